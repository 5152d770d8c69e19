package com.dalsadex.view

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Consumes every touch, so a view showing over others (a preloader, an overlay) keeps them from
 * being touched.
 */
class BlockEventsTouchListener : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = true
}
