package com.dalsadex.util

import com.dalsadex.ProductConstants
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.domain.BunchUpsell
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.data.domain.ProductPhotoSize
import com.dalsadex.data.model.Product
import com.dalsadex.service.LayoutConfigService
import java.io.File

/**
 * Product kind, format and count rules, told apart from a product's variant SKU (see
 * ProductConstants for the SKU values), its variant config and its options.
 *
 * SKUs are matched by family prefix, so a SKU that only differs in size or layout suffix (for
 * example poster_50x70_layout12) falls in the same family as its base value.
 */
object ProductHelper {

    private const val PREFIX_PRINT = "print_"
    private const val PREFIX_KIOSK = "kiosk_"
    private const val PREFIX_POSTER = "poster_"
    private const val PREFIX_FRAMED_POSTER = "framed_poster_"
    private const val PREFIX_BOOK = "book_"
    private const val PREFIX_DIY_BOOK = "diy_book_"
    private const val PREFIX_BOX = "box_"
    private const val PREFIX_POUCH = "pouch_"
    private const val PREFIX_MAGNET = "magnet_"
    private const val PREFIX_MAGNET_PACK = "pack_magnet_"
    private const val PREFIX_STICKER = "sticker_"
    private const val PREFIX_CALENDAR = "calendar_"
    private const val PREFIX_CANVAS = "canvas_"
    private const val PREFIX_FRAMED_PRINT = "framed_print_"
    private const val PREFIX_ALU_DIBOND = "alu_"
    private const val PREFIX_SUBSCRIPTION = "subscription"

    private const val PATTERN_SUFFIX = "_pattern"
    private const val SOFT_COVER = "_soft"
    private const val VINTAGE = "vintage"
    private const val MINI_VINTAGE = "minivintage"
    private const val INSPIRATIONAL_LAYOUT = "_layout_text"

    // Sizes of the format families, as they stand in the SKUs.
    private const val SIZE_MINI_BOOK_SQUARE = "_14x14"
    private const val SIZE_MINI_BOOK_BABY = "_15x10"
    private const val SIZE_PORTRAIT_BOOK = "_21x28"
    private const val SIZE_LANDSCAPE_BOOK = "_28x21"
    private const val SIZE_REGULAR_SQUARE_BOOK = "_21x21"
    private const val SIZE_LARGE_SQUARE_BOOK = "_30x30"
    private const val SIZE_LARGE_POSTER = "_50x70"
    private const val SIZE_REGULAR_POSTER = "_40x60"
    private const val SIZE_SMALL_POSTER = "_30x40"
    private const val SIZE_SQUARE_SMALL_POSTER = "_30x30"
    private const val SIZE_LARGE_CANVAS = "_50x50"

    /**
     * Photo size in cm read from a SKU: the first "WxH" group, e.g. print_10x15 gives 10 x 15.
     */
    private val SKU_SIZE_REGEX = Regex("(\\d+)x(\\d+)")

    /**
     * Message length on printed photos scales with the print width: this many characters per cm.
     */
    private const val MESSAGE_CHARS_PER_CM = 3

    private const val VINTAGE_WIDTH_CM = 10.2f
    private const val VINTAGE_HEIGHT_CM = 12.1f
    private const val MINI_VINTAGE_WIDTH_CM = 6.0f
    private const val MINI_VINTAGE_HEIGHT_CM = 8.85f

    // ---------------------------------------------------------------------------------------
    // Prints

    /**
     * Single photo prints in every format, kiosk prints included. Photostrips are a grouped
     * strip product, not a print.
     */
    fun isPrintProduct(sku: String?): Boolean {
        if (sku == null) return false
        return (sku.startsWith(PREFIX_PRINT) && sku != ProductConstants.PRODUCT_SKU_PHOTOSTRIPS) ||
                isKioskPrintProduct(sku)
    }

    /**
     * Prints made in a shop kiosk. Takes a catalog or variant SKU.
     */
    fun isKioskPrintProduct(sku: String?): Boolean = sku?.startsWith(PREFIX_KIOSK) == true

