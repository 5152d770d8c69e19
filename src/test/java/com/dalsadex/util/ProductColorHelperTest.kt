/*
 * Checks getProductColorByBackground, called both as a plain function and as a String extension,
 * for the vintage print SKU. It turns a background value (null, a hex colour, a frame constant or
 * a pattern string) into background, text and placeholder colours.
 */
package com.dalsadex.util

import android.graphics.Color
import com.dalsadex.Constant
import com.dalsadex.ProductConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Text stays readable on the product's background: black on light colours and patterns, white on
 * dark ones; frames are drawn in their wood colour.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductColorHelperTest {

    private val sku = ProductConstants.PRODUCT_SKU_VINTAGE_PRINT

    @Test
    fun textContrastsWithTheBackground() {
        // A null background falls back to white with black text.
        val white = getProductColorByBackground(sku, null)
        assertEquals(Color.WHITE, white.backgroundColor)
        assertEquals(Color.BLACK, white.textColor)

        // #202020 is dark, so both the text and the placeholder switch to white while the
        // background keeps the parsed colour.
        val dark = sku.getProductColorByBackground("#202020")
        assertEquals(Color.parseColor("#202020"), dark.backgroundColor)
        assertEquals(Color.WHITE, dark.textColor)
        assertEquals(Color.WHITE, dark.placeholderColor)
    }

    @Test
    fun framesAndPatternsHaveTheirOwnBackground() {
        val nature = getProductColorByBackground(sku, Constant.FRAME_COLOR_WOOD_NATURE)
        // A frame constant is mapped to its wood colour code instead of being parsed as a colour
        // itself.
        assertEquals(Color.parseColor(Constant.WOOD_NATURE_FRAME_COLOR_CODE), nature.backgroundColor)
        // The black wood frame is dark, so it gets white text.
        assertEquals(Color.WHITE, getProductColorByBackground(sku, Constant.FRAME_COLOR_WOOD_BLACK).textColor)

        // A value with the pattern: prefix gets a transparent background, and its text stays
        // black.
        val pattern = getProductColorByBackground(sku, "pattern:flowers")
        assertEquals(Color.TRANSPARENT, pattern.backgroundColor)
        assertEquals(Color.BLACK, pattern.textColor)
    }
}
