/*
 * LayoutConfigService reads the shipped layout files through AppService.context, which the
 * initialiser sets before building the service with a plain Jackson ObjectMapper. The book checks
 * loop over five SKUs of different shapes and bindings, and the calendar check loops over five
 * calendar SKUs. Single cases cover the cover layout of a square book and a portrait book, a 15x10
 * book limited to one photo per page, and a desk calendar with no cover.
 */
package com.dalsadex.service

import android.app.Application
import com.dalsadex.data.domain.LayoutPreviewType
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The shipped layouts (res/raw/layouts and layouts_calendar) give books and calendars the pages their editors need. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutConfigServiceTest {
    /**
     * The run block sets the context first, and it runs again for each test instance.
     */
    private val service = run {
        AppService.context = RuntimeEnvironment.getApplication()
        LayoutConfigService().apply { objectMapper = ObjectMapper() }
    }

    @Test
    fun booksHaveADefaultCoverAndPagesOfOneToThreePhotos() {
        for (sku in listOf("book_14x14_soft", "book_21x21_hard", "book_28x21_hard", "book_21x28_soft", "book_30x30_hard")) {
            // The SKU is the assertion message, so a failure names the product.
            assertTrue(sku, service.getPreviewPages(sku, LayoutPreviewType.COVER).any { it.isDefault })
            assertEquals(sku, 3, service.getMaxPreviewPagePhotosCount(sku, LayoutPreviewType.PAGE))
        }
        // Square and landscape books match their cover by photo count; portrait books by name.
        assertNull(service.getFirstPreviewPage("book_21x21_hard", LayoutPreviewType.COVER)!!.layout)
        // Unlike the square book above, whose first cover has a null layout, this portrait cover
        // carries a layout name.
        assertEquals("cover_1_big", service.getFirstPreviewPage("book_21x28_hard", LayoutPreviewType.COVER)!!.layout)
        // The 15x10 book is outside the loop because its pages hold only one photo.
        assertEquals(1, service.getMaxPreviewPagePhotosCount("book_15x10_soft", LayoutPreviewType.PAGE))
    }

    @Test
    fun calendarsFindTheirMonthPageInTheSecondFile() {
        for (sku in listOf("calendar_square", "calendar_square_xl", "calendar_landscape", "calendar_wood", "calendar_desk")) {
            assertNotNull(sku, service.getFirstPreviewPage(sku, LayoutPreviewType.PAGE))
        }
        // The desk calendar has a month page but no cover.
        assertNull(service.getFirstPreviewPage("calendar_desk", LayoutPreviewType.COVER))
    }
}
