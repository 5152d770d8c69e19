/*
 * Tests GalleryViewModel's selection rules on a newly created product built by model(). A calendar
 * with a maximum of 12 keeps accepting photos past that maximum. Only the selection that crosses
 * the maximum returns a complete message with the calendar picker title. Sorting options are
 * offered for a calendar but not a print, disappear once a sort type is chosen, and come back
 * after photos are unselected.
 */
package com.dalsadex.lifecycle.viewmodel

import com.dalsadex.data.api.local.v5.ImageSelectionConfig
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.domain.ImagesSortType
import com.dalsadex.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The gallery's selection rules for a new product: a calendar selects past its photo limit, told
 * once when it reaches it; the photo order is asked for calendars and asked again after a change
 * of the selection.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {

    private fun model(sku: String, max: Int) = GalleryViewModel().apply {
        // One variant whose ImageSelectionConfig takes max as its third argument; the config is
        // set before init, which must return true.
        productConfig = ProductConfig(sku = sku, name = sku, description = null, variants = listOf(ProductVariantConfig(
            sku = sku, name = sku, apiCode = sku, apiAltCode = null, imagesPickerMethod = "multiple",
            imageSelectionConfig = ImageSelectionConfig(1, 1, max, 0), imagesMinResolutionPx = 0, imagesOptimalResolutionPx = 0
        )))
        assertTrue(init(sku, null, null, null, isNewlyCreated = true, isReplacePhoto = false))
    }

    /**
     * The numbers from..from+count-1 each fill all three string fields, so ranges that don't
     * overlap give distinct photos.
     */
    private fun photos(from: Int, count: Int) = (from until from + count).map { GalleryImage(0, "$it", "$it", "$it", null, false) }

    @Test
    fun aCalendarSelectsPastItsLimitWithOneNotice() {
        val calendar = model("calendar_square", 12)
        assertNull(calendar.selectImages(GalleryPictureSource.PHONE, photos(0, 10)).completeMessage)

        // 10 + 5 = 15 passes the limit of 12, so this call gets the notice; the next one, reaching
        // 16, gets none, and all 16 stay selected.
        val crossing = calendar.selectImages(GalleryPictureSource.PHONE, photos(10, 5)).completeMessage
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.picker_title_calendar), crossing?.title)
        assertNull(calendar.selectImages(GalleryPictureSource.PHONE, photos(15, 1)).completeMessage)
        assertEquals(16, calendar.getAllSelectedImagesCount())
    }

    @Test
    fun theOrderIsAskedForCalendarsAndAgainAfterTheSelectionChanges() {
        val print = model("print_10x15", 12)
        print.selectImages(GalleryPictureSource.PHONE, photos(0, 2))
        assertFalse(print.isShowSortingOptions())

        val calendar = model("calendar_square", 12)
        calendar.selectImages(GalleryPictureSource.PHONE, photos(0, 2))
        assertTrue(calendar.isShowSortingOptions())
        calendar.imagesSortType = ImagesSortType.CHRONOLOGY
        assertFalse(calendar.isShowSortingOptions())

        calendar.unselectImages(GalleryPictureSource.PHONE, photos(0, 1))
        assertTrue(calendar.isShowSortingOptions())
    }
}
