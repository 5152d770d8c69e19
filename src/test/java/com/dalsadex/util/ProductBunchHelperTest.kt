/*
 * Builds plain Product objects with a chosen SKU, count and paper type, and runs them through
 * getProductBunches, getProductBunch, getDisplayProductsCount and getDisplayedProductBunches. The
 * first test groups a cart by SKU and paper. The other two give getDisplayedProductBunches a
 * number of prints paid by a subscription and check which bunches it marks as paid and where it
 * splits one.
 */
package com.dalsadex.util

import com.dalsadex.ProductConstants
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductSku
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Prints of one SKU and options form one cart bunch; a subscription pays for bunches of eligible
 * prints in cart order and splits the bunch where its prints run out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductBunchHelperTest {

    /**
     * The same string fills all three ProductSku fields, the count defaults to one copy and
     * paperType defaults to none.
     */
    private fun product(sku: String, count: Int = 1, paperType: String? = null) = Product().apply {
        this.sku = ProductSku(sku, sku, sku)
        this.count = count
        this.paperType = paperType
    }

    @Test
    fun printsOfOneSkuAndPaperShareABunchOtherProductsStandAlone() {
        val a = product(ProductConstants.PRODUCT_SKU_ORIGINAL_PRINT)
        val book = product(ProductConstants.PRODUCT_SKU_SQUARE_BOOK)
        val b = product(ProductConstants.PRODUCT_SKU_ORIGINAL_PRINT, count = 3)
        val matte = product(ProductConstants.PRODUCT_SKU_ORIGINAL_PRINT, paperType = "matte")

        // a and b are not next to each other in the list, yet they end up in one bunch; the book
        // between them stands alone, and the matte print forms its own bunch.
        val bunches = listOf(a, book, b, matte).getProductBunches()

        assertEquals(3, bunches.size)
        assertEquals(listOf(a, b), bunches[0].products)
        // The book's bunch has no id, because only prints are bunched by id.
        assertNull(bunches[1].bunchId)
        assertEquals(listOf(matte), bunches[2].products)
        // Trace: the copies add up, 1 from a plus 3 from b gives 4.
        assertEquals(4, bunches[0].countInfo.innerCount)
        // Looking up the id in the whole cart returns a and b again and leaves out book and matte.
        assertEquals(listOf(a, b), getProductBunch(bunches[0].bunchId!!, listOf(a, book, b, matte)))
        // One entry is counted per bunch, not per product, so four products give 3.
        assertEquals(3, listOf(a, book, b, matte).getDisplayProductsCount())
    }

    @Test
    fun subscriptionSplitsTheBunchWhereItsPrintsRunOut() {
        val a = product(ProductConstants.PRODUCT_SKU_ORIGINAL_PRINT, count = 2)
        val b = product(ProductConstants.PRODUCT_SKU_ORIGINAL_PRINT, count = 4)

        // Trace: a holds 2 prints and b holds 4, 6 in all, against 5 paid; a uses 2, b uses the
        // remaining 3, and 1 copy of b is left outside.
        val displayed = getDisplayedProductBunches(listOf(a, b), 5)

        assertEquals(2, displayed.size)
        val (paid, rest) = displayed
        assertTrue(paid.isInSubscription)
        assertEquals(listOf(a, b), paid.products)
        // The paid side counts only the covered copies, 2 + 3 = 5.
        assertEquals(5, paid.countInfo.innerCount)
        assertFalse(rest.isInSubscription)
        assertEquals(listOf(b), rest.products)
        assertEquals(1, rest.countInfo.innerCount)
        // The paid bunch points to the very instance that holds the leftover copy.
        assertSame(rest, paid.splitBunch)
        // The list now contains a paid bunch of original prints, which this check finds.
        assertTrue(displayed.isCartContainsASubscriptionBunchOfSameType(ProductConstants.PRODUCT_SKU_ORIGINAL_PRINT))
    }

    @Test
    fun subscriptionPaysWholeBunchesAndSkipsIneligibleOnes() {
        val kiosk = product(ProductConstants.PRODUCT_SKU_KIOSK_ORIGINAL_PRINT, count = 2)
        val prints = product(ProductConstants.PRODUCT_SKU_SQUARE_PRINT, count = 2)

        // Kiosk prints are not eligible and stay unpaid, so the allowance of 10 goes to the 2
        // square prints, which fit whole and are not split.
        val displayed = getDisplayedProductBunches(listOf(kiosk, prints), 10)

        assertEquals(2, displayed.size)
        assertFalse(displayed[0].isInSubscription)
        assertTrue(displayed[1].isInSubscription)
        assertFalse(displayed[1].isSplit)
        // With an allowance of 0, the single bunch stays unpaid.
        assertFalse(getDisplayedProductBunches(listOf(prints), 0).single().isInSubscription)
    }
}
