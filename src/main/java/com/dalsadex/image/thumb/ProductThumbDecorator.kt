/*
 * Hook class whose two empty methods let subclasses paint behind and over a thumbnail's layout
 * rectangle on the given canvas.
 */
package com.dalsadex.image.thumb

import android.graphics.Canvas

import com.dalsadex.service.ProductPreviewService

open class ProductThumbDecorator {

    open fun onDrawLayoutBackground(canvas: Canvas, layoutRect: ProductPreviewService.LayoutPreviewRect) {
        // override me
    }

    open fun onDrawLayoutForeground(canvas: Canvas, layoutRect: ProductPreviewService.LayoutPreviewRect) {
        // override me
    }
}
