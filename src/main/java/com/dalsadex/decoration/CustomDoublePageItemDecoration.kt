package com.dalsadex.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a grid of book pages shown as spreads, two pages side by side: [spaceBetweenPages]
 * between the two pages of a spread, [spaceAtSides] between spreads, at the grid's edges and
 * between rows. A row of four pages thus takes 3 * spaceAtSides + 2 * spaceBetweenPages.
 */
class CustomDoublePageItemDecoration(val spaceBetweenPages: Int, val spaceAtSides: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        val halfSide = spaceAtSides / 2
        val halfBetween = spaceBetweenPages / 2

        if (column % 2 == 0) {
            // Left page of a spread.
            outRect.left = if (column == 0) spaceAtSides else halfSide
            outRect.right = halfBetween
        } else {
            // Right page of a spread.
            outRect.left = halfBetween
            outRect.right = if (column == spanCount - 1) spaceAtSides else halfSide
        }
        outRect.top = if (position < spanCount) spaceAtSides else halfSide
        val lastRow = (state.itemCount - 1) / spanCount
        outRect.bottom = if (position / spanCount == lastRow) spaceAtSides else halfSide
    }
}