    /**
     * Vintage and mini vintage prints themselves (the framed instant-photo look).
     */
    fun isVintagePrintProduct(sku: String?): Boolean =
        sku == ProductConstants.PRODUCT_SKU_VINTAGE_PRINT || sku == ProductConstants.PRODUCT_SKU_MINIVINTAGE_PRINT

    /**
     * Every product made of vintage prints: the prints, their boxes and magnets. The mini regular
     * box holds plain 10x7 prints although its SKU names mini vintage, so it is left out.
     */
    fun isVintageProduct(sku: String?): Boolean {
        if (sku == null || sku == ProductConstants.PRODUCT_SKU_MINIREGULAR_BOX) return false
        return sku.contains(VINTAGE)
    }

    /**
     * Products made of mini vintage prints (prints, boxes, magnets).
     */
    fun isMiniVintageProduct(sku: String?): Boolean = isVintageProduct(sku) && sku!!.contains(MINI_VINTAGE)

    /**
     * Small format prints: mini vintage and mini regular (10x7).
     */
    fun isMiniPrintProduct(sku: String?): Boolean =
        isMiniVintageProduct(sku) || sku?.endsWith(ProductConstants.PRODUCT_SKU_MINIREGULAR_PRINT) == true

    /**
     * Prints shown and ordered as a bunch: each photo is its own product, grouped in the cart by
     * [getProductBunchId].
     */
    fun isBunchViewProduct(sku: String?): Boolean = isPrintProduct(sku)

    /**
     * Prints that a print subscription can pay for.
     */
    fun isSubscriptionPrintEligibleProduct(sku: String?): Boolean =
        isBunchViewProduct(sku) && !isKioskPrintProduct(sku)

    // ---------------------------------------------------------------------------------------
    // Wall decoration

    fun isPosterProduct(sku: String?): Boolean =
        sku != null && (sku.startsWith(PREFIX_POSTER) || sku.startsWith(PREFIX_FRAMED_POSTER))

    fun isFramedPosterProduct(sku: String?): Boolean = sku?.startsWith(PREFIX_FRAMED_POSTER) == true

    fun isNotFramedPosterProduct(sku: String?): Boolean = sku?.startsWith(PREFIX_POSTER) == true

    /**
     * Text posters: their image is drawn from the message, not from a photo.
     */
    fun isInspirationalPosterProduct(sku: String?): Boolean =
        isPosterProduct(sku) && sku!!.endsWith(INSPIRATIONAL_LAYOUT)

    /**
     * 50x70 photo posters with a grid layout (1, 12, 24 or 35 photos).
     */
    fun isLargePosterProduct(sku: String?): Boolean =
        isPosterProduct(sku) && !isInspirationalPosterProduct(sku) && sku!!.contains(SIZE_LARGE_POSTER)

    fun isRegularPosterProduct(sku: String?): Boolean = isPosterProduct(sku) && sku!!.contains(SIZE_REGULAR_POSTER)

    fun isSmallPosterProduct(sku: String?): Boolean = isPosterProduct(sku) && sku!!.contains(SIZE_SMALL_POSTER)

    fun isSquareSmallPosterProduct(sku: String?): Boolean =
        isPosterProduct(sku) && sku!!.contains(SIZE_SQUARE_SMALL_POSTER)

    /**
     * The smaller posters, which hold a single photo.
     */
    fun isLittleSinglePhotoPosterProduct(sku: String?): Boolean =
        isPosterProduct(sku) && !isInspirationalPosterProduct(sku) && !isLargePosterProduct(sku)

    fun isCanvasProduct(sku: String?): Boolean = sku?.startsWith(PREFIX_CANVAS) == true

    fun isLargeCanvasProduct(sku: String?): Boolean = isCanvasProduct(sku) && sku!!.contains(SIZE_LARGE_CANVAS)

    fun isFramedPrintProduct(sku: String?): Boolean = sku?.startsWith(PREFIX_FRAMED_PRINT) == true

