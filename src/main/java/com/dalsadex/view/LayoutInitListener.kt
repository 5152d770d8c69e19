/*
 * Runs a callback once, on the first layout where the view's height is nonzero, then detaches
 * itself.
 */
package com.dalsadex.view

import android.view.View

class LayoutInitListener(private val callback : Runnable): View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View,
                                left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {

        val viewHeight = bottom - top
        if (viewHeight != 0) {
            // The listener is removed before the callback runs, so a layout triggered by the
            // callback cannot run it again.
            view.removeOnLayoutChangeListener(this)
            callback.run()
        }
    }
}
