package com.dalsadex.util

import com.dalsadex.ProductConstants
import com.dalsadex.data.api.local.v5.ImageSelectionConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.service.AppService
import com.dalsadex.service.LayoutConfigService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A book holds at most its image limit spread over its fullest page layout (from the layout
 * configs): three photos a page for the square book, one for the baby book.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhotobookPagesLimitTest {

    private fun book(sku: String, maxImages: Int) = ProductVariantConfig(
        sku = sku, name = sku, apiCode = sku, imagesPickerMethod = "multiple",
        imageSelectionConfig = ImageSelectionConfig(1, 20, maxImages),
        imagesMinResolutionPx = 0, imagesOptimalResolutionPx = 0
    )

    @Test
    fun maxPagesFollowTheFullestPageLayout() {
        AppService.context = RuntimeEnvironment.getApplication()
        val layouts = LayoutConfigService().apply { objectMapper = ApiHelper.createAPIObjectMapper() }

        assertEquals(100, ProductHelper.getPhotobookMaxPagesCount(layouts, book(ProductConstants.PRODUCT_SKU_SQUARE_BOOK, 300)))
        assertEquals(60, ProductHelper.getPhotobookMaxPagesCount(layouts, book(ProductConstants.PRODUCT_SKU_BABY_SOFT_BOOK, 60)))
    }
}
