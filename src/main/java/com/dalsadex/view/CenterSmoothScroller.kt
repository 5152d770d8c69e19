/*
 * Smooth-scrolls a RecyclerView so that the target child's center lines up with the center of the
 * list.
 */
package com.dalsadex.view

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class CenterSmoothScroller(
    context: Context,
    private val verticalDeltaDP: Int = 0
) : LinearSmoothScroller(context) {
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        val boxHalf = ((boxEnd - boxStart) / 2)
        // verticalDeltaDP is taken off the view's size before halving; for example, box 0..1000,
        // view 200..400 and delta 0 give 500 - 300 = 200.
        val viewHalf = ((viewEnd - viewStart - verticalDeltaDP) / 2)
        val boxCenter = boxStart + boxHalf
        val viewCenter = viewStart + viewHalf
        return boxCenter - viewCenter
    }
}
