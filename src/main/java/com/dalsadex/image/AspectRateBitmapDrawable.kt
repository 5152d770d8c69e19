/*
 * Draws a bitmap center-cropped into the drawable's bounds, shrunk by an optional inset, so the
 * picture keeps its aspect ratio and the extra part is trimmed equally from both sides.
 * onBoundsChange works out the source crop rectangle and the destination rectangle each time the
 * bounds change. draw only copies between those two rectangles, and does nothing until bounds with
 * a non-zero size have arrived. Alpha and color filter calls are ignored, so any such effect must
 * come from the supplied Paint.
 */
package com.dalsadex.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

/**
 * Responsible for draw bitmap in portion, centered by bounds of View
 */
open class AspectRateBitmapDrawable(
    private val picBitmap : Bitmap,
    private val picPaint : Paint? = null,
    private val offset : Rect? = null
) : Drawable() {

    /**
     * Region from picture bitmap will be cropped
     */
    private var picInSize = Rect()

    /**
     * Region in Canvas to draw bitmap
     */
    private var picOutSize = Rect()

    /**
     * Set once bounds with a non-zero size have been seen; until then both rectangles are empty
     * and draw skips.
     */
    private var init = false

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        // A zero width or height would make the aspect ratio below divide by zero, so the previous
        // rectangles are kept.
        if (bounds.width() == 0 || bounds.height() == 0) {
            return
        }
        init = true
        val offset = offset ?: Rect()

        picOutSize = Rect(
            bounds.left  + offset.left, bounds.top  + offset.top,
            bounds.right - offset.right , bounds.bottom - offset.bottom
        )

        val newImageAspectRatio = (picOutSize.width()).toFloat() / (picOutSize.height())
        // The bitmap is too tall for the output, so rows are trimmed. Example: an output of
        // 200x100 gives a ratio of 2, and a 400x400 bitmap gives 400/2 = 200 < 400, so 200 rows
        // are skipped and rows 100..300 are kept.
        if (picBitmap.width / newImageAspectRatio < picBitmap.height) {
            val skipHeight = picBitmap.height - picBitmap.width / newImageAspectRatio
            val skipHeightTop    = (0.5f * skipHeight).roundToInt()
            // The bottom takes what is left after rounding the top, so the two parts add up to the
            // whole trim.
            val skipHeightBottom = (skipHeight - skipHeightTop).roundToInt()
            picInSize =  Rect(
                0,
                skipHeightTop,
                picBitmap.width,
                picBitmap.height - skipHeightBottom
            )
        } else {
            // The bitmap is too wide, so columns are trimmed. Example: an output of 100x200 gives
            // a ratio of 0.5, and a 400x400 bitmap gives 400 - 0.5*400 = 200 columns to skip,
            // which keeps columns 100..300.
            val skipWidth = picBitmap.width - newImageAspectRatio * picBitmap.height
            val skipWidthLeft  = (0.5f * skipWidth).roundToInt()
            val skipWidthRight = (skipWidth - skipWidthLeft).roundToInt()
            picInSize = Rect(
                skipWidthLeft,
                0,
                picBitmap.width - skipWidthRight,
                picBitmap.height
            )
        }

    }

    override fun draw(canvas: Canvas) {
        if (!init) return
        canvas.drawBitmap(picBitmap, picInSize, picOutSize, picPaint)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getIntrinsicWidth(): Int {
        return picBitmap.width
    }

    override fun getIntrinsicHeight(): Int {
        return picBitmap.height
    }

    @Deprecated("")
    override fun getOpacity(): Int = PixelFormat.UNKNOWN

}
