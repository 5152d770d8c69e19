/*
 * A ScrollView whose scrolling can be switched off by a public flag; while it is false, the view
 * neither intercepts touches from its children nor claims new gestures.
 */
package com.dalsadex.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class LockableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ScrollView(context, attrs, defStyleAttr, defStyleRes) {
    var isScrollingEnabled = true

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.action) {
            // Returning false on ACTION_DOWN keeps this view from claiming the gesture; a gesture
            // already under way when the flag turns false still reaches the else branch and
            // scrolls.
            MotionEvent.ACTION_DOWN -> isScrollingEnabled && super.onTouchEvent(ev)
            else -> super.onTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isScrollingEnabled && super.onInterceptTouchEvent(ev)
    }
}
