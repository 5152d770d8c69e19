/*
 * Scales a layout preview page, whose title and items are given in spec units, onto pixel sizes
 * and places each view by absolute margins; each axis factor is pixel size divided by spec size.
 * Item views come from a caller-supplied provider that may reuse the child at the same index. The
 * parent's children are then either rebuilt or have their params updated in place.
 */
package com.dalsadex.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageSpan
import com.dalsadex.data.domain.LayoutPreviewPageTitle
import kotlin.math.roundToInt

fun getLayoutPreviewTitleOffsets(
    pageSize: LayoutSize,
    specSize: LayoutSizeF,
    titleSpec: LayoutPreviewPageTitle
): Rect {

    // Example: a 200x100 page with a 100x50 spec gives factors 2 and 2, and a title at (10,5)
    // sized 40x10 yields Rect(20, 10, 100, 70), where right and bottom are distances from the
    // page's right and bottom edges, not coordinates.
    val factorW = pageSize.width / specSize.width
    val factorH = pageSize.height / specSize.height

    return Rect(
        (titleSpec.position.x * factorW).roundToInt(),
        (titleSpec.position.y * factorH).roundToInt(),
        pageSize.width - ((titleSpec.position.x + titleSpec.size.width) * factorW).roundToInt(),
        pageSize.height - ((titleSpec.position.y + titleSpec.size.height) * factorH).roundToInt()
    )
}

fun layoutPagePreviewTitle(
    pageSize: LayoutSize,
    previewSize: LayoutSizeF,
    titleSpec: LayoutPreviewPageTitle,
    titleView: View
) {

    // here offsets from preview spec
    val titleOffsets = getLayoutPreviewTitleOffsets(pageSize, previewSize, titleSpec)

    // A zero pivot makes the rotation turn about the view's top-left corner, which is the point
    // the margins place.
    titleView.pivotX = 0.0f
    titleView.pivotY = 0.0f
    titleView.rotation = titleSpec.rotation.toFloat()

    // titleView must already carry MarginLayoutParams; they are changed in place, which is why
    // requestLayout below is needed for them to take effect.
    with(titleView.layoutParams as ViewGroup.MarginLayoutParams) {
        this.width = pageSize.width - titleOffsets.left - titleOffsets.right
        this.height = pageSize.height - titleOffsets.top - titleOffsets.bottom
        this.leftMargin = titleOffsets.left
        this.topMargin = titleOffsets.top
    }

    titleView.requestLayout()
}

fun layoutPagePreviewItems(
    parent: FrameLayout,
    page: LayoutPreviewPage,
    viewProvider: (position: Int, reusableView: View?, viewSize: LayoutSize) -> View
) {

    // Before layout the parent's width is 0, so an exact layoutParams width such as 300 wins;
    // MATCH_PARENT and WRAP_CONTENT are negative, so after measuring the real size wins.
    layoutPagePreviewItems(
        parent,
        LayoutSize(
            maxOf(parent.width, parent.layoutParams.width),
            maxOf(parent.height, parent.layoutParams.height)
        ),
        page,
        viewProvider
    )
}

fun layoutPagePreviewItems(
    parent: FrameLayout,
    parentSize: LayoutSize,
    page: LayoutPreviewPage,
    viewProvider: (position: Int, reusableView: View?, viewSize: LayoutSize) -> View
) {

    val views = arrayOfNulls<View>(page.items.size)
    var updateNeeded = page.items.size != parent.childCount

    if (updateNeeded) {

        // child count differs, views have to be recreated
        parent.removeAllViews()
    }

    val prevSize = parentSize

    // scale factors from page spec to parent size
    val factorW = prevSize.width.toFloat() / page.size.width.toFloat()
    val factorH = prevSize.height.toFloat() / page.size.height.toFloat()

    for (i in page.items.indices) {

        val reusable: View? = if (i < parent.childCount) parent.getChildAt(i) else null
        val item = page.items[i]

        val w = (item.size.width * factorW).roundToInt()
        val h = (item.size.height * factorH).roundToInt()

        val view = viewProvider(i, reusable, LayoutSize(w, h))

        // A provider that returns anything but the offered child forces the full rebuild below.
        updateNeeded = updateNeeded || (reusable != null && reusable != view)
        views[i] = view
    }

    if (updateNeeded) {

        // Reused views are still children at this point, and addView needs a view without a
        // parent, so all of them are removed before re-adding.
        parent.removeAllViews()

        for (i in views.indices) {
            val view = views[i]!!
            val spec = page.items[i]
            val layoutSpec = FrameLayout.LayoutParams(0, 0)
            updateLayoutParams(layoutSpec, spec, LayoutSizeF(factorW, factorH))
            parent.addView(view, layoutSpec)
        }
    } else {

        for (i in views.indices) {

            val view = views[i]!!
            val spec = page.items[i]
            val layoutSpec = view.layoutParams as FrameLayout.LayoutParams

            if (updateLayoutParams(layoutSpec, spec, LayoutSizeF(factorW, factorH))) {
                view.requestLayout()
            }
        }
    }
}

/**
 * Writes the scaled margins and size into params and reports whether any of the four values
 * changed; the rebuild path ignores the result because its params start at zero.
 */
private fun updateLayoutParams(params: FrameLayout.LayoutParams, spec: LayoutPreviewPageSpan, factor: LayoutSizeF) : Boolean {

    var updated = false

    val newX = (spec.position.x * factor.width).roundToInt()
    val newY = (spec.position.y * factor.height).roundToInt()
    val newW = (spec.size.width * factor.width).roundToInt()
    val newH = (spec.size.height * factor.height).roundToInt()

    if (params.width != newW || params.height != newH || params.leftMargin != newX || params.topMargin != newY) {
        updated = true
    }

    params.leftMargin = newX
    params.topMargin = newY
    params.width = newW
    params.height = newH

    return updated
}