    fun isAluDibondProduct(sku: String?): Boolean = sku?.startsWith(PREFIX_ALU_DIBOND) == true

    /**
     * The large wall formats: large posters and large canvases.
     */
    fun isLargeProduct(sku: String?): Boolean = isLargePosterProduct(sku) || isLargeCanvasProduct(sku)

    /**
     * Products whose photos fill a multi-photo layout that the app composes from the selection.
     */
    fun isProductHasItemsLayout(sku: String?): Boolean =
        isLargePosterProduct(sku) || isLargeCanvasProduct(sku) || isFramedPrintProduct(sku)

    fun isProductHasFrame(sku: String?): Boolean = isFramedPosterProduct(sku) || isFramedPrintProduct(sku)

    // ---------------------------------------------------------------------------------------
    // Books, boxes, packs

    fun isBookProduct(sku: String?): Boolean = sku?.startsWith(PREFIX_BOOK) == true

    /**
     * Books made in the page creator (every photo book).
     */
    fun isBookCreatorProduct(sku: String?): Boolean = isBookProduct(sku)

    fun isProductCover(sku: String?): Boolean =
        sku == ProductConstants.PRODUCT_SKU_SQUARE_COVER || sku == ProductConstants.PRODUCT_SKU_LANDSCAPE_COVER

    fun isPatternBookProduct(sku: String?): Boolean = isBookProduct(sku) && sku!!.contains(PATTERN_SUFFIX)

    /**
     * The small books: 14x14 square and the 15x10 baby book.
     */
    fun isMiniBookProduct(sku: String?): Boolean =
        isBookProduct(sku) && (sku!!.contains(SIZE_MINI_BOOK_SQUARE) || sku.contains(SIZE_MINI_BOOK_BABY))

    fun isPortraitBookProduct(sku: String?): Boolean = isBookProduct(sku) && sku!!.contains(SIZE_PORTRAIT_BOOK)

    fun isLandscapeBookProduct(sku: String?): Boolean = isBookProduct(sku) && sku!!.contains(SIZE_LANDSCAPE_BOOK)

    fun isRegularSquareBookProduct(sku: String?): Boolean =
        isBookProduct(sku) && sku!!.contains(SIZE_REGULAR_SQUARE_BOOK)

    fun isLargeSquareBookProduct(sku: String?): Boolean =
        isBookProduct(sku) && sku!!.contains(SIZE_LARGE_SQUARE_BOOK)

    /**
     * Soft cover books leave the back of the cover blank, so their first page stands alone on
     * the right.
     */
    fun isBlankBacksideBook(sku: String?): Boolean = isBookProduct(sku) && sku!!.contains(SOFT_COVER)

    fun isDIYBookProduct(sku: String?): Boolean = sku?.startsWith(PREFIX_DIY_BOOK) == true

    fun isBoxProduct(sku: String?): Boolean = sku?.startsWith(PREFIX_BOX) == true

    fun isPouchProduct(sku: String?): Boolean = sku?.startsWith(PREFIX_POUCH) == true

    /**
     * Products made in the box creator: print boxes, pouches and DIY books (a book of loose
     * prints).
     */
    fun isBoxCreatorProduct(sku: String?): Boolean = isBoxProduct(sku) || isPouchProduct(sku) || isDIYBookProduct(sku)

    fun isMagnetProduct(sku: String?): Boolean =
        sku != null && (sku.startsWith(PREFIX_MAGNET) || sku.startsWith(PREFIX_MAGNET_PACK))

    fun isStickerProduct(target: String?): Boolean = target?.startsWith(PREFIX_STICKER) == true

    fun isCalendarProduct(sku: String?): Boolean = sku?.startsWith(PREFIX_CALENDAR) == true

    // ---------------------------------------------------------------------------------------
    // Digital products

    /**
     * Print subscriptions (subscription_print…). home_subscription is not one of them.
     */
    fun isSubscription(sku: String?): Boolean = sku?.startsWith(PREFIX_SUBSCRIPTION) == true

