/*
 * Builds Product trees by hand and passes them through ProductThumbTarget to the book, calendar
 * and canvas thumb sources. Each test checks which sub-products end up in layoutImages and which
 * layout preview is chosen. The book and calendar sources take a LayoutConfigService. The canvas
 * source is built from the target alone, and its preview depends on the number of photos.
 */
package com.dalsadex.image.thumb

import android.app.Application
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductSku
import com.dalsadex.service.AppService
import com.dalsadex.service.LayoutConfigService
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Which photos a cart thumbnail shows for books, calendars and canvases, and in which layout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductThumbSourceTest {

    /**
     * The context is assigned first, so it is in place before the LayoutConfigService is created
     * and its mapper is set.
     */
    private val layouts = run {
        AppService.context = RuntimeEnvironment.getApplication()
        LayoutConfigService().apply { objectMapper = ObjectMapper() }
    }

    /**
     * modifiedFilePath joins the sku and extra, for example "cover-2.jpg", so the assertions can
     * read both which sub-products were picked and their order.
     */
    private fun product(variantSku: String, extra: Int = 0, layout: String? = null, vararg pages: Product) = Product().apply {
        sku = ProductSku(variantSku, variantSku, variantSku)
        previewFilePath = "$variantSku.png"
        modifiedFilePath = "$variantSku-$extra.jpg"
        this.extra = extra
        this.layout = layout
        subProducts = pages.toList()
    }

    @Test
    fun bookShowsItsCoversInCoverOrderInTheCoverLayoutTheyName() {
        // The covers are given with extra 2 before extra 1 and come out as cover-1 then cover-2,
        // and the plain page is left out.
        val book = product("book_21x28_hard", 0, null,
            product("page", 1), product("cover", 2, "cover_1_big"), product("cover", 1, "cover_1_big"))
        val source = BookProductThumbSource(layouts, ProductThumbTarget(book))
        assertEquals(listOf("cover-1.jpg", "cover-2.jpg"), source.layoutImages.map { it.modifiedFilePath })
        assertEquals("cover_1_big", source.layoutPreview.layout)
    }

    @Test
    fun calendarWithoutCoverLayoutShowsItsFirstMonthOnThePageLayout() {
        // Neither month names a layout, so only the first month is used and the preview falls back
        // to the first PAGE preview for calendar_desk.
        val calendar = product("calendar_desk", 0, null, product("month", 0), product("month2", 0))
        val source = CalendarProductThumbSource(layouts, ProductThumbTarget(calendar))
        assertEquals(listOf("month-0.jpg"), source.layoutImages.map { it.modifiedFilePath })
        assertEquals(layouts.getFirstPreviewPage("calendar_desk", LayoutPreviewType.PAGE)!!.id,
            source.layoutPreview.id)
    }

    @Test
    fun canvasSetsItsPhotosInAnEvenGridOrInOneRow() {
        // Builds a canvas holding count prints and returns the set of distinct item positions in
        // its preview.
        fun grid(count: Int): Set<Pair<Float, Float>> {
            val canvas = product("canvas_50x50", 0, null, *Array(count) { product("print_$it") })
            val preview = CanvasProductThumbSource(ProductThumbTarget(canvas)).layoutPreview
            assertEquals(50f, preview.size.width)
            assertEquals(count, preview.items.size)
            return preview.items.map { it.position.x to it.position.y }.toSet()
        }
        // With 4 photos the items use two distinct y values, so two rows; with 3 photos they all
        // share one y, so one row.
        assertEquals(2, grid(4).map { it.second }.toSet().size)
        assertEquals(1, grid(3).map { it.second }.toSet().size)
    }
}
