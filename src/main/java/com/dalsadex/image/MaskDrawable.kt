/*
 * Draws a mask bitmap stretched over the drawable bounds, then the picture from the aspect-ratio
 * base drawable on top of it. The intrinsic size comes from the mask's source rectangle rather
 * than from the picture.
 */
package com.dalsadex.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

class MaskDrawable(private val maskBitmap: Bitmap, private val maskSize: Rect, private val maskPaint: Paint,
                   picBitmap: Bitmap, paint: Paint? = null, scaledSize: Rect? = null) : AspectRateBitmapDrawable(picBitmap, paint, scaledSize) {

    private var maskOutSize: Rect? = null

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        // Zero-sized bounds are ignored, so the last non-empty bounds are kept; until such bounds
        // arrive, draw paints nothing at all.
        if (bounds.width() != 0 && bounds.height() != 0) {
            maskOutSize = Rect(bounds)
        }
    }

    override fun draw(canvas: Canvas) {
        maskOutSize?.let {
            canvas.drawBitmap(maskBitmap, maskSize, it, maskPaint)

            super.draw(canvas)
        }
    }

    override fun getIntrinsicWidth(): Int {
        return maskSize.width()
    }

    override fun getIntrinsicHeight(): Int {
        return maskSize.height()
    }
}
