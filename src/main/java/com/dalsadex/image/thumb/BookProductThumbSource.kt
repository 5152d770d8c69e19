package com.dalsadex.image.thumb

import android.graphics.RectF

import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.service.LayoutConfigService
import com.dalsadex.util.ProductHelper

/**
 * A book is shown by its cover: the cover sub-products in cover order, in the cover layout they
 * name.
 */
class BookProductThumbSource(
    private val layoutConfigService: LayoutConfigService,
    target: ProductThumbTarget
) : ProductThumbSource(target) {

    override val layoutImages: List<ProductThumbLayoutImageSource> = product.subProducts
        .filter { ProductHelper.isProductCover(it.variantSku) }
        .sortedBy { it.extra }
        .map { ProductThumbLayoutImageSource(it) }

    override val layoutOffset = RectF(0.1f, 0.1f, 0.1f, 0.1f)

    override val layoutPreview: LayoutPreviewPage
        get() = _layoutPreview

    /**
     * The cover preview named by the first cover image's layout; otherwise the default one with as
     * many spans as there are cover images, then any default, then the first. A book without
     * configured covers shows its first page layout; first() throws when it has none either.
     */
    private val _layoutPreview by lazy {
        val covers = layoutConfigService.getPreviewPages(sku.variantSku, LayoutPreviewType.COVER)
        val layout = layoutImages.firstOrNull()?.layout
        covers.firstOrNull { layout != null && it.layout == layout }
            ?: covers.filter { it.items.size == layoutImages.size }.let { sized -> sized.firstOrNull { it.isDefault } ?: sized.firstOrNull() }
            ?: covers.firstOrNull { it.isDefault }
            ?: covers.firstOrNull()
            ?: layoutConfigService.getPreviewPages(sku.variantSku, LayoutPreviewType.PAGE).first()
    }
}
