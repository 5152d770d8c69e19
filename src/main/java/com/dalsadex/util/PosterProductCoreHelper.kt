/*
 * Turns a poster SKU and an optional layout id into the page geometry used to draw its preview.
 * getPosterLayoutPreviewPage is the entry point: it maps a large-poster SKU to a grid size and
 * swaps the grid for framed posters. It then dispatches to the inspirational, little single photo
 * or large poster builder, each of which takes its page size from getPosterLayoutSize.
 * getPosterLayoutPreviews calls it once per offered layout to build the choices for a product
 * kind. The font spec function supplies the text style for each inspirational layout id.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutAlign
import com.dalsadex.data.domain.LayoutGravity
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.LayoutPreviewFontSpec
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageTitle
import com.dalsadex.data.domain.LayoutPreviewTitleType
import com.dalsadex.data.domain.LayoutPreviewType

/**
 * Only the eight listed SKUs, framed or not, are accepted and any other throws.
 * getLargePosterLayoutPreviewPage calls it only when no layout id is given.
 */
fun getLargePosterLayoutName(productSku: String): String =
    when (productSku) {
        "poster_50x70_layout1", "framed_poster_50x70_layout1" -> "layout1"
        "poster_50x70_layout12", "framed_poster_50x70_layout12" -> "layout12"
        "poster_50x70_layout24", "framed_poster_50x70_layout24" -> "layout24"
        "poster_50x70_layout35", "framed_poster_50x70_layout35" -> "layout35"
        else -> throw IllegalArgumentException("Unsupported large poster $productSku")
    }

/**
 * Null and unknown ids fall through to the librebaskerville spec, whose own branch ends the
 * recursion after one call. The ids are the same four that getInspirationalPosterLayoutPreviewPage
 * accepts.
 */
fun getInspirationalPosterLayoutPreviewFontSpec(layoutId: String?): LayoutPreviewFontSpec =
    when (layoutId) {
        "layout_librebaskerville" ->
            LayoutPreviewFontSpec(LayoutPreviewTitleType.MESSAGE, 25, 3.08f, 1.0f, 0.16f, true, 8)
        "layout_bebasneue" ->
            LayoutPreviewFontSpec(LayoutPreviewTitleType.MESSAGE, 26, 10.8f, -0.048f, defaultNumLinesInPixels = 5)
        "layout_avenir" ->
            LayoutPreviewFontSpec(LayoutPreviewTitleType.MESSAGE, 2, 6.0145f, -0.11f, defaultNumLinesInPixels = 6)
        "layout_nickainley" ->
            LayoutPreviewFontSpec(LayoutPreviewTitleType.MESSAGE, 27, 7.7f, -0.023f, defaultNumLinesInPixels = 6)
        else -> getInspirationalPosterLayoutPreviewFontSpec("layout_librebaskerville")
    }

fun getPosterLayoutPreviewPage(productSku: String, layoutId: String?, framed: Boolean): LayoutPreviewPage {
    var nx: Int
    var ny: Int
    // Grid columns by rows for the large SKUs, so layout12 is 3 by 4 cells. Any other SKU gets 1
    // by 1, which the inspirational and little single photo branches below do not use.
    when (productSku) {
        "poster_50x70_layout1", "framed_poster_50x70_layout1" -> {
            nx  = 1
            ny = 1
        }
        "poster_50x70_layout12", "framed_poster_50x70_layout12" -> {
            nx  = 3
            ny = 4
        }
        "poster_50x70_layout24", "framed_poster_50x70_layout24" -> {
            nx  = 4
            ny = 6
        }
        "poster_50x70_layout35", "framed_poster_50x70_layout35" -> {
            nx  = 5
            ny = 7
        }
        else -> {
            nx = 1
            ny = 1
        }
    }
    // A framed page has its sides swapped by getPosterLayoutSize, so the grid turns with it:
    // layout12 becomes 4 columns by 3 rows.
    if (framed) {
        // swap height and width
        val swap = nx
        nx = ny
        ny = swap
    }
    // Only SKUs that are neither inspirational nor little single photo posters reach the grid
    // builder, so nx and ny matter only there.
    return if (ProductHelper.isInspirationalPosterProduct(productSku)) {
        // skip grid layout for inspirational posters
        getInspirationalPosterLayoutPreviewPage(layoutId)
    } else if (ProductHelper.isLittleSinglePhotoPosterProduct(productSku)) {
        // skip grid layout for little single photo posters
        getLittleSinglePhotoPosterLayoutPreviewPage(productSku, layoutId, framed)
    } else {
        // The arguments go in as ny, nx to match the callee's parameter order, so columns and rows
        // are not swapped a second time.
        getLargePosterLayoutPreviewPage(productSku, layoutId, ny, nx, framed)
    }
}

