/*
 * Keeps a mask bitmap with its full bounds and two compositing paints: one erases the destination
 * wherever the mask is drawn, the other draws a picture behind existing pixels.
 */
package com.dalsadex.adapter

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect

internal class ShapedMask(val bitmap: Bitmap) {
    val size: Rect = Rect(0, 0, bitmap.width, bitmap.height)
    val paint: Paint = Paint()
    val picPaint: Paint = Paint()

    init {
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        picPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
    }
}
