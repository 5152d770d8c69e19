/*
 * Makes a view's height track its parent's laid-out height upward only, so the height grows but
 * never shrinks.
 */
package com.dalsadex.view

import android.view.View

class GrowingLayoutChangeListener private constructor(private val view: View) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        parent: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val height = bottom - top
        // With params at 300 and the parent laid out at 480, the height becomes 480, and a later
        // layout at 400 leaves it at 480. MATCH_PARENT and WRAP_CONTENT are negative, so any
        // positive height replaces them with a fixed value.
        if (height > view.layoutParams.height) {
            view.layoutParams.height = height
            view.requestLayout()
        }
    }

    companion object {
        fun applyTo(view: View) {
            (view.parent as? View)?.addOnLayoutChangeListener(GrowingLayoutChangeListener(view))
        }
    }
}