fun getInspirationalPosterLayoutPreviewPage(layoutId: String?): LayoutPreviewPage {
    // A null id is replaced by the default layout and built again, as is any unknown id in the
    // else branch below.
    if (layoutId == null) {
        return getInspirationalPosterLayoutPreviewPage("layout_librebaskerville")
    }
    val align: LayoutAlign
    val offset: LayoutOffsetF
    // Each layout picks the alignment of its message box and the margins between that box and the
    // page edges.
    when (layoutId) {
        "layout_librebaskerville" -> {
            align  = LayoutAlign(LayoutGravity.CENTER, LayoutGravity.CENTER)
            offset = LayoutOffsetF(5.4f, 7.4f)
        }
        "layout_bebasneue" -> {
            align  = LayoutAlign(LayoutGravity.END, LayoutGravity.START)
            offset = LayoutOffsetF(5f, 4f)
        }
        "layout_avenir" -> {
            align  = LayoutAlign(LayoutGravity.START, LayoutGravity.END)
            offset = LayoutOffsetF(5.1f, 19.1f, 5.1f, 4.1f)
        }
        "layout_nickainley" -> {
            align  = LayoutAlign(LayoutGravity.CENTER, LayoutGravity.CENTER)
            offset = LayoutOffsetF(5.4f, 8.5f)
        }
        else -> {
            return getInspirationalPosterLayoutPreviewPage("layout_librebaskerville")
        }
    }
    // All inspirational layouts share the page size of this fixed SKU and are built unframed, so
    // the size is never swapped here.
    val size  = getPosterLayoutSize("poster_50x70_layout_text")
    // The box starts at the left and top offsets. Its width is the page width minus the left and
    // right offsets, and its height is the page height minus the top and bottom offsets.
    val item  = LayoutPreviewPageTitle(
        type = LayoutPreviewTitleType.MESSAGE,
        align = align,
        position = LayoutPositionF(offset.left, offset.top),
        size = LayoutSizeF(
            size.width  - offset.left - offset.right,
            size.height - offset.top  - offset.bottom)
    )
    // Besides the text box, the page gets one span filling the page inside a 2.4 padding. The
    // layout id serves as both the page name and its value.
    return LayoutPreviewPage(
        LayoutPreviewType.PAGE,
        layoutId,
        createSingleFillLayoutPreviewSpans(size, layoutPadding = LayoutOffsetF(2.4f)),
        layoutValue = layoutId,
        size       = size,
        titles = listOf(item))
}

/**
 * Returns null for SKUs that are not inspirational, little single photo or large posters.
 * Otherwise it returns one preview per layout id, in the listed order.
 */
fun getPosterLayoutPreviews(productSku: String, framed: Boolean): List<LayoutPreview>? {
    var productSkuList: Array<String> = arrayOf(productSku)
    val layoutIdList: Array<String>
    if (ProductHelper.isInspirationalPosterProduct(productSku)) {
        layoutIdList = arrayOf("layout_librebaskerville", "layout_bebasneue", "layout_avenir", "layout_nickainley")
    } else if (ProductHelper.isLittleSinglePhotoPosterProduct(productSku)) {
        layoutIdList = arrayOf("layout1", "FULLPAGE")
    } else if (ProductHelper.isLargePosterProduct(productSku)) {
        // Large posters offer every grid, so each layout is paired with its own unframed SKU. The
        // framed flag is still passed through and decides the orientation.
        productSkuList = arrayOf(
            "poster_50x70_layout1",
            "poster_50x70_layout12",
            "poster_50x70_layout24",
            "poster_50x70_layout35"
        )
        layoutIdList = arrayOf("layout1", "layout12", "layout24", "layout35")
    } else {
        return null
    }
    var n = 0
    return layoutIdList.map { layoutId ->
            val sku = productSkuList.getOrNull(n++) ?: productSku
            LayoutPreview.createInstance(false, getPosterLayoutPreviewPage(sku, layoutId, framed))
        }
}

