/*
 * Geometry helpers for layout preview pages, working on float sizes, positions and four-sided
 * offsets. Two functions measure a page: the insets of a title box, and the tightest margin of all
 * spans on each side. Two functions build spans: a single span filling the padded area, and a
 * row-major grid of equal cells separated by dividers. The flyer builders use the single-span
 * form.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageSpan
import com.dalsadex.data.domain.LayoutPreviewPageTitle
import kotlin.math.roundToInt

/**
 * Insets from each page edge. For the vintage title on 10.2 x 12.1 at (1.02, 1.03), sized 8.16 x
 * 1.38, the result is left 1.02, top 1.03, right 1.02, bottom 9.69.
 */
internal fun getLayoutPreviewTitleOffset(layoutSize: LayoutSizeF, spec: LayoutPreviewPageTitle): LayoutOffsetF {
    return LayoutOffsetF(
        spec.position.x,
        spec.position.y,
        layoutSize.width - spec.size.width - spec.position.x,
        layoutSize.height - spec.size.height - spec.position.y
    )
}

/**
 * For each side, takes the smallest margin over all spans, so the result bounds the whole group. A
 * page with no items yields all zeros.
 */
internal fun getLayoutPreviewSpansOffset(layoutPreviewPage: LayoutPreviewPage): LayoutOffsetF {
    val layoutSize = layoutPreviewPage.size

    var left: Float? = null
    var top: Float? = null
    var right: Float? = null
    var bottom: Float? = null

    for (span in layoutPreviewPage.items) {
        if (left == null || left > span.position.x) left = span.position.x
        if (top == null || top > span.position.y) top = span.position.y
        val spanRight = layoutSize.width - span.position.x - span.size.width
        if (right == null || right > spanRight) right = spanRight
        val spanBottom = layoutSize.height - span.position.y - span.size.height
        if (bottom == null || bottom > spanBottom) bottom = spanBottom
    }

    return LayoutOffsetF(
        left ?: 0f,
        top ?: 0f,
        right ?: 0f,
        bottom ?: 0f
    )
}

/**
 * One span at (left, top), with width reduced by left plus right padding and height reduced by top
 * plus bottom padding. Negative sizes are not clamped.
 */
internal fun createSingleFillLayoutPreviewSpans(layoutSize: LayoutSizeF, layoutPadding: LayoutOffsetF = LayoutOffsetF()): List<LayoutPreviewPageSpan> {
    val spanSize = LayoutSizeF(
        width = layoutSize.width - layoutPadding.left - layoutPadding.right,
        height = layoutSize.height - layoutPadding.top - layoutPadding.bottom
    )

    val spanPosition = LayoutPositionF(layoutPadding.left, layoutPadding.top)
    
    return listOf(
        LayoutPreviewPageSpan(position = spanPosition, size = spanSize)
    )
}

/**
 * Cell sizes are rounded to two decimals. With width 10, no padding or divider, and 3 columns,
 * each cell is 3.33 and the last ends at 9.99, leaving a small gap. Columns or rows of 0 divide by
 * zero in float and yield no cells.
 */
internal fun createGridLayoutPreviewSpans(
    columns: Int,
    rows: Int,
    layoutSize: LayoutSizeF,
    layoutPadding: LayoutOffsetF,
    dividerSize: LayoutSizeF
): List<LayoutPreviewPageSpan> {
    val layoutSpanItems = ArrayList<LayoutPreviewPageSpan>()

    // setup grid size

    val rawGridSize = LayoutSizeF(
        width = layoutSize.width - layoutPadding.left - layoutPadding.right - (columns - 1) * dividerSize.width,
        height = layoutSize.height - layoutPadding.top - layoutPadding.bottom - (rows - 1) * dividerSize.height
    )

    // cell size rounded to two decimals
    val gridSize = LayoutSizeF(
        width = (rawGridSize.width / columns * 100).roundToInt() / 100.0f,
        height = (rawGridSize.height / rows * 100).roundToInt() / 100.0f
    )

    // iterate over grid

    for (y in 0 until rows) {
        // Rows form the outer loop, so spans are listed row by row, left to right.
        for (x in 0 until columns) {
            val cellPosition = LayoutPositionF(
                x = layoutPadding.left + x * (gridSize.width + dividerSize.width),
                y = layoutPadding.top + y * (gridSize.height + dividerSize.height),
            )

            val cellSpec = LayoutPreviewPageSpan(
                position = cellPosition,
                size = gridSize
            )

            layoutSpanItems.add(cellSpec)
        }
    }

    return layoutSpanItems
}
