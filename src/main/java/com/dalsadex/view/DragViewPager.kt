/*
 * Provides a ViewPager that reports the position of every drag event to a DragContainerListener
 * before normal dispatch, and whose swiping can be switched off.
 */
package com.dalsadex.view

import android.content.Context
import android.util.AttributeSet
import android.view.DragEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class DragViewPager : ViewPager {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * When false, both touch handlers return false, so the pager neither intercepts touches nor
     * pages, and its children still receive them.
     */
    var isPagingEnabled = true
    var dragListener : DragContainerListener? = null

    /**
     * The position is reported for every drag event type, before the pager dispatches the event.
     */
    override fun dispatchDragEvent(event: DragEvent): Boolean {
        dragListener?.onDragPositionChange(this, event.x, event.y)
        return super.dispatchDragEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean =
        isPagingEnabled && super.onTouchEvent(event)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        isPagingEnabled && super.onInterceptTouchEvent(event)
}