private fun getLittleSinglePhotoPosterLayoutPreviewPage(
    productSku: String,
    layoutId: String?,
    framed: Boolean): LayoutPreviewPage {
    // A null id means layout1. layout1 gets a 2.5 padding around its single cell, while any other
    // name, such as FULLPAGE, gets none.
    val layoutName = layoutId ?: "layout1"
    val size  = getPosterLayoutSize(productSku, framed)
    val items = createGridLayoutPreviewSpans(1, 1, size,
        layoutPadding = if (layoutName == "layout1") LayoutOffsetF(2.5f) else LayoutOffsetF(),
        dividerSize = LayoutSizeF())
    return LayoutPreviewPage(
        LayoutPreviewType.PAGE,
        layoutName,
        items,
        layoutValue = layoutName,
        size       = size
    )
}

/**
 * ny and nx arrive already turned for framed pages. The padding computed below centres the cells
 * and their 1.05 dividers on the page.
 */
private fun getLargePosterLayoutPreviewPage(
    productSku: String,
    layoutId: String?,
    ny: Int,
    nx: Int,
    framed: Boolean): LayoutPreviewPage {
    val size = getPosterLayoutSize(productSku, framed)
    val mx: Float
    val my: Float
    // A single cell keeps a fixed total margin of 6 in each direction, which becomes 3 per side in
    // the padding below.
    if (nx * ny == 1) {
        mx     = 6f
        my     = 6f
    } else {
        // cell size derived from the rotated side, cells are separated by a 1.05 spacing
        val cell = if (framed) (size.height - 9f - (ny - 1) * 1.05f) / ny
                   else (size.width - 9f - (nx - 1) * 1.05f) / nx
        // The cell edge is fitted to the short side minus 9 and the dividers, and the remainder of
        // each side becomes its margin. For a 50 by 70 page with 3 by 4 cells, cell is (50 − 9 −
        // 2.1) / 3 ≈ 12.97. That gives mx = 50 − 38.9 − 3.15 + 1.05 = 9 and my = 70 − 51.87 − 4.2
        // + 1.05 ≈ 14.98, so the padding per side is 4.5 and about 7.49.
        mx = size.width - cell * nx - nx * 1.05f + 1.05f
        my = size.height - cell * ny - ny * 1.05f + 1.05f
    }
    // A null or empty id falls back to the SKU's layout name, which throws for SKUs outside the
    // four large layouts.
    val name = if (layoutId.isNullOrEmpty()) getLargePosterLayoutName(productSku) else layoutId
    return LayoutPreviewPage(
        LayoutPreviewType.PAGE,
        name,
        createGridLayoutPreviewSpans(
            nx, ny,
            layoutSize = size,
            layoutPadding = LayoutOffsetF(mx / 2f, my / 2f, mx / 2f, my / 2f),
            dividerSize = LayoutSizeF(1.05f)
        ),
        layoutValue = name,
        size = size
    )
}

/**
 * The checks run in order and anything unmatched is 50 by 70. Framed swaps the sides, so a framed
 * small poster is 40.7 by 30.5.
 */
fun getPosterLayoutSize(productSku: String, framed: Boolean = false): LayoutSizeF {
    val size: LayoutSizeF
    if (ProductHelper.isSmallPosterProduct(productSku)) {
        size = LayoutSizeF(30.5f, 40.7f)
    } else if (ProductHelper.isSquareSmallPosterProduct(productSku)) {
        size = LayoutSizeF(30.0f, 30.0f)
    } else if (ProductHelper.isRegularPosterProduct(productSku)) {
        size = LayoutSizeF(40.0f, 60.0f)
    } else {
        size = LayoutSizeF(50.0f, 70.0f)
    }
    return if (framed) LayoutSizeF(size.height, size.width)
    else size
}
