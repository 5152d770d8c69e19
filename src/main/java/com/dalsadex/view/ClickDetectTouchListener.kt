/*
 * Reports single taps on a view to a callback through a gesture detector, which applyTo installs
 * as the view's touch listener.
 */
package com.dalsadex.view

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat

class ClickDetectTouchListener private constructor(view: View, private val callback: () -> Unit) : View.OnTouchListener {

    private val gestureDetector = GestureDetectorCompat(view.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            callback()
            return false
        }
    })

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Returning false leaves every event unconsumed, so the view's own touch handling still
        // runs; exceptions from the detector are swallowed.
        return try {
            gestureDetector.onTouchEvent(event)
            false
        } catch (ignore: Exception) {
            false
        }
    }

    companion object {
        fun applyTo(view: View, callback: () -> Unit) {
            view.setOnTouchListener(ClickDetectTouchListener(view, callback))
        }
    }
}