    /**
     * Products with nothing to print or ship: gift cards and subscriptions.
     */
    fun isDigitalProduct(sku: String?): Boolean = sku == ProductConstants.PRODUCT_SKU_GIFT_CARD || isSubscription(sku)

    // ---------------------------------------------------------------------------------------
    // Structure of a product

    /**
     * Products saved as one group product holding its photos as sub-products.
     */
    fun isGroupedProduct(sku: String?): Boolean =
        isBookCreatorProduct(sku) ||
                isCalendarProduct(sku) ||
                isBoxCreatorProduct(sku) ||
                isPosterProduct(sku) ||
                isCanvasProduct(sku) ||
                isFramedPrintProduct(sku) ||
                isMagnetProduct(sku) ||
                isStickerProduct(sku) ||
                sku == ProductConstants.PRODUCT_SKU_PHOTOSTRIPS

    /**
     * Each selected photo stands for one edit item. Books, calendars and layout products are
     * composed from a pool of photos instead.
     */
    fun isProductImageSourcesLinked(sku: String?): Boolean =
        !isBookCreatorProduct(sku) && !isCalendarProduct(sku) && !isProductHasItemsLayout(sku)

    /**
     * Products whose sub-products keep their place (pages, months, layout slots, strip frames).
     */
    fun isProductHasOrderPosition(sku: String?): Boolean =
        !isProductImageSourcesLinked(sku) || sku == ProductConstants.PRODUCT_SKU_PHOTOSTRIPS

    /**
     * Products whose pages or prints carry a background colour.
     */
    fun isProductHasBackground(sku: String?): Boolean =
        isBookProduct(sku) || isPosterProduct(sku) || isVintageProduct(sku) ||
                sku == ProductConstants.PRODUCT_SKU_PHOTOSTRIPS

    /**
     * Products whose cover takes one of the standard patterns (the product config's
     * default_pattern): pattern books and print boxes.
     */
    fun isProductHasStandardPatternBackground(sku: String?): Boolean =
        isPatternBookProduct(sku) || isBoxCreatorProduct(sku)

    /**
     * The number of images is fixed by the config: the selection has one allowed count.
     */
    fun isProductImagesFixed(config: ProductVariantConfig): Boolean {
        val selection = config.imageSelectionConfig
        return selection.imagesMaxLimit > 0 && selection.imagesMinLimit == selection.imagesMaxLimit
    }

    /**
     * Fewest photos the gallery asks for. Books and calendars lay out any number of photos over
     * their pages, so one photo is enough to start.
     */
    fun getProductMinImagesCountForSelection(config: ProductVariantConfig): Int {
        if (isBookCreatorProduct(config.sku) || isCalendarProduct(config.sku)) return 1
        return config.imageSelectionConfig.imagesMinLimit.coerceAtLeast(1)
    }

    /**
     * Most pages a photo book can have: the config's image limit spread over the largest page
     * layout the book offers.
     */
    fun getPhotobookMaxPagesCount(layoutConfigService: LayoutConfigService, config: ProductVariantConfig): Int {
        val maxImages = config.imageSelectionConfig.imagesMaxLimit
        val maxPhotosPerPage = layoutConfigService.getMaxPreviewPagePhotosCount(config.sku, LayoutPreviewType.PAGE)
        return if (maxPhotosPerPage > 1) maxImages / maxPhotosPerPage else maxImages
    }

    /**
     * A new or reset book cover holds one photo.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getBookDefaultCoversCount(sku: String): Int = 1

    /**
     * Longest message written on a print, from the print width.
     */
    fun getProductMessageMaxLength(sku: String): Int =
        (getProductPhotoSize(sku).let { minOf(it.cmWidth, it.cmHeight) } * MESSAGE_CHARS_PER_CM).toInt()

