/*
 * Calls EditCanvasActivity.getCanvasLayoutPreviewPage directly for three canvas SKUs and checks
 * the preview page's size, its item positions and the layout it records. The plain Application in
 * Config means the app's own application class is never created, which is enough because only this
 * static layout builder runs.
 */
package com.dalsadex.activity

import com.dalsadex.ProductConstants
import com.dalsadex.util.LayoutSizeF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A canvas variant is one layout: a square grid for a square photo count, one row otherwise, and
 * choosing the layout chooses the variant.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditCanvasActivityTest {

    @Test
    fun canvasLayoutsFollowTheSkuPhotoCount() {
        val grid = EditCanvasActivity.getCanvasLayoutPreviewPage(ProductConstants.PRODUCT_SKU_SQUARE_XL_CANVAS4)
        assertEquals(LayoutSizeF(50f), grid.size)
        assertEquals(4, grid.items.size)
        // Four items over two distinct x and two distinct y positions make a 2 × 2 grid.
        assertEquals(2, grid.items.map { it.position.x }.distinct().size)
        assertEquals(2, grid.items.map { it.position.y }.distinct().size)
        assertEquals(ProductConstants.PRODUCT_SKU_SQUARE_XL_CANVAS4, grid.layout)

        val row = EditCanvasActivity.getCanvasLayoutPreviewPage(ProductConstants.PRODUCT_SKU_SQUARE_CANVAS3)
        assertEquals(3, row.items.size)
        // Three items all on one y position make a single row.
        assertEquals(1, row.items.map { it.position.y }.distinct().size)

        val single = EditCanvasActivity.getCanvasLayoutPreviewPage(ProductConstants.PRODUCT_SKU_SQUARE_CANVAS)
        // With one photo, the only item takes the whole page size.
        assertEquals(single.size, single.items.single().size)
    }
}
