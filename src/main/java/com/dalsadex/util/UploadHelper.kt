/*
 * Turns checkout products into upload bunches and then into the Amazon product payload, and builds
 * the storage keys, files, codes and options for each uploaded image. createUploadBunches first
 * runs createUploadIds over the same checkout list, so each UploadProduct is built with the value
 * the linker returns for its product id. createAmazonProducts takes those bunches, emits one
 * AmazonProduct per bunch plus an optional flyer product, and fills one AmazonFile per upload
 * through the private getUpload helpers. In group bunches, products with a cover index are moved
 * to the end, sorted by that index, both when ids are made and when files are listed. The
 * top-level function reports whether any uploaded bunch of a given variant sku is in a
 * subscription.
 */
package com.dalsadex.util

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.dalsadex.data.api.local.v5.FlyerConfig
import com.dalsadex.data.api.remote.AmazonFile
import com.dalsadex.data.api.remote.AmazonProduct
import com.dalsadex.data.api.remote.AmazonProductBorder
import com.dalsadex.data.api.remote.AmazonProductOptions
import com.dalsadex.data.api.remote.AmazonProducts
import com.dalsadex.data.domain.BaseUploadProduct
import com.dalsadex.data.domain.CheckoutLocalProductBunch
import com.dalsadex.data.domain.CheckoutProduct
import com.dalsadex.data.domain.KioskUploadProduct
import com.dalsadex.data.domain.LocalUploadConfig
import com.dalsadex.data.domain.ProductConfigPair
import com.dalsadex.data.domain.UploadBunch
import com.dalsadex.data.domain.UploadFlyer
import com.dalsadex.data.domain.UploadProduct
import com.dalsadex.data.model.Product
import com.dalsadex.service.LocalProductConfigService

import java.io.File

object UploadHelper {
    private const val LOG_TAG = "UploadHelper"

    /**
     * Walks the checkout list and calls create on the linker for each sub product id, skipping
     * entries that are not local product bunches or have no bunch. Within a group product, parts
     * without a cover index come first in list order and cover-indexed parts follow, sorted by
     * extra. For example, parts [page A, cover extra 2, page B, cover extra 1] are registered as
     * A, B, cover 1, cover 2. This matches the file order that createAmazonProducts later produces
     * for the same group.
     */
    private fun createUploadIds(checkoutProducts: List<CheckoutProduct>): IdCrossLinker {
        val linker = IdCrossLinker(0L)

        for (checkoutProduct in checkoutProducts) {
            val item = checkoutProduct as? CheckoutLocalProductBunch ?: continue
            val bunch = item.bunch ?: continue

            if (bunch.mainProduct.isGroupProduct) {
                val coverProducts = mutableListOf<Product>()
                for (subProduct in bunch.mainProduct.subProducts) {
                    val coverbook = getUploadCoverbook(subProduct)
                    if (!coverbook.isNullOrEmpty()) {
                        coverProducts.add(subProduct)
                    } else {
                        linker.create(subProduct.id)
                    }
                }

                // cover products get their ids last, ordered by cover index
                if (coverProducts.size > 0) {
                    // Sorting by extra gives the same order as sorting by the coverbook string,
                    // because getUploadCoverbook returns extra minus one.
                    coverProducts.sortBy { it.extra }
                    for (coverProduct in coverProducts) {
                        linker.create(coverProduct.id)
                    }
                }
            } else {
                for (subProduct in bunch.products) {
                    linker.create(subProduct.id)
                }
            }
        }

        return linker
    }

    /**
     * Kiosk uploads are built without the id linker, so createUploadIds is not run for them.
     */
    fun createKioskUploadBunches(
        checkoutProducts: List<CheckoutProduct>,
    ): List<UploadBunch<KioskUploadProduct>> {
        return createUploadBunches(checkoutProducts) { checkout, product ->
            KioskUploadProduct(checkout, product)
        }
    }

