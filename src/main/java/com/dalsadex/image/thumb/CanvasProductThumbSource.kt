package com.dalsadex.image.thumb

import android.graphics.RectF

import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.util.LayoutOffsetF
import com.dalsadex.util.LayoutSizeF
import com.dalsadex.util.createGridLayoutPreviewSpans
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * A canvas holds one photo, or its sub-products' photos in an even grid: 4 photos in 2 x 2, 9 in
 * 3 x 3, and a count that is not a square in one row (3 photos in 3 x 1). Its size comes from the
 * SKU ("canvas_50x50" is 50 x 50).
 */
class CanvasProductThumbSource(target: ProductThumbTarget) : ProductThumbSource(target) {

    override val layoutImages: List<ProductThumbLayoutImageSource> = product.subProducts
        .ifEmpty { listOf(product) }
        .map { ProductThumbLayoutImageSource(it) }

    override val layoutOffset = RectF(0.1f, 0.1f, 0.1f, 0.1f)

    override val layoutPreview: LayoutPreviewPage
        get() = _layoutPreview

    private val _layoutPreview by lazy {
        val size = SIZE_REGEX.find(sku.variantSku)?.let {
            LayoutSizeF(it.groupValues[1].toFloat(), it.groupValues[2].toFloat())
        } ?: LayoutSizeF(DEFAULT_SIZE, DEFAULT_SIZE)
        val count = layoutImages.size.coerceAtLeast(1)
        val side = sqrt(count.toFloat()).roundToInt()
        val (columns, rows) = if (side * side == count) side to side else count to 1
        val divider = if (count > 1) DIVIDER_SIZE else 0f
        val spans = createGridLayoutPreviewSpans(columns, rows, size, LayoutOffsetF(), LayoutSizeF(divider, divider))
        val layout = "thumb-${sku.variantSku}"
        LayoutPreviewPage(LayoutPreviewType.PAGE, layout, spans, layout, size)
    }

    companion object {
        private val SIZE_REGEX = Regex("(\\d+)x(\\d+)")
        private const val DEFAULT_SIZE = 30f
        /** The gap between the photos of a grid, in the SKU's unit. */
        private const val DIVIDER_SIZE = 0.5f
    }
}
