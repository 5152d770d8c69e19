package com.dalsadex.image.thumb

import android.graphics.RectF

import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.data.model.Product
import com.dalsadex.service.LayoutConfigService

/**
 * A calendar is shown by its cover: the sub-products with a cover index (extra, 1-based) in that
 * order, or else its first month, in the calendar's cover layout or else its page layout.
 */
class CalendarProductThumbSource(
    private val layoutConfigService: LayoutConfigService,
    target: ProductThumbTarget
) : ProductThumbSource(target) {

    override val layoutImages: List<ProductThumbLayoutImageSource> = getCoverProducts(product)
        .map { ProductThumbLayoutImageSource(it) }

    override val layoutOffset = RectF(0.1f, 0.1f, 0.1f, 0.1f)

    override val layoutPreview: LayoutPreviewPage
        get() = _layoutPreview

    /**
     * first() throws when the calendar has neither a cover nor a page layout.
     */
    private val _layoutPreview by lazy {
        layoutConfigService.getFirstPreviewPage(sku.variantSku, LayoutPreviewType.COVER)
            ?: layoutConfigService.getPreviewPages(sku.variantSku, LayoutPreviewType.PAGE).first()
    }

    private fun getCoverProducts(product: Product): List<Product> {
        val pages = product.subProducts.ifEmpty { listOf(product) }
        val covers = pages.filter { it.extra != 0 }.sortedBy { it.extra }
        return covers.ifEmpty { pages.take(1) }
    }
}
