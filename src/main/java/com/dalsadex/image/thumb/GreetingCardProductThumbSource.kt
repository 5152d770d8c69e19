package com.dalsadex.image.thumb

import android.graphics.RectF

import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.util.LayoutSizeF
import com.dalsadex.util.createSingleFillLayoutPreviewSpans

/**
 * A greeting card shows its photo over the whole 10 x 15 front, turned to 15 x 10 for a
 * landscape photo.
 */
class GreetingCardProductThumbSource(target: ProductThumbTarget) : BaseSingleProductThumbSource(target) {

    override val layoutOffset = RectF(0.15f, 0.13f, 0.15f, 0.17f)

    override val layoutPreview: LayoutPreviewPage
        get() = _layoutPreview

    override val isLayoutRelatedOrientation = true

    /**
     * Lazy, so the photo orientation is read on first use; without cached image info the photo
     * counts as portrait.
     */
    private val _layoutPreview by lazy {
        val size = if (isLandscapePhoto()) LayoutSizeF(15f, 10f) else LayoutSizeF(10f, 15f)
        val layout = "thumb-${sku.variantSku}"
        LayoutPreviewPage(LayoutPreviewType.PAGE, layout, createSingleFillLayoutPreviewSpans(size), layout, size)
    }
}
