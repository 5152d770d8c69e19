/*
 * Checks the preview pages built from product SKUs. Framed prints must give as many items as the
 * SKU's layout count, at fixed positions and sizes. Aluminium prints must swap width and height
 * with the orientation.
 */
package com.dalsadex.util

import com.dalsadex.Constant
import com.dalsadex.ProductConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Framed prints lay their photos out in a square grid inside the mat; aluminium prints fill the
 * print, turned with the product's orientation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WallDecoLayoutHelperTest {

    @Test
    fun framedPrintLayoutsFollowTheSkuLayoutCount() {
        val single = getFramedPrintLayoutPreviewPage(ProductConstants.PRODUCT_SKU_SQUARE_FRAMED_PRINT1)
        assertEquals(1, single.items.size)
        // With one photo, the single item is placed 5 from the top-left corner and is 20 on each
        // side.
        assertEquals(LayoutPositionF(5f, 5f), single.items[0].position)
        assertEquals(LayoutSizeF(20f), single.items[0].size)

        val grid = getFramedPrintLayoutPreviewPage(ProductConstants.PRODUCT_SKU_SQUARE_FRAMED_PRINT4)
        assertEquals(4, grid.items.size)
        // Four photos on a page of 30 make a two-by-two grid, so the fourth item is the
        // lower-right cell, offset 15.5 on both axes.
        assertEquals(LayoutSizeF(30f), grid.size)
        assertEquals(LayoutPositionF(15.5f, 15.5f), grid.items[3].position)
        // The previews are the one-photo and four-photo layouts, in that order, and each has
        // exactly one page.
        assertEquals(listOf("layout1", "layout4"), getFramedPrintLayoutPreviews().map { it.pages.single().layout })
    }

    @Test
    fun aluminiumPrintTurnsWithItsOrientation() {
        val sku = ProductConstants.PRODUCT_SKU_LANDSCAPE_ALU_DIBOND
        assertEquals(LayoutSizeF(40f, 30f), sku.getAluminiumPrintLayoutPreviewPage(Constant.PRODUCT_ORIENTATION_LANDSCAPE).size)
        // A null orientation is read as portrait, so width and height come out swapped relative to
        // landscape.
        val portrait = sku.getAluminiumPrintLayoutPreviewPage(null)
        assertEquals(LayoutSizeF(30f, 40f), portrait.size)
        // The only item covers the whole page.
        assertEquals(portrait.size, portrait.items.single().size)
    }
}
