package com.dalsadex.image.thumb

import android.graphics.RectF
import android.graphics.drawable.Drawable

import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.ui.R
import com.dalsadex.util.getFramedPrintLayoutPreviewPage

/**
 * A framed print: its photos in the SKU's layout, under a wooden frame of the product's frame
 * colour ("wood-nature", or black for any other value), as the editor shows it.
 */
class FramedPrintProductThumbSource(target: ProductThumbTarget) : ProductThumbSource(target) {

    override val layoutImages: List<ProductThumbLayoutImageSource> = product.subProducts
        .ifEmpty { listOf(product) }
        .map { ProductThumbLayoutImageSource(it) }

    override val layoutOffset = RectF(0.15f, 0.15f, 0.15f, 0.15f)

    override val layoutPreview: LayoutPreviewPage
        get() = _layoutPreview

    private val _layoutPreview by lazy {
        getFramedPrintLayoutPreviewPage(sku.variantSku)
    }

    override val foregroundDrawable: Drawable?
        get() = getDrawable(
            if (frameColor == "wood-nature") R.drawable.framed_print_bg_wood_nature else R.drawable.framed_print_bg_wood_black
        )
}
