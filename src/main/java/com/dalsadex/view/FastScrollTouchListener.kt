/*
 * Attaches to a RecyclerView and reports single taps and scroll states to callbacks, adding its
 * own DRAGGING and IDLE reports for touch-driven scrolling. A down arms a flag, and the first
 * onScrolled after it reports DRAGGING and arms an IDLE report, which the next up or cancel sends.
 * Any real state change from the RecyclerView clears both flags and is passed on, so these extra
 * reports stop once the list reports its own states.
 */
package com.dalsadex.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

class FastScrollTouchListener private constructor(
    context: Context,
    private val singleTapCallback: () -> Unit,
    private val scrollStateChangeCallback: (Int) -> Unit
) {
    /**
     * Set on down and cleared once DRAGGING has been reported, so one touch yields at most one
     * DRAGGING report.
     */
    private var isFireScrollDragEvent = false
    /**
     * Armed only after a DRAGGING report, so an IDLE report never arrives without a DRAGGING
     * report before it.
     */
    private var isFireScrollIdleEvent = false

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            isFireScrollDragEvent = true
            return false
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            singleTapCallback()
            return false
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            isFireScrollDragEvent = false
            isFireScrollIdleEvent = false
            scrollStateChangeCallback(newState)
        }

        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            if (isFireScrollDragEvent) {
                isFireScrollDragEvent = false
                isFireScrollIdleEvent = true
                scrollStateChangeCallback(RecyclerView.SCROLL_STATE_DRAGGING)
            }
        }
    }

    /**
     * Returns false so the RecyclerView still handles the touch itself; this listener only
     * observes.
     */
    private val touchListener = View.OnTouchListener { _, event ->
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isFireScrollDragEvent = false
                if (isFireScrollIdleEvent) {
                    isFireScrollIdleEvent = false
                    scrollStateChangeCallback(RecyclerView.SCROLL_STATE_IDLE)
                }
            }
        }
        try {
            gestureDetector.onTouchEvent(event)
        } catch (ex: Exception) {
        }
        return@OnTouchListener false
    }

    /**
     * Declared after touchListener, but touchListener only reads it when a touch arrives, after
     * construction has finished.
     */
    private val gestureDetector = GestureDetectorCompat(context, gestureListener)

    companion object {
        // Replaces any OnTouchListener already on the view, while the scroll listener is added
        // alongside existing ones. Only the view keeps references to the listener.
        fun applyTo(
            view: RecyclerView,
            singleTapCallback: () -> Unit,
            scrollStateChangeCallback: (Int) -> Unit
        ) {
            val listener = FastScrollTouchListener(view.context, singleTapCallback, scrollStateChangeCallback)
            view.setOnTouchListener(listener.touchListener)
            view.addOnScrollListener(listener.scrollListener)
        }
    }
}
