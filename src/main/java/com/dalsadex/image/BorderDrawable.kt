/*
 * Paints a frame inside the bounds: solid background strips covering the inset given by offset,
 * and an optional solid or dashed line traced just inside that inset. setBounds recomputes the
 * strips and the line rectangle, and draw only paints them. A transparent background color, or a
 * transparent or zero-width line, switches that part off by leaving its paint null.
 */
package com.dalsadex.image

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

class BorderDrawable(
        private val offset: Rect,
        bgColor: Int,
        lineColor: Int,
        private val lineSize: Float,
        private val dashGap: Float,
        private val dashSize: Float
) : Drawable() {

    /**
     * A transparent background gives no paint, so no strips are drawn.
     */
    private val bgPaint = if (bgColor != Color.TRANSPARENT) {
        Paint().apply {
            color = bgColor
            style = Paint.Style.FILL
        }
    } else null

    private var linePaint = createLinePaint(lineColor)

    private var bgBorders = emptyList<Rect>()
    private var lineBorder = Rect()

    /**
     * Zero dash gap and dash size give a solid line.
     */
    constructor(
            offset: Rect,
            bgColor: Int,
            lineColor: Int,
            lineSize: Float
    ) : this(offset, bgColor, lineColor, lineSize, 0f, 0f)

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // The left and right strips span the full height, and the top and bottom strips fit
        // between them so corners are not painted twice. Example: bounds 0..100 with left and
        // right offsets of 10 give a top strip from 10 to 90.
        bgBorders = mutableListOf<Rect>().apply {
            if (offset.left > 0f) {
                add(Rect(left, top, left + offset.left, bottom))
            }
            if (offset.right > 0f) {
                add(Rect(right - offset.right, top, right, bottom))
            }
            if (offset.top > 0f) {
                add(Rect(left + offset.left, top, right - offset.right, top + offset.top))
            }
            if (offset.bottom > 0f) {
                add(Rect(left + offset.left, bottom - offset.bottom, right - offset.right, bottom))
            }
        }

        // The line is inset by half its width because the stroke is centered on the rectangle
        // edge; this keeps the whole line inside the inset. A lineSize of 3 gives 2, because 1.5
        // rounds up.
        val lineOffset = (lineSize / 2).roundToInt()
        lineBorder.set(
                left + offset.left + lineOffset,
                top + offset.top + lineOffset,
                right - offset.right - lineOffset,
                bottom - offset.bottom - lineOffset
        )
    }

    /**
     * The copy gets new paints built from the current colors, including any alpha set earlier. It
     * has no bounds, so it draws nothing until it gets its own.
     */
    override fun mutate(): BorderDrawable {
        return BorderDrawable(
                offset,
                bgPaint?.color ?: Color.TRANSPARENT,
                linePaint?.color ?: Color.TRANSPARENT,
                lineSize,
                dashGap,
                dashSize
        )
    }

    override fun draw(canvas: Canvas) {
        bgPaint?.let {
            bgBorders.forEach { rect ->
                canvas.drawRect(rect, it)
            }
        }
        linePaint?.let { canvas.drawRect(lineBorder, it) }
    }

    override fun setAlpha(alpha: Int) {
        bgPaint?.let { it.alpha = alpha }
        linePaint?.let { it.alpha = alpha }
    }

    @Deprecated("")
    override fun getOpacity(): Int {
        // The centre of the bounds is never painted, so the drawable is TRANSLUCENT when it has
        // a background or line paint, otherwise it is UNKNOWN.
        return if (bgPaint != null || linePaint != null) PixelFormat.TRANSLUCENT else PixelFormat.UNKNOWN
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    private fun createLinePaint(lineColor: Int): Paint? {
        // A dash effect is added only when both dashSize and dashGap are positive; it starts at
        // phase 0.
        return if (lineColor != Color.TRANSPARENT && lineSize > 0f) {
            Paint().apply {
                color = lineColor
                style = Paint.Style.STROKE
                strokeWidth = lineSize

                if (dashSize > 0f && dashGap > 0f) {
                    pathEffect = DashPathEffect(floatArrayOf(dashSize, dashGap), 0f)
                }
            }
        } else {
            null
        }
    }

}