    fun createUploadBunches(
        checkoutProducts: List<CheckoutProduct>,
    ): List<UploadBunch<UploadProduct>> {
        // The linker must be filled from the full checkout list before any UploadProduct is
        // created, because the creator below reads it with get for each product id.
        val linker = createUploadIds(checkoutProducts)

        return createUploadBunches(checkoutProducts) { checkout, product ->
            UploadProduct(linker.get(product.id), checkout, product)
        }
    }

    /**
     * Shared builder for both upload kinds: the creator lambda decides the concrete upload type.
     * The result has one bunch per checkout product, in input order. For a group product, each sub
     * product that passes shouldSkipSubProduct becomes an upload and the group is kept as
     * groupProduct. For any other product, every product of the bunch becomes an upload and
     * groupProduct stays null.
     */
    private fun <PRODUCT : BaseUploadProduct> createUploadBunches(
        checkoutProducts: List<CheckoutProduct>,
        creator: (checkout: CheckoutLocalProductBunch, product: Product) -> PRODUCT
    ): List<UploadBunch<PRODUCT>> {
        val uploadBunches = ArrayList<UploadBunch<PRODUCT>>()

        for (checkoutProduct in checkoutProducts) {
            // Every checkout product is treated as a local product bunch here.
            checkoutProduct as CheckoutLocalProductBunch

            val uploads = ArrayList<PRODUCT>()
            var groupProduct: Product? = null
            val mainProduct = checkoutProduct.bunch.mainProduct

            if (mainProduct.isGroupProduct) {
                groupProduct = mainProduct
                for (subProduct in mainProduct.subProducts) {
                    val upload = if (shouldSkipSubProduct(mainProduct, subProduct)) {
                        Logger.warn(
                            LOG_TAG,
                            "Skip extra cover ${subProduct.extra} for ${mainProduct.variantSku}"
                        )

                        null  // skip
                    } else {
                        creator(checkoutProduct, subProduct)
                    }

                    if (upload != null) {
                        uploads.add(upload)
                    }
                }
            } else {
                for (subProduct in checkoutProduct.bunch.products) {
                    val uploadProduct = creator(checkoutProduct, subProduct)
                    uploads.add(uploadProduct)
                }
            }

            uploadBunches.add(
                UploadBunch(checkoutProduct, groupProduct, uploads)
            )
        }

        return uploadBunches
    }

    /**
     * A sub product is skipped only when it is a cover inside a book product and it either exceeds
     * the book's cover item count or has the wrong cover sku. Any other sub product is never
     * skipped.
     */
    private fun shouldSkipSubProduct(mainProduct: Product, subProduct: Product): Boolean {
        if (!ProductHelper.isProductCover(subProduct.variantSku)) return false
        if (!ProductHelper.isBookProduct(mainProduct.variantSku)) return false

        // skip covers beyond the number of cover items of the book
        val itemsCount: Int = ProductEditHelper.getCoverItemsCount(mainProduct)
        // The comparison is strict, so a cover whose extra equals the item count is kept. With 2
        // cover items, extra 2 passes and extra 3 is skipped.
        if (itemsCount < subProduct.extra) return true

        // skip covers that don't match the cover type expected for the book
        val coverType = if (mainProduct.extra == 1 && ProductHelper.isLandscapeBookProduct(mainProduct.variantSku)) {
            "cover_landscape"
        } else {
            "cover"
        }
        if (coverType != subProduct.variantSku) return true

        return false
    }

