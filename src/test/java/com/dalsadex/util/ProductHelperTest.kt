/*
 * Exercises ProductHelper's SKU predicates, photo sizes, message lengths, image-count rules, bunch
 * ids and upload codes, together with the quantity checks of ProductEditHelper and
 * isProductBunchQuantityValid. The classification tests pass ProductConstants SKUs in directly.
 * The count and code tests build ProductVariantConfig values through variant(), collect them into
 * one ProductConfig and attach Products to a parent. They then check how the helpers choose
 * between an item's own variant and its parent's.
 */
package com.dalsadex.util

import com.dalsadex.ProductConstants
import com.dalsadex.data.api.local.v5.ImageSelectionConfig
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductSku
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Product kinds and formats come from the SKU families of ProductConstants; count limits come
 * from the variant's image selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductHelperTest {

    /**
     * apiCode is always 'code-' plus the SKU, so expected codes can be written from the SKU.
     * ImageSelectionConfig receives 1 followed by min, max and step, and the alternative code
     * stays null unless it is given.
     */
    private fun variant(sku: String, min: Int, max: Int, step: Int = 0, picker: String = "multiple", altCode: String? = null) =
        ProductVariantConfig(
            sku = sku, name = sku, apiCode = "code-$sku", apiAltCode = altCode, imagesPickerMethod = picker,
            imageSelectionConfig = ImageSelectionConfig(1, min, max, step),
            imagesMinResolutionPx = 0, imagesOptimalResolutionPx = 0
        )

    @Test
    fun printsAreBunchedButPhotostripsAndKioskSubscriptionsAreNot() {
        assertTrue(ProductHelper.isPrintProduct(ProductConstants.PRODUCT_SKU_ORIGINAL_PRINT))
        assertTrue(ProductHelper.isBunchViewProduct(ProductConstants.PRODUCT_SKU_VINTAGE_PRINT))
        // Photostrips are not a print product, yet the next check shows they are still grouped.
        assertFalse(ProductHelper.isPrintProduct(ProductConstants.PRODUCT_SKU_PHOTOSTRIPS))
        assertTrue(ProductHelper.isGroupedProduct(ProductConstants.PRODUCT_SKU_PHOTOSTRIPS))
        // Kiosk original prints are prints, but the next line shows a subscription cannot pay for
        // them.
        assertTrue(ProductHelper.isPrintProduct(ProductConstants.PRODUCT_SKU_KIOSK_ORIGINAL_PRINT))
        assertFalse(ProductHelper.isSubscriptionPrintEligibleProduct(ProductConstants.PRODUCT_SKU_KIOSK_ORIGINAL_PRINT))
        // The mini regular box names mini vintage in its SKU but holds 10x7 prints.
        assertFalse(ProductHelper.isMiniVintageProduct(ProductConstants.PRODUCT_SKU_MINIREGULAR_BOX))
        // The mini regular box is classed as a mini print instead of a mini vintage product.
        assertTrue(ProductHelper.isMiniPrintProduct(ProductConstants.PRODUCT_SKU_MINIREGULAR_BOX))
    }

    @Test
    fun postersSplitIntoFramedInspirationalLargeAndLittle() {
        assertTrue(ProductHelper.isFramedPosterProduct(ProductConstants.PRODUCT_SKU_FRAMED_POSTER24))
        // The framed SKU answers false to isNotFramedPosterProduct, so the two checks split this
        // SKU between them.
        assertFalse(ProductHelper.isNotFramedPosterProduct(ProductConstants.PRODUCT_SKU_FRAMED_POSTER24))
        assertTrue(ProductHelper.isInspirationalPosterProduct(ProductConstants.PRODUCT_SKU_FRAMED_INSPIRATIONAL_POSTER))
        // The plain inspirational poster is not a large poster, while POSTER1 is one.
        assertFalse(ProductHelper.isLargePosterProduct(ProductConstants.PRODUCT_SKU_INSPIRATIONAL_POSTER))
        assertTrue(ProductHelper.isLargePosterProduct(ProductConstants.PRODUCT_SKU_POSTER1))
        // A framed small square poster still counts as a little single-photo poster.
        assertTrue(ProductHelper.isLittleSinglePhotoPosterProduct(ProductConstants.PRODUCT_SKU_FRAMED_SQUARE_SMALL_POSTER1))
        // A framed print answers true too, so having a frame is not limited to posters.
        assertTrue(ProductHelper.isProductHasFrame(ProductConstants.PRODUCT_SKU_SQUARE_FRAMED_PRINT4))
    }

    @Test
    fun bookFormatsAndCreatorsComeFromTheSku() {
        assertTrue(ProductHelper.isProductCover(ProductConstants.PRODUCT_SKU_LANDSCAPE_COVER))
        assertTrue(ProductHelper.isPortraitBookProduct(ProductConstants.PRODUCT_SKU_PORTRAIT_SOFT_PATTERN_BOOK))
        assertTrue(ProductHelper.isPatternBookProduct(ProductConstants.PRODUCT_SKU_PATTERN_SOFT_BOOK_OLD))
        assertTrue(ProductHelper.isMiniBookProduct(ProductConstants.PRODUCT_SKU_BABY_SOFT_BOOK))
        assertTrue(ProductHelper.isLandscapeBookProduct(ProductConstants.PRODUCT_SKU_LANDSCAPE_BOOK_OLD))
        // The DIY book is not a book product; it and the pouch are box creator products instead.
        assertFalse(ProductHelper.isBookProduct(ProductConstants.PRODUCT_SKU_DIY_BOOK))
        assertTrue(ProductHelper.isBoxCreatorProduct(ProductConstants.PRODUCT_SKU_ORIGINAL_DIY_BOOK))
        assertTrue(ProductHelper.isBoxCreatorProduct(ProductConstants.PRODUCT_SKU_CLASSIC13_POUCH))
        // Books and calendars compose their pages from a pool of photos; prints keep one photo per item.
        assertFalse(ProductHelper.isProductImageSourcesLinked(ProductConstants.PRODUCT_SKU_SQUARE_BOOK))
        // The wood calendar carries an order position.
        assertTrue(ProductHelper.isProductHasOrderPosition(ProductConstants.PRODUCT_SKU_WOOD_CALENDAR))
        // Magnets keep their image sources linked, unlike the book above.
        assertTrue(ProductHelper.isProductImageSourcesLinked(ProductConstants.PRODUCT_SKU_SQUARE_MAGNETS))
    }

    @Test
    fun onlySubscriptionsAndGiftCardsAreDigital() {
        assertTrue(ProductHelper.isDigitalProduct(ProductConstants.PRODUCT_SKU_GIFT_CARD))
        assertTrue(ProductHelper.isDigitalProduct(ProductConstants.PRODUCT_SKU_SUBSCRIPTION_PRINT_100))
        // The home subscription SKU is not a subscription according to isSubscription, while the
        // print subscription above is digital.
        assertFalse(ProductHelper.isSubscription(ProductConstants.PRODUCT_SKU_SUBSCRIPTION_HOME))
        // Postcards are physical, so they are not digital.
        assertFalse(ProductHelper.isDigitalProduct(ProductConstants.PRODUCT_SKU_POSTCARDS))
    }

    @Test
    fun photoSizeIsPortraitFromTheSkuOrTheVintageCard() {
        // The landscape alu SKU still reports a portrait size, 30 cm wide under 40 cm high.
        val landscape = ProductHelper.getProductPhotoSize(ProductConstants.PRODUCT_SKU_LANDSCAPE_ALU_DIBOND)
        assertEquals(30f, landscape.cmWidth)
        assertEquals(40f, landscape.cmHeight)
        val mini = ProductHelper.getProductPhotoSize(ProductConstants.PRODUCT_SKU_MINIVINTAGE_PRINT)
        val vintage = ProductHelper.getProductPhotoSize(ProductConstants.PRODUCT_SKU_VINTAGE_PRINT)
        // Only the order is pinned here: the mini vintage photo is narrower than the vintage one
        // and allows a shorter message, without fixing either value.
        assertTrue(mini.cmWidth < vintage.cmWidth)
        assertTrue(ProductHelper.getProductMessageMaxLength(ProductConstants.PRODUCT_SKU_MINIVINTAGE_PRINT) <
                ProductHelper.getProductMessageMaxLength(ProductConstants.PRODUCT_SKU_VINTAGE_PRINT))
    }

    @Test
    fun fixedCountsAndSelectionMinimaComeFromTheImageSelection() {
        // min and max are both 9, which makes the count fixed.
        val magnets = variant(ProductConstants.PRODUCT_SKU_SQUARE_MAGNETS, 9, 9)
        assertTrue(ProductHelper.isProductImagesFixed(magnets))
        // A range from 1 to 100 is not fixed.
        assertFalse(ProductHelper.isProductImagesFixed(variant(ProductConstants.PRODUCT_SKU_ORIGINAL_PRINT, 1, 100)))
        // For a fixed variant, the selection minimum is the fixed count of 9.
        assertEquals(9, ProductHelper.getProductMinImagesCountForSelection(magnets))
        // Books lay out any number of photos over their pages.
        assertEquals(1, ProductHelper.getProductMinImagesCountForSelection(variant(ProductConstants.PRODUCT_SKU_SQUARE_BOOK, 24, 200)))
    }

    @Test
    fun printsOfOneSkuAndOptionsShareABunchId() {
        // The id is built from the SKU, the paper, and two more options left null here; equal
        // inputs must give equal ids.
        val id = ProductHelper.getProductBunchId(ProductConstants.PRODUCT_SKU_ORIGINAL_PRINT, "matte", null, null)
        assertEquals(id, ProductHelper.getProductBunchId(ProductConstants.PRODUCT_SKU_ORIGINAL_PRINT, "matte", null, null))
        // Changing the paper from matte to glossy gives a different id.
        assertFalse(id == ProductHelper.getProductBunchId(ProductConstants.PRODUCT_SKU_ORIGINAL_PRINT, "glossy", null, null))
        // Setting the third and fourth arguments changes the id as well, so those options also
        // separate bunches.
        assertFalse(id == ProductHelper.getProductBunchId(ProductConstants.PRODUCT_SKU_ORIGINAL_PRINT, "matte", "#ffffff", 0.3))
    }

    @Test
    fun uploadCodesComeFromTheItemsOwnVariantElseItsGroup() {
        val book = ProductConstants.PRODUCT_SKU_SQUARE_BOOK
        val box = ProductConstants.PRODUCT_SKU_CLASSIC_BOX
        // A ProductConfig named Books holds three variants: the square book allowing 24 to 100
        // photos, its cover fixed at 1, and the classic box allowing 1 to 50 with an alternative
        // code.
        val config = ProductConfig(
            sku = "books", name = "Books", description = null,
            variants = listOf(variant(book, 24, 100), variant(ProductConstants.PRODUCT_SKU_SQUARE_COVER, 1, 1),
                variant(box, 1, 50, altCode = "box-alt"))
        )
        // A local builder that attaches an item to its parent Product; the same string fills every
        // ProductSku field.
        fun product(sku: String, parent: Product? = null) = Product().apply {
            this.sku = ProductSku(sku, sku, sku)
            parentProduct = parent
        }
        val bookProduct = product(book)
        // A cover inside a book is resolved through the config's cover variant, whose apiCode was
        // built by variant().
        assertEquals("code-cover", ProductHelper.getUploadProductCode(config, product(ProductConstants.PRODUCT_SKU_SQUARE_COVER, bookProduct)))
        // A page item whose SKU equals its parent's uses the book variant's code.
        assertEquals("code-$book", ProductHelper.getUploadProductCode(config, product(book, bookProduct)))
        // The book variant was built with no altCode, so the alternative code is null.
        assertNull(ProductHelper.getUploadProductCodeAlt(config, product(book, bookProduct)))
        // The box variant was given 'box-alt', and an item whose parent is also a box gets it
        // back.
        assertEquals("box-alt", ProductHelper.getUploadProductCodeAlt(config, product(box, product(box))))
        // A known SKU gives its variant's name, which variant() set to the SKU itself; an unknown
        // SKU falls back to the config's name, Books.
        assertEquals(book, ProductHelper.getProductItemTitle(config, book))
        assertEquals("Books", ProductHelper.getProductItemTitle(config, "unknown"))
    }

    @Test
    fun fixedGroupsMustBeFullWhileBoxesOnlyStayUnderTheirLimit() {
        val magnets = variant(ProductConstants.PRODUCT_SKU_SQUARE_MAGNETS, 9, 9)
        // Fixed at 9: exactly 9 is valid, while 8 is one short and fails.
        assertTrue(ProductEditHelper.isProductQuantityValid(magnets, FixedProductCountInfo(innerCount = 9)))
        assertFalse(ProductEditHelper.isProductQuantityValid(magnets, FixedProductCountInfo(innerCount = 8)))

        // The old box is fixed at 48, yet 20 is valid; it only has to stay at or under 48, so 49
        // fails.
        val box = variant(ProductConstants.PRODUCT_SKU_LALA_BOX_OLD, 48, 48)
        assertTrue(ProductEditHelper.isProductQuantityValid(box, FixedProductCountInfo(innerCount = 20)))
        assertFalse(ProductEditHelper.isProductQuantityValid(box, FixedProductCountInfo(innerCount = 49)))

        // A range is not fixed, so its maximum only binds bunches.
        val prints = variant(ProductConstants.PRODUCT_SKU_ORIGINAL_PRINT, 1, 100)
        // 101 is one over the 1 to 100 range, so the bunch check refuses it.
        assertFalse(isProductBunchQuantityValid(prints, FixedProductCountInfo(innerCount = 101)))
    }
}
