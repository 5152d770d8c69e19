/*
 * Checks that getLayoutVariantSku turns each framed print layout preview, taken in preview order,
 * into its variant SKU, and that the plain square framed print SKU with "layout4" also reaches the
 * fourth variant.
 */
package com.dalsadex.lifecycle.viewmodel

import com.dalsadex.ProductConstants
import com.dalsadex.util.getFramedPrintLayoutPreviews
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each framed print layout the editor offers switches to the framed print variant of that layout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditFramedPrintViewModelTest {

    @Test
    fun layoutsSwitchToTheirVariant() {
        val variants = getFramedPrintLayoutPreviews().map {
            // single() and !! fail the test unless each preview has exactly one page carrying a
            // layout.
            EditFramedPrintViewModel.getLayoutVariantSku(ProductConstants.PRODUCT_SKU_SQUARE_FRAMED_PRINT1, it.pages.single().layout!!)
        }
        // Two previews are expected, mapping to variants 1 and 4 in that order.
        assertEquals(
            listOf(ProductConstants.PRODUCT_SKU_SQUARE_FRAMED_PRINT1, ProductConstants.PRODUCT_SKU_SQUARE_FRAMED_PRINT4),
            variants
        )
        assertEquals(
            ProductConstants.PRODUCT_SKU_SQUARE_FRAMED_PRINT4,
            EditFramedPrintViewModel.getLayoutVariantSku(ProductConstants.PRODUCT_SKU_SQUARE_FRAMED_PRINT, "layout4")
        )
    }
}