    /**
     * Builds the payload from bunches made by createUploadBunches. packageId is the product's
     * position in the list: the first bunch gets "0", the second "1", and so on. Each file copies
     * its product's packageId, and a flyer appended after two bunches would get "2".
     */
    fun createAmazonProducts(
        context: Context,
        uploadConfig: LocalUploadConfig,
        uploadBunches: List<UploadBunch<UploadProduct>>,
        flyer: UploadFlyer? = null
    ): AmazonProducts {
        val products = AmazonProducts()

        for (bunch in uploadBunches) {
            val config: ProductConfigPair = bunch.checkoutProduct.config
            // A bunch without a group product takes its sku, code, quantity, color, frame and uuid
            // from its first upload's product.
            val groupProduct = bunch.groupProduct ?: bunch.uploads.first().product

            val product = AmazonProduct()
            product.packageId = products.products.size.toString()
            product.sku = ProductHelper.getUploadGroupProductSku(config.productConfig, groupProduct.variantSku)
            product.productCode = ProductHelper.getUploadGroupProductCode(config.productConfig, groupProduct.variantSku)
            product.quantity = getGroupUploadQuantity(groupProduct)
            product.color = getGroupUploadBgColor(groupProduct)
            product.frame = getUploadGroupFrame(groupProduct)
            product.uuid = groupProduct.uniqueId
            products.products.add(product)

            // Only group bunches reorder their files. In ungrouped bunches, files keep the order
            // of the uploads.
            if (bunch.groupProduct != null) {
                // files with a coverbook index are appended last, sorted by that index

                val coverProducts = ArrayList<AmazonFile>()

                for (upload in bunch.uploads) {
                    val file = createAmazonFile(context, config, uploadConfig, bunch.checkoutProduct, product, upload)

                    if (!file.coverbook.isNullOrEmpty()) {
                        coverProducts.add(file)
                    } else {
                        product.files.add(file)
                    }
                }

                if (coverProducts.size > 0) {
                    // The cover index is compared as a number, so coverbook "2" comes before "10",
                    // although a plain string sort would put "10" first.
                    coverProducts.sortBy { it.coverbook!!.toInt() }
                    product.files.addAll(coverProducts)
                }
            } else {
                for (upload in bunch.uploads) {
                    val file = createAmazonFile(context, config, uploadConfig, bunch.checkoutProduct, product, upload)
                    product.files.add(file)
                }
            }
        }

        if (flyer != null) {
            // The flyer is added only when its product config lists a flyer whose sku matches.
            // Otherwise the result has no flyer product.
            val config = flyer.productConfig?.flyers
                ?.firstOrNull { it.sku == flyer.sku }

            if (config != null) {
                val product = createAmazonFlyerProduct(products.products.size.toString(), config, flyer)
                products.products.add(product)
            }
        }

        return products
    }

    /**
     * Builds a single-file product for the flyer, copying product code and pattern color from the
     * matching flyer config onto both the product and its file.
     */
    private fun createAmazonFlyerProduct(
        packageId: String,
        config: FlyerConfig,
        flyer: UploadFlyer
    ): AmazonProduct {
        val file = AmazonFile()
        file.packageId = packageId
        file.layout = flyer.layout
        file.font = getUploadFont(flyer.variantSku, flyer.font)
        file.title = flyer.title
        file.message = flyer.message
        file.productCode = config.productCode
        file.color = config.pattern?.code
        file.imageIndex = 1
        file.quantity = 1

        val product = AmazonProduct()
        product.packageId = packageId
        product.sku = flyer.sku
        product.productCode = config.productCode
        product.files.add(file)
        product.quantity = 1
        product.title = flyer.title
        product.color = config.pattern?.code

        return product
    }

