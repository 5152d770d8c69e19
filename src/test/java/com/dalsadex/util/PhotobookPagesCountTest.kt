package com.dalsadex.util

import com.dalsadex.ProductConstants
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.model.ProductSku
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A book counts one page per page layout: the photos of a multi-photo layout share one page, the
 * cover is no page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhotobookPagesCountTest {

    private fun pagesCount(vararg layouts: String?): Int {
        val editInfo = ProductEditInfo(ProductSku("book", "book", "book_21x21_hard"), 1L)
        editInfo.addCoverItem(0, ProductConstants.PRODUCT_SKU_SQUARE_COVER)
        layouts.forEach { editInfo.addItem().layout = it }
        return ProductEditHelper.getPhotobookPagesCount(ProductInfoList.createInstance(editInfo))
    }

    @Test
    fun pagesFollowTheLayoutsSlots() {
        // Three photos on one page, a full page, two photos on one page.
        assertEquals(3, pagesCount("page_3_landscape", "page_3_landscape", "page_3_landscape", null, "page_2_square", "page_2_square"))
        // One layout repeated fills a new page once its slots are used.
        assertEquals(2, pagesCount("page_2_square", "page_2_square", "page_2_square", "page_2_square"))
        // An unknown layout puts each photo on its own page.
        assertEquals(2, pagesCount("unknown", "unknown"))
    }
}
