/*
 * Builds a print thumbnail's preview page from a fixed table of print SKUs and sizes, with a
 * single fill span covering the page. Width and height are swapped when the product's final photo
 * is landscape. The page is made lazily on the first read of layoutPreview, so the photo check and
 * any unknown-SKU exception happen then, not at construction.
 */
package com.dalsadex.image.thumb

import android.graphics.RectF

import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.util.LayoutSizeF
import com.dalsadex.util.createSingleFillLayoutPreviewSpans

class PrintProductThumbSource(target: ProductThumbTarget) : BaseSingleProductThumbSource(target) {

    companion object {
        private fun getPrintLayoutPreview(sku: String, isLandscape: Boolean): LayoutPreviewPage {
            // Unlisted SKUs throw IllegalArgumentException; some sizes differ slightly from the
            // name, e.g. print_10x13 is 10.2 x 13.6.
            var size = when (sku) {
                // 4:3 format
                "print_10x13" -> LayoutSizeF(10.2f, 13.6f)
                // 2:3 format
                "print_10x15", "kiosk_print_10x15" -> LayoutSizeF(10f, 15f)
                "print_13x19" -> LayoutSizeF(13f, 19f)
                // 3:4 format
                "print_15x20" -> LayoutSizeF(15f, 20f)
                // square format
                "print_10x10" -> LayoutSizeF(10f)
                "print_20x20" -> LayoutSizeF(20f)
                "print_20x27" -> LayoutSizeF(20f, 28f)
                "print_10x7" -> LayoutSizeF(7.2f, 10.2f)
                else -> throw IllegalArgumentException("Unsupported product $sku")
            }
            // For example, print_10x15 with a landscape photo becomes 15 x 10.
            size = if (isLandscape) {
                LayoutSizeF(size.height, size.width)
            } else {
                size
            }
            val type = LayoutPreviewType.PAGE
            // The same thumb-<sku> string fills both layout fields of the page.
            val layout = "thumb-$sku"
            return LayoutPreviewPage(type, layout, createSingleFillLayoutPreviewSpans(size), layout, size)
        }
    }

    override val layoutOffset = RectF(0.15f, 0.13f, 0.15f, 0.17f)

    override val layoutPreview: LayoutPreviewPage
        get() = _layoutPreview

    override val isLayoutRelatedOrientation = true

    private val _layoutPreview by lazy {
        getPrintLayoutPreview(sku.variantSku, isLandscape = isLandscapePhoto())
    }
}
