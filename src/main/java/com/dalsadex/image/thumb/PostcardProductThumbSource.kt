/*
 * Describes the postcard thumbnail: the front layout preview, an equal left and right inset with
 * none top or bottom, and flags asking the base class to follow and counter-rotate with
 * orientation.
 */
package com.dalsadex.image.thumb

import android.graphics.RectF

import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.util.getPostcardFrontLayoutPreview

class PostcardProductThumbSource(target: ProductThumbTarget) : BaseSingleProductThumbSource(target) {

    override val layoutOffset = RectF(0.1123f, 0f, 0.1123f, 0f)

    override val layoutPreview: LayoutPreviewPage = getPostcardFrontLayoutPreview()

    override val isLayoutRelatedOrientation = true

    override val isLayoutRelatedContrariwiseRotation = true
}
