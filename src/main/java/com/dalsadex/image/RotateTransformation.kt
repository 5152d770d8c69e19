/*
 * Glide bitmap transformation that rotates each image by a fixed number of degrees and ignores the
 * requested output size.
 */
package com.dalsadex.image

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class RotateTransformation(
    val rotation: Float,
) : BitmapTransformation() {

    /**
     * Class id plus rotation forms the disk cache key, so images turned by different angles are
     * cached apart; e.g. 90f appends "90.0".
     */
    private val cacheHash: ByteArray = "$ID$rotation".toByteArray(Key.CHARSET)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheHash)
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val matrix: Matrix = Matrix().apply {
            postRotate(rotation)
        }
        // With filtering on, createBitmap returns a bitmap sized to the rotated bounds, so a 90
        // degree turn swaps width and height.
        return Bitmap.createBitmap(
            toTransform,
            0,
            0,
            toTransform.width,
            toTransform.height,
            matrix,
            true
        )
    }

    companion object {
        private const val ID: String = "com.dalsadex.image.RotateTransformation"
    }
}