    /**
     * Builds the file entry for one upload. Each field comes from a getUpload helper applied to
     * the upload's product, and property also uses the checkout's count info.
     */
    private fun createAmazonFile(
        context: Context,
        config: ProductConfigPair,
        uploadConfig: LocalUploadConfig,
        checkoutProduct: CheckoutProduct,
        product: AmazonProduct,
        upload: UploadProduct
    ): AmazonFile {
        val mainProduct = upload.product

        val file = AmazonFile()
        file.packageId = product.packageId

        // When the upload has no storage key, a Firebase Analytics event carrying the product's
        // text form is logged. The file is still returned, but without uri and checksum.
        if (upload.amazonKey.isNullOrEmpty()) {
            context.run {
                val b = Bundle()
                b.putString("product", mainProduct.toString())
                FirebaseAnalytics.getInstance(this).logEvent("image_file_is_null", b)
            }
        } else {
            file.uri = "s3://${uploadConfig.bucket}/${upload.amazonKey}"
            file.checksum = upload.amazonChecksum
        }

        file.productCode = ProductHelper.getUploadProductCode(config.productConfig, mainProduct)
        file.productCodeAlt = ProductHelper.getUploadProductCodeAlt(config.productConfig, mainProduct)
        file.quantity = getUploadQuantity(mainProduct)
        file.quantityAlt = getUploadQuantityAlt(mainProduct)
        file.layout = getUploadLayout(mainProduct)
        file.font = getUploadFont(mainProduct)
        file.color = getUploadBgColor(mainProduct)
        file.frame = getUploadFrame(mainProduct)
        file.orientation = getUploadOrientation(mainProduct)
        file.property = getUploadProperty(mainProduct, checkoutProduct.count)
        file.coverbook = getUploadCoverbook(mainProduct)
        file.title = getUploadTitle(mainProduct)
        file.message = getUploadMessage(mainProduct)
        file.options = getUploadOptions(mainProduct)
        file.imageIndex = ProductHelper.getUploadProductCodeIndex(mainProduct)

        // Dimensions are read from the original file only. They are set only when both sides are
        // positive, and a decode failure is logged without stopping the file from being returned.
        if (!mainProduct.originalFilePath.isNullOrEmpty()) {
            try {
                val imageSize = ImageUtil.getImageBounds(mainProduct.originalFilePath!!)
                if (imageSize.outWidth > 0 && imageSize.outHeight > 0) {
                    file.imageWidth = imageSize.outWidth
                    file.imageHeight = imageSize.outHeight
                }
            } catch (e: Exception) {
                Logger.error(LOG_TAG, "Failed to decode image ${mainProduct.originalFilePath}", e)
            }
        }

        return file
    }

    /**
     * Prefers the modified path as is. Otherwise it uses the original path after
     * FileUtils.unwrapFromUri, and returns null when neither path is set.
     */
    fun getUploadFile(product: Product): File? {
        val path = if (product.modifiedFilePath.isNullOrEmpty()) {
            if (product.originalFilePath.isNullOrEmpty()) {
                return null
            } else {
                FileUtils.unwrapFromUri(product.originalFilePath!!)
            }
        } else {
            product.modifiedFilePath
        }

        return File(path)
    }

    /**
     * With environment prod, order A1, junk id 7 and an extension of jpg from the image helper,
     * the key is prod/A1/raws/A1-7.jpg. getUploadFileName returns the same value without the
     * leading environment and order folders.
     */
    fun getUploadFileKey(environment: String, orderId: String, junkId: Long, file: File): String {
        return "$environment/$orderId/raws/$orderId-$junkId.${ImageUtil.getUploadImageFileExtension(file)}"
    }

    fun getUploadFileName(orderId: String, junkId: Long, file: File): String {
        return "raws/$orderId-$junkId.${ImageUtil.getUploadImageFileExtension(file)}"
    }

    /**
     * Only calendar or cover products with a non-zero extra get an index, and it is zero-based:
     * extra 3 gives "2", while extra 0 gives null.
     */
    private fun getUploadCoverbook(product: Product): String? {
        if ((ProductHelper.isCalendarProduct(product.variantSku) || ProductHelper.isProductCover(product.variantSku)) && product.extra != 0) {
            return (product.extra - 1).toString()
        }

        return null
    }

    /**
     * Parts of a book creator product carry the book's title. Every other product uses its own
     * title.
     */
    private fun getUploadTitle(product: Product): String? {
        val parent = product.parentProduct
        if (parent != null && ProductHelper.isBookCreatorProduct(parent.variantSku)) {
            return parent.title
        } else {
            return product.title;
        }
    }

    /**
     * A cover carries its parent's message, or null when it has no parent.
     */
    private fun getUploadMessage(product: Product): String? {
        if (ProductHelper.isProductCover(product.variantSku)) {
            return product.parentProduct?.message
        } else {
            return product.message
        }
    }

