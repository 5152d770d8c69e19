/*
 * Describes a sticker thumbnail: its single layout image comes from the product's first
 * sub-product, and its preview page is one fill span sized from the sticker SKU.
 */
package com.dalsadex.image.thumb

import android.graphics.RectF

import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.util.LayoutSizeF
import com.dalsadex.util.createSingleFillLayoutPreviewSpans

class StickerProductThumbSource(target: ProductThumbTarget) : BaseSingleProductThumbSource(target) {

    override val layoutOffset = RectF(0.15f, 0.13f, 0.15f, 0.17f)

    /**
     * first() throws NoSuchElementException during construction when the product has no
     * sub-products.
     */
    override val layoutImages = listOf(ProductThumbLayoutImageSource(product.subProducts.first()))

    override val layoutPreview: LayoutPreviewPage
        get() = _layoutPreview

    companion object {
        private fun getPrintLayoutPreview(sku: String): LayoutPreviewPage {
            // Only the 7x7 and 5x5 square SKUs are known; any other SKU throws when layoutPreview
            // is first read.
            val size = when (sku) {
                "sticker_square_7x7" -> LayoutSizeF(7f, 7f)
                "sticker_square_5x5" -> LayoutSizeF(5f, 5f)
                else -> throw IllegalArgumentException("Unsupported sticker product $sku")
            }
            val type = LayoutPreviewType.PAGE
            val layout = "thumb-$sku"
            return LayoutPreviewPage(type, layout, createSingleFillLayoutPreviewSpans(size), layout, size)
        }
    }

    private val _layoutPreview by lazy {
        getPrintLayoutPreview(sku.variantSku)
    }
}
