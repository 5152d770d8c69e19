package com.dalsadex.image.thumb

import android.graphics.RectF

import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.util.getPostcardFrontLayoutPreview

/**
 * Postcard thumbs follow the layout's orientation and its contrariwise rotation; the offset covers
 * left and right only.
 */
class PostcardProductThumbSource(target: ProductThumbTarget) : BaseSingleProductThumbSource(target) {

    private val layoutOffset = RectF(0.1123f, 0f, 0.1123f, 0f)

    private val layoutPreview: LayoutPreviewPage = getPostcardFrontLayoutPreview()

    override fun getLayoutPreview() = layoutPreview

    override fun getLayoutOffset() = layoutOffset

    override fun isLayoutRelatedOrientation() = true

    override fun isLayoutRelatedContrariwiseRotation() = true
}
