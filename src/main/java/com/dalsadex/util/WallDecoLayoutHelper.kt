package com.dalsadex.util

import com.dalsadex.Constant
import com.dalsadex.ProductConstants
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewType
import kotlin.math.ceil
import kotlin.math.sqrt

/**
 * Framed prints show their photos inside a mat of this width (cm) on each side, and several
 * photos are parted by [FRAMED_PRINT_SPACING].
 */
private const val FRAMED_PRINT_MAT = 5f
private const val FRAMED_PRINT_SPACING = 1f
private const val LAYOUT_SUFFIX = "_layout"
private const val LAYOUT_PREFIX = "layout"

/**
 * The layouts a framed print can switch between, one per framed print variant.
 */
fun getFramedPrintLayoutPreviews(): List<LayoutPreview> =
    listOf(ProductConstants.PRODUCT_SKU_SQUARE_FRAMED_PRINT1, ProductConstants.PRODUCT_SKU_SQUARE_FRAMED_PRINT4)
        .map { LayoutPreview.createInstance(false, getFramedPrintLayoutPreviewPage(it)) }

/**
 * A framed print's page: its photos in a square grid (the number after "_layout" in the SKU, one
 * when there is none) inside the mat, on a page of the print's size.
 */
fun getFramedPrintLayoutPreviewPage(productSku: String): LayoutPreviewPage {
    val photoSize = ProductHelper.getProductPhotoSize(productSku)
    val size = LayoutSizeF(photoSize.cmWidth, photoSize.cmHeight)
    val count = getLayoutItemsCount(productSku)
    val columns = ceil(sqrt(count.toDouble())).toInt()
    val rows = ceil(count / columns.toDouble()).toInt()
    val layoutName = LAYOUT_PREFIX + count
    return LayoutPreviewPage(
        LayoutPreviewType.PAGE,
        layoutName,
        createGridLayoutPreviewSpans(
            columns, rows,
            layoutSize = size,
            layoutPadding = LayoutOffsetF(FRAMED_PRINT_MAT),
            dividerSize = LayoutSizeF(FRAMED_PRINT_SPACING)
        ),
        layoutName,
        size
    )
}

/**
 * An aluminium print's page: the photo fills the print, turned to landscape for the landscape
 * orientation.
 */
fun String.getAluminiumPrintLayoutPreviewPage(orientation: Int?): LayoutPreviewPage {
    val photoSize = ProductHelper.getProductPhotoSize(this)
    val size = if (orientation == Constant.PRODUCT_ORIENTATION_LANDSCAPE) {
        LayoutSizeF(photoSize.cmHeight, photoSize.cmWidth)
    } else {
        LayoutSizeF(photoSize.cmWidth, photoSize.cmHeight)
    }
    val layout = "alu-$this"
    return LayoutPreviewPage(LayoutPreviewType.PAGE, layout, createSingleFillLayoutPreviewSpans(size), layout, size)
}

private fun getLayoutItemsCount(productSku: String): Int {
    val index = productSku.lastIndexOf(LAYOUT_SUFFIX)
    if (index < 0) return 1
    return productSku.substring(index + LAYOUT_SUFFIX.length).toIntOrNull()?.coerceAtLeast(1) ?: 1
}
