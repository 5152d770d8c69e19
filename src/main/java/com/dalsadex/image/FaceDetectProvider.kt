/*
 * Decodes an image file at a sample size chosen for a 1024 by 1024 target, reads its rotation and
 * hands both to the subclass detector. It returns the original size, rotation, bitmap, scale and
 * face rectangles together. Subclasses release their own resources in close.
 */
package com.dalsadex.image

import android.graphics.Bitmap
import android.graphics.Rect
import com.dalsadex.util.ImageUtil
import java.io.Closeable

abstract class FaceDetectProvider: Closeable {
    companion object {
        private const val ANALYZE_IMAGE_SIZE = 1024
    }

    fun detectFaces(filePath: String): FaceDetectResult {
        val bounds = ImageUtil.getImageBounds(filePath)
        val scale = ImageUtil.calculateInSampleSize(bounds.outWidth, bounds.outHeight, ANALYZE_IMAGE_SIZE, ANALYZE_IMAGE_SIZE, false)

        val bitmap = ImageUtil.decodeScaledBitmapFromFile(filePath, scale) ?: throw IllegalStateException("Cannot load bitmap")

        val rotation = ImageUtil.getImageRotation(filePath)

        // On success the bitmap belongs to the returned result and the caller must recycle it; on
        // any failure it is recycled here before the exception is rethrown.
        try {
            val faces = detectFaces(bitmap, rotation)

            return FaceDetectResult(bounds.outWidth, bounds.outHeight, rotation, bitmap, scale, faces)
        } catch (exc: Exception) {
            bitmap.recycle()

            throw exc;
        }
    }

    protected abstract fun detectFaces(bitmap: Bitmap, rotation: Int): List<Rect>
}
