/*
 * Adds spacing around the items of a GridLayoutManager RecyclerView, using an outer side margin on
 * grid edges and an inner gap between neighbours. Each inner gap is halved so that two adjacent
 * items together make up the full gap. The constructors funnel into the five-argument one,
 * resolving dimension resources to pixels or reusing one value for both axes.
 */
package com.dalsadex.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class GridSpacesDecoration : RecyclerView.ItemDecoration {

	private val horizontalSpaceSize: Int
	private val verticalSpaceSize: Int
	private val sideSpaceSize: Rect

	private val columnCount: Int
	private val orientation: Int

	constructor(context: Context, horizontalSpaceResource: Int = 0, sideSpaceResource: Int = 0, columnCount: Int, orientation: Int) : this(
		if (horizontalSpaceResource != 0) context.resources.getDimensionPixelSize(horizontalSpaceResource)
		else 0,
		if (sideSpaceResource != 0) context.resources.getDimensionPixelSize(sideSpaceResource).let { Rect(it, it, it, it) }
		else Rect(), columnCount, orientation)

	constructor(space: Int, sideSpaceSize: Rect, columnCount: Int, orientation: Int) : this(space, space, sideSpaceSize, columnCount, orientation)

	constructor(horizontalSpaceSize: Int, verticalSpaceSize: Int, sideSpaceSize: Rect, columnCount: Int, orientation: Int) {
		// Each item gets half the gap; for example, a 15 px gap becomes 8 px per side (7.5
		// rounded), so 16 px sit between neighbours.
		this.horizontalSpaceSize = (horizontalSpaceSize * 0.5F).roundToInt()
		this.verticalSpaceSize = (verticalSpaceSize * 0.5F).roundToInt()

		this.sideSpaceSize = sideSpaceSize

		this.columnCount = columnCount
		this.orientation = orientation
	}

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
		val adapterPosition = layoutParams.viewLayoutPosition
		if (adapterPosition == RecyclerView.NO_POSITION) {
			outRect.set(0, 0, 0, 0)
			return
		}
		val spanIndex = layoutParams.spanIndex

		if (orientation == RecyclerView.VERTICAL) {
			// column
			val start = spanIndex == 0
			val end = spanIndex == columnCount - 1
			// row
			val top = spanIndex == adapterPosition
			// Rounds the last index down to the start of its row: with 10 items and 3 columns,
			// 9/3*3 = 9, so only position 9 is treated as the bottom row.
			val bottom = (state.itemCount - 1) / columnCount * columnCount <= adapterPosition

			outRect.left = if (start) sideSpaceSize.left else horizontalSpaceSize
			outRect.top = if (top) sideSpaceSize.top else verticalSpaceSize
			outRect.right = if (end) sideSpaceSize.right else horizontalSpaceSize
			outRect.bottom = if (bottom) sideSpaceSize.bottom else verticalSpaceSize
		} else {
			// column
			val left = spanIndex == adapterPosition
			val right = (state.itemCount - 1) / columnCount * columnCount <= adapterPosition
			// row
			val top = spanIndex == 0
			val bottom = spanIndex == columnCount - 1

			outRect.left = if (left) sideSpaceSize.left else horizontalSpaceSize
			outRect.top = if (top) sideSpaceSize.top else verticalSpaceSize
			outRect.right = if (right) sideSpaceSize.right else horizontalSpaceSize
			outRect.bottom = if (bottom) sideSpaceSize.bottom else verticalSpaceSize
		}
	}
}
