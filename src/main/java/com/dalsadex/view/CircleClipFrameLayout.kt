/*
 * Rebuilds a circular path whenever the size changes and applies it as a clip while the children
 * are drawn.
 */
package com.dalsadex.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Clips its children to a circle
 */
class CircleClipFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    private val path = Path()
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val x = 0.5f * w
        val y = 0.5f * h
        // The radius is the smaller half-dimension, so a 200x100 view gets center (100, 50) and
        // radius 50.
        val r = x.coerceAtMost(y)
        path.reset()
        path.addCircle(x, y, r, Path.Direction.CW)
        path.close()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Saving and restoring around the clip keeps it from affecting any drawing after the
        // children.
        val save = canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