    /**
     * Photo size in cm, portrait (width <= height). The size comes from the SKU ("WxH"); the
     * vintage formats, whose SKUs carry no size, use their card size (the same as their flyers).
     * Other SKUs without a size are square.
     */
    fun getProductPhotoSize(sku: String): ProductPhotoSize {
        val match = SKU_SIZE_REGEX.find(sku)
        if (match != null) {
            val a = match.groupValues[1].toFloat()
            val b = match.groupValues[2].toFloat()
            return ProductPhotoSize(minOf(a, b), maxOf(a, b))
        }
        return when {
            isMiniVintageProduct(sku) -> ProductPhotoSize(MINI_VINTAGE_WIDTH_CM, MINI_VINTAGE_HEIGHT_CM)
            isVintageProduct(sku) -> ProductPhotoSize(VINTAGE_WIDTH_CM, VINTAGE_HEIGHT_CM)
            else -> ProductPhotoSize(1f)
        }
    }

    /**
     * Title of a product for messages: its variant's name, else the product's.
     */
    fun getProductItemTitle(productConfig: ProductConfig, variantSku: String): String =
        productConfig.getVariantConfig(variantSku)?.name ?: productConfig.name

    // ---------------------------------------------------------------------------------------
    // Bunches

    /**
     * Prints of the same SKU and options share one bunch id.
     */
    fun getProductBunchId(sku: String, paperType: String?, borderColor: String?, borderSize: Double?): String =
        listOf(sku, paperType.orEmpty(), borderColor.orEmpty(), borderSize?.toString().orEmpty())
            .joinToString(LAYOUT_BUNCH_ID_DIVIDER)

    fun getProductBunchId(product: Product): String =
        getProductBunchId(product.variantSku, product.paperType, product.borderColor, product.borderSize)

    private const val LAYOUT_BUNCH_ID_DIVIDER = "|"

    /**
     * The upsell that the bunch's original variant offers for its quantity, if any.
     */
    fun getProductBunchUpsell(bunch: ProductBunch): BunchUpsell? {
        val originalConfig = bunch.originalConfig ?: bunch.config ?: return null
        val upsell = ProductEditHelper.getMatchedUpsellConfig(originalConfig.variantConfig, bunch.countInfo.innerCount)
            ?: return null
        return BunchUpsell(originalConfig, upsell)
    }

    // ---------------------------------------------------------------------------------------
    // Files and upload

    /**
     * A new file for a product's preview image.
     */
    fun generatePreviewFile(): File = ImageUtil.getNewImageFile("preview_")

    /**
     * The upload sends the printed item with its own code and the holding product (the box, the
     * pouch or the DIY book) with the alternative code.
     */
    fun isUploadProductCodeAltRequired(sku: String?): Boolean = isBoxCreatorProduct(sku)

    fun getUploadGroupProductSku(productConfig: ProductConfig, variantSku: String): String =
        productConfig.getVariantConfig(variantSku)?.sku ?: productConfig.groupSku

    fun getUploadGroupProductCode(productConfig: ProductConfig, variantSku: String): String? =
        getUploadVariantConfig(productConfig, variantSku)?.apiCode

    /**
     * A sub-product is coded by its own variant when the config has it (a cover), else by its
     * group product's.
     */
    fun getUploadProductCode(productConfig: ProductConfig, product: Product): String? =
        getUploadVariantConfig(productConfig, product.variantSku, product.parentProduct?.variantSku)?.apiCode

    fun getUploadProductCodeAlt(productConfig: ProductConfig, product: Product): String? {
        if (!isUploadProductCodeAltRequired(product.variantSku)) return null
        return getUploadVariantConfig(productConfig, product.variantSku, product.parentProduct?.variantSku)?.apiAltCode
    }

    /**
     * Position of a sub-product in its group, for products that keep one.
     */
    fun getUploadProductCodeIndex(product: Product): Int? {
        if (product.parentProduct == null) return null
        return if (isProductHasOrderPosition(product.variantSku)) product.groupOrderIndex else null
    }

    private fun getUploadVariantConfig(
        productConfig: ProductConfig, variantSku: String, parentVariantSku: String? = null
    ): ProductVariantConfig? =
        productConfig.getVariantConfig(variantSku)
            ?: parentVariantSku?.let { productConfig.getVariantConfig(it) }
            ?: productConfig.variants.firstOrNull()
}
