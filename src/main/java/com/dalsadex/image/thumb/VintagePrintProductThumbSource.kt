/*
 * Describes vintage print thumbnails for two SKUs. The preview page has the print's outer size,
 * with inner padding that leaves a much wider bottom margin. The horizontal inset is chosen per
 * SKU in init. An unknown SKU therefore throws at construction, before the lazy preview is ever
 * built.
 */
package com.dalsadex.image.thumb

import android.graphics.RectF

import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.util.LayoutOffsetF
import com.dalsadex.util.LayoutSizeF
import com.dalsadex.util.createSingleFillLayoutPreviewSpans

class VintagePrintProductThumbSource(target: ProductThumbTarget) : BaseSingleProductThumbSource(target) {

    /**
     * Declared without an initializer and assigned once in init.
     */
    override val layoutOffset: RectF

    companion object {
        private fun getVintagePrintLayoutPreview(sku: String): LayoutPreviewPage {
            val size: LayoutSizeF
            val padding: LayoutOffsetF
            when (sku) {
                "print_vintage" -> {
                    size = LayoutSizeF(16.4f, 19.3f)
                    // A bottom padding of 3.6 against 0.7 on the other sides leaves an inner area
                    // of 15.0 x 15.0 within the 16.4 x 19.3 page.
                    padding = LayoutOffsetF(left = 0.7f, top = 0.7f, right = 0.7f, bottom = 3.6f)
                }
                "print_minivintage" -> {
                    size = LayoutSizeF(13.7f, 20.1f)
                    padding = LayoutOffsetF(left = 0.9f, top = 0.9f, right = 0.9f, bottom = 3.5f)
                }
                else -> throw IllegalArgumentException("Unsupported product $sku")
            }
            val type = LayoutPreviewType.PAGE
            val layout = "thumb-$sku"
            return LayoutPreviewPage(type, layout, createSingleFillLayoutPreviewSpans(size, padding), layout, size)
        }
    }

    override val layoutPreview: LayoutPreviewPage
        get() = _layoutPreview

    init {
        // Left and right insets differ slightly for each SKU; top and bottom stay zero.
        layoutOffset = when (sku.variantSku) {
            "print_vintage" -> {
                val paddingLeft = 0.1974f
                val paddingRight = 0.2119f
                RectF(paddingLeft, 0f, paddingRight, 0f)
            }

            "print_minivintage" -> {
                val paddingLeft = 0.2536f
                val paddingRight = 0.25f
                RectF(paddingLeft, 0f, paddingRight, 0f)
            }

            else -> throw IllegalArgumentException("Unsupported product $sku")
        }
    }

    private val _layoutPreview by lazy {
        getVintagePrintLayoutPreview(sku.variantSku)
    }
}
