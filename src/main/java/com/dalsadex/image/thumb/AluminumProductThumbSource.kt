/*
 * Thumbnail source for a single aluminium print product, whose layout preview page comes from the
 * variant SKU and the product orientation.
 */
package com.dalsadex.image.thumb

import android.graphics.RectF
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.util.getAluminiumPrintLayoutPreviewPage

class AluminumProductThumbSource(target: ProductThumbTarget) : BaseSingleProductThumbSource(target) {

    override val layoutOffset: RectF = RectF(0.15f, 0.13f, 0.15f, 0.17f) // left, top, right, bottom

    /**
     * Lazy, so sku and product are read on first use rather than during construction.
     */
    override val layoutPreview: LayoutPreviewPage by lazy {
        sku.variantSku.getAluminiumPrintLayoutPreviewPage(product.orientation)
    }
}
