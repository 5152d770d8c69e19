/*
 * Builds Products with sub-products, a layout or an extra amount, wraps them in a ProductBunch and
 * reads the counts that ProductCountInfo.createInstance derives: innerCount, outerCount and
 * orderCount.
 */
package com.dalsadex.util

import com.dalsadex.ProductConstants
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductSku
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A book counts its pages (multi-photo layouts fill one page), a group its sub-products of its
 * own SKU, a gift card its amount and a list of prints its copies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductCountInfoTest {

    /**
     * layout is set on the sub-products so that page counting can group their photos by it.
     */
    private fun product(sku: String, count: Int = 1, layout: String? = null) = Product().apply {
        this.sku = ProductSku(sku, sku, sku)
        this.count = count
        this.layout = layout
    }

    @Test
    fun bookCountsPagesNotPhotos() {
        val sku = ProductConstants.PRODUCT_SKU_SQUARE_BOOK
        val book = product(sku, count = 2).apply {
            subProducts = listOf(
                product(ProductConstants.PRODUCT_SKU_SQUARE_COVER),
                product(sku, layout = "page_2_square"),
                product(sku, layout = "page_2_square"),
                product(sku, layout = "page_1_square")
            )
        }
        val info = ProductCountInfo.createInstance(ProductBunch(null, listOf(book)))
        // Trace: the cover counts as no page, the two page_2_square items share one page and
        // page_1_square takes another, giving 2.
        assertEquals(2, info.innerCount)
        assertEquals(2, info.outerCount)
    }

    @Test
    fun groupsGiftCardsAndPrintListsCountTheirOwnWay() {
        val magnets = product(ProductConstants.PRODUCT_SKU_SQUARE_MAGNETS, count = 3).apply {
            // Nine sub-products of the group's own SKU give innerCount 9, while orderCount follows
            // the parent's count of 3.
            subProducts = List(9) { product(ProductConstants.PRODUCT_SKU_SQUARE_MAGNETS) }
        }
        val group = ProductCountInfo.createInstance(ProductBunch(null, listOf(magnets)))
        assertEquals(9, group.innerCount)
        assertEquals(3, group.orderCount)

        // The amount is held in extra, and 50 becomes the innerCount.
        val giftCard = product(ProductConstants.PRODUCT_SKU_GIFT_CARD).apply { extra = 50 }
        assertEquals(50, ProductCountInfo.createInstance(ProductBunch(null, listOf(giftCard))).innerCount)

        val prints = ProductBunch("b", listOf(product(ProductConstants.PRODUCT_SKU_ORIGINAL_PRINT, 2), product(ProductConstants.PRODUCT_SKU_ORIGINAL_PRINT, 5)))
        val list = ProductCountInfo.createInstance(prints)
        // Copies add up, 2 + 5 = 7, while the whole bunch is one outer entry.
        assertEquals(7, list.innerCount)
        assertEquals(1, list.outerCount)
        // With 3 passed as the second argument, innerCount is 3 instead of the summed 7.
        assertEquals(3, ProductCountInfo.createInstance(prints, 3).innerCount)
    }
}
