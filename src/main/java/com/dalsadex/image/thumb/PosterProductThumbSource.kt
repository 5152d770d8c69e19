/*
 * Supplies poster thumbnail data to the group base class: a layout preview page chosen from the
 * SKU and the first layout image, an inset along the preview's longer side, and a frame overlay
 * for framed posters. The preview is built lazily once and reused by layoutOffset and
 * foregroundDrawable. Inspirational posters return no background code, and their preview is
 * rebuilt with an empty second field.
 */
package com.dalsadex.image.thumb

import android.graphics.RectF
import android.graphics.drawable.Drawable

import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.image.PosterFramePreviewDrawable
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.getLargePosterLayoutName
import com.dalsadex.util.getPosterLayoutPreviewPage

class PosterProductThumbSource(target: ProductThumbTarget) : BaseGroupProductThumbSource(target) {

    private val isInspirationalPoster = ProductHelper.isInspirationalPosterProduct(target.sku.variantSku)

    override val layoutPreview: LayoutPreviewPage
        get() = _layoutPreview

    override val layoutOffset: RectF get() {
        val size = layoutPreview.size
        // A wider-than-tall preview gets a 0.1 inset left and right; otherwise, squares included,
        // the 0.1 goes top and bottom.
        return if (size.width > size.height) {
            // horizontal
            val offset = 0.1f
            RectF(offset, 0f, offset, 0f)
        } else {
            // vertical
            val offset = 0.1f
            RectF(0f, offset, 0f, offset)
        }
    }

    override val layoutBackgroundCode: String? get() {
        if (isInspirationalPoster) {
            return null
        }
        return super.layoutBackgroundCode
    }

    private val _layoutPreview by lazy {
        // Large posters take the layout name from the SKU; others use the first layout image's
        // layout, or null when that list is empty.
        val layout = if (ProductHelper.isLargePosterProduct(sku.variantSku)) {
            getLargePosterLayoutName(sku.variantSku)
        } else {
            layoutImages.firstOrNull()?.layout
        }
        val result = getPosterLayoutPreviewPage(sku.variantSku, layout, orientation == 2)
        if (isInspirationalPoster) {
            LayoutPreviewPage(LayoutPreviewType.PAGE, "", result.items, result.layout ?: "", result.size)
        } else {
            result
        }
    }

    override val foregroundDrawable: Drawable? get() {
        if (ProductHelper.isNotFramedPosterProduct(originalSku)) {
            return null
        }
        return PosterFramePreviewDrawable(getResources(), sku.variantSku, layoutPreview.size, orientation == 2, frameColor)
    }
}