    /**
     * Returns null only when both paper type and border color are null or empty. A border is added
     * only when both border size and color are set, so paper "matte" with no border color gives
     * options with a null border.
     */
    private fun getUploadOptions(product: Product): AmazonProductOptions? {
        if (product.paperType.isNullOrEmpty() && product.borderColor.isNullOrEmpty()) {
            return null
        }

        var border: AmazonProductBorder? = null
        if (product.borderSize != null && product.borderColor != null) {
            border = AmazonProductBorder(size = product.borderSize!!, color = product.borderColor!!)
        }

        return AmazonProductOptions(paper = product.paperType, border = border)
    }

    /**
     * Quantity for the product entry, as opposed to getUploadQuantity, which is used for each
     * file.
     */
    private fun getGroupUploadQuantity(product: Product): Int {
        if (ProductHelper.isBunchViewProduct(product.variantSku)) {
            // bunch view products are uploaded as a single group
            return 1
        } else {
            return product.count
        }
    }

    /**
     * Parts of book creator, poster, large canvas, framed print and print_photostrips parents take
     * the parent's count. Otherwise greeting_card_10x15 returns a fixed 8, and any other product
     * returns its own count.
     */
    private fun getUploadQuantity(product: Product): Int {
        val parent = product.parentProduct
        if (parent != null) {
            val parentVariantSku = parent.variantSku

            if (ProductHelper.isBookCreatorProduct(parentVariantSku) ||
                ProductHelper.isPosterProduct(parentVariantSku) ||
                ProductHelper.isLargeCanvasProduct(parentVariantSku) ||
                ProductHelper.isFramedPrintProduct(parentVariantSku) ||
                parentVariantSku == "print_photostrips"
            ) {
                return parent.count
            }
        }

        if (product.variantSku == "greeting_card_10x15") {
            return 8
        } else {
            return product.count
        }
    }

    /**
     * Null unless the sku needs an alternate product code. In that case it is the parent's count,
     * or 1 without a parent.
     */
    private fun getUploadQuantityAlt(product: Product): Int? {
        if (ProductHelper.isUploadProductCodeAltRequired(product.variantSku)) {
            val parent = product.parentProduct
            return parent?.count ?: 1
        }
        return null
    }

    /**
     * For the listed product kinds, the property is the checkout's inner count as text.
     * greeting_card_10x15 gets a fixed "8", and all others get no property.
     */
    private fun getUploadProperty(product: Product, productCount: ProductCountInfo): String? {
        if (ProductHelper.isBoxCreatorProduct(product.variantSku) ||
            ProductHelper.isMagnetProduct(product.variantSku) ||
            ProductHelper.isStickerProduct(product.variantSku) ||
            ProductHelper.isBookCreatorProduct(product.variantSku) ||
            ProductHelper.isLargeCanvasProduct(product.variantSku) ||
            product.variantSku == "giftcard"
        ) {
            return productCount.innerCount.toString();
        } else if (product.variantSku == "greeting_card_10x15") {
            return "8"
        } else {
            return null;
        }
    }

    private fun getGroupUploadBgColor(product: Product): String? {
        return if (product.isGroupProduct) {
            return product.bgColor
        } else {
            null
        }
    }

    /**
     * The sku tested is the parent's when a parent exists. Book parts use the parent's color,
     * except covers of pattern books, which use their own. Poster parts use the parent's color.
     * Vintage and photostrip products use their own. Each of these falls back to #ffffff, and
     * anything else gets null.
     */
    private fun getUploadBgColor(product: Product): String? {
        val parent = product.parentProduct
        val variantSku = parent?.variantSku ?: product.variantSku

        if (parent != null) {
            if (ProductHelper.isBookCreatorProduct(variantSku)) {
                if (ProductHelper.isPatternBookProduct(variantSku) && ProductHelper.isProductCover(product.variantSku)) {
                    return product.getBgColor("#ffffff")
                } else {
                    return parent.getBgColor("#ffffff")
                }
            } else if (ProductHelper.isPosterProduct(variantSku)) {
                return parent.getBgColor("#ffffff")
            }
        }

        if (ProductHelper.isVintageProduct(variantSku) || variantSku == "print_photostrips") {
            return product.getBgColor("#ffffff")
        } else {
            return null
        }
    }

