/*
 * Tests the paging of BaseGalleryPagedImagesViewModel through a subclass that records each
 * loadPage key instead of fetching anything. Tests answer a page with addNextPage and
 * postPageSuccess, or fail it with postPageError, then idle the main looper so the posted value
 * reaches imagesLiveData. They call load() and check which keys were asked for, when isHasMore
 * changes and how the items list is built.
 */
package com.dalsadex.lifecycle.viewmodel

import android.app.Application
import android.os.Looper
import com.dalsadex.data.domain.GalleryDividerItem
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.data.domain.GalleryImageItem
import com.dalsadex.lifecycle.LiveDataState
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Paging of gallery images: one page at a time, the queued key for the next load, a failed page
 * asked for again, images grouped under one divider per day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseGalleryPagedImagesViewModelTest {

    private class PagedImagesViewModel : BaseGalleryPagedImagesViewModel<String>() {
        /**
         * Comes back as the id of an error result, as the failed-page test checks with 7.
         */
        override val loaderId = 7
        val requestedPages = mutableListOf<String?>()

        override fun loadPage(pageKey: String?) {
            requestedPages.add(pageKey)
        }

        /**
         * The next key is queued before the success is posted, so isHasMore already reflects it; a
         * null key queues nothing, and that marks the last page.
         */
        fun answer(pageKey: String?, nextPageKey: String?, vararg images: GalleryImage) {
            if (nextPageKey != null) addNextPage(nextPageKey)
            postPageSuccess(pageKey, images.toList())
            shadowOf(Looper.getMainLooper()).idle()
        }

        /**
         * The error is posted, then the looper is idled so the ERROR state is already set when the
         * test reads it.
         */
        fun fail(error: Exception) {
            postPageError(error)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Uses java.util.Date's year-since-1900 constructor with month 0, January; tests only vary the
     * day and hour.
     */
    private fun image(id: String, day: Int, hour: Int) =
        GalleryImage(0, id, id, id, Date(2024 - 1900, 0, day, hour, 0), false)

    @Test
    fun pagesLoadOneAtATimeUntilNoNextPageIsQueued() {
        val model = PagedImagesViewModel()

        model.load()
        // The first page is still pending, so this second call asks for nothing.
        model.load()
        // A page is asked for once at a time.
        assertEquals(listOf<String?>(null), model.requestedPages)

        model.answer(null, "p2", image("a", 2, 10))
        assertTrue(model.isHasMore())
        model.load()
        assertEquals(listOf(null, "p2"), model.requestedPages)

        model.answer("p2", null, image("b", 2, 9))
        assertFalse(model.isHasMore())
        // No key is queued, so load asks for nothing and the state stays FINISH.
        model.load()
        assertEquals(listOf(null, "p2"), model.requestedPages)
        assertEquals(LiveDataState.FINISH, model.imagesLiveData.value?.state)
    }

    @Test
    fun failedPageIsAskedForAgainAndKeepsTheImages() {
        val model = PagedImagesViewModel()
        model.load()
        model.answer(null, "p2", image("a", 2, 10))
        model.load()

        model.fail(IllegalStateException("offline"))
        val result = model.imagesLiveData.value!!
        assertEquals(LiveDataState.ERROR, result.state)
        assertEquals(7, result.id)
        // The earlier page is kept: one divider for day 2 plus image a gives 2 items.
        assertEquals(2, result.data?.size)

        model.load()
        // The failed key p2 is asked for again, not skipped.
        assertEquals(listOf(null, "p2", "p2"), model.requestedPages)
    }

    @Test
    fun imagesAreGroupedUnderOneDividerPerDay() {
        val model = PagedImagesViewModel()
        model.load()
        // Images a (day 3, 18h), b (day 3, 8h) and c (day 2, 23h) give divider, a, b, divider, c,
        // which is 5 items.
        model.answer(null, null, image("a", 3, 18), image("b", 3, 8), image("c", 2, 23))

        val items = model.imagesLiveData.value!!.data!!
        assertEquals(5, items.size)
        val firstDay = items[0] as GalleryDividerItem
        assertEquals(listOf("a", "b"), firstDay.items.map { it.imageId })
        // Each image item points back to the divider of its own day.
        assertEquals(firstDay, (items[2] as GalleryImageItem).divider)
        val secondDay = items[3] as GalleryDividerItem
        assertEquals(listOf("c"), secondDay.items.map { it.imageId })
    }
}