    /**
     * Fonts are looked up in the config of the parent's sku when there is a parent, but the font
     * id is always the product's own.
     */
    private fun getUploadFont(product: Product): String? {
        val parent = product.parentProduct
        val variantSku = parent?.variantSku ?: product.variantSku
        return getUploadFont(variantSku, product.font)
    }

    /**
     * Returns the api code of the font whose id matches. When the id is null or has no match, it
     * logs and falls back to the config's default font. It returns null only when the product key
     * has no font config.
     */
    private fun getUploadFont(productKey: String, fontId: Int?): String? {
        val fontConfig = LocalProductConfigService.getFontsConfig(productKey)
        if (fontConfig == null) {
            return null
        } else if (fontId != null) {
            for (config in fontConfig.fonts) {
                if (config.id == fontId) {
                    return config.apiCode
                }
            }
            Logger.error(LOG_TAG, "Missing config for the selected font: $fontId, product: $productKey")
        } else {
            Logger.warn(LOG_TAG, "Font not set for the product $productKey, using default..." + fontConfig.defaultFont.apiCode)
        }
        return fontConfig.defaultFont.apiCode
    }

    /**
     * The product entry takes its own frame color. Products that have a frame get wood-black when
     * no color is set.
     */
    private fun getUploadGroupFrame(product: Product): String? {
        if (ProductHelper.isProductHasFrame(product.variantSku)) {
            return product.requireProductFrame()
        } else {
            return product.frameColor
        }
    }

    /**
     * Per-file frame comes from the parent and is set only for products that have a frame. Other
     * products get null.
     */
    private fun getUploadFrame(product: Product): String? {
        val parent = product.parentProduct

        if (ProductHelper.isProductHasFrame(product.variantSku)) {
            return parent!!.requireProductFrame()
        } else {
            return null;
        }
    }

    private fun Product.requireProductFrame(): String {
        return frameColor ?: "wood-black"
    }

    private fun getUploadOrientation(product: Product): String? {
        // Only alu_30x40 keeps its own orientation. Posters then take their parent's instead, and
        // orientation 1 maps to P and 2 to L, while any other value or null gives null.
        var orientation = if (product.variantSku == "alu_30x40") {
            product.orientation
        } else {
            null
        }

        if (ProductHelper.isPosterProduct(product.variantSku)) {
            val parent = product.parentProduct!!
            orientation = parent.orientation
        }

        if (orientation != null) {
            if (orientation == 1) {
                return "P"
            } else if (orientation == 2) {
                return "L"
            }
        }
        return null
    }

    /**
     * A layout set on the product wins, except for inspirational posters, which send none.
     * Otherwise only covers with a parent whose cover item count is 1 get a fixed layout. Mini
     * books get FULLPAGE only for book_15x10_soft, so other mini books fall through to null.
     */
    private fun getUploadLayout(product: Product): String? {
        // layout already set on the product
        if (!product.layout.isNullOrEmpty()) {
            return if (ProductHelper.isInspirationalPosterProduct(product.variantSku)) {
                // inspirational poster layouts are not uploaded
                null
            } else {
                product.layout
            }
        }

        val bookProduct = product.parentProduct
        if (bookProduct != null && ProductHelper.isProductCover(product.variantSku)) {
            // covers with a single cover item get a fixed full page layout
            if (ProductEditHelper.getCoverItemsCount(bookProduct) == 1) {
                if (ProductHelper.isMiniBookProduct(bookProduct.variantSku)) {
                    if (bookProduct.variantSku == "book_15x10_soft") {
                        return "FULLPAGE";
                    }
                } else {
                    return "cover_1_fullpage";
                }
            }
        }

        return null
    }

}

/**
 * Whether a subscription pays for part of the prints of [variantSku] in the uploaded bunches,
 * the upload twin of isCartContainsASubscriptionBunchOfSameType.
 */
fun isUploadContainsASubscriptionBunchOfSameType(variantSku: String, bunches: List<UploadBunch<*>>): Boolean =
    bunches.any { it.checkoutProduct.isInSubscription && it.checkoutProduct.variantSku == variantSku }
