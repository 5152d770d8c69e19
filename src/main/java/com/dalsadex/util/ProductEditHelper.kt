/*
 * Helpers for editing a product before it goes to the cart. They check image counts against
 * variant limits and check that an item's files still exist on disk. They also rebuild a
 * ProductEditInfo's items and deletedItems lists from the picked image sources, and create, number
 * and shuffle cover items. ProductEditInfo is mutated in place and its items keep a temporary
 * flag: temporary items are kept but left out of the counts and the checks. The helpers also match
 * upsells to a picture quantity, look up options and background configs, and convert frame colours
 * and paper types into the choice ids used for options.
 */
package com.dalsadex.util

import android.content.Context
import androidx.core.util.Consumer

import com.dalsadex.data.api.local.PatternColorsConfig
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductOptionChoiceConfig
import com.dalsadex.data.api.local.v5.ProductOptionConfig
import com.dalsadex.data.api.local.v5.ProductUpsellConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.data.domain.ProductConfigPair
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductSku
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.service.ProductEditService

import java.io.File

import kotlin.random.Random
import com.dalsadex.Constant
import com.dalsadex.ui.R

/**
 * The "none" picker method always passes. Below the minimum the result is allowBelowMinimum.
 * Otherwise the count must not exceed the maximum unless the images are fixed. Example: min 10 and
 * max 20; a count of 5 is false unless allowed, and 25 is false unless fixed.
 */
fun isProductBunchQuantityValid(config: ProductVariantConfig, countInfo: ProductCountInfo, allowBelowMinimum: Boolean = false): Boolean {
    if (config.imagesPickerMethod == "none") {
        return true
    }

    if (countInfo.innerCount < config.imageSelectionConfig.imagesMinLimit) {
        return allowBelowMinimum
    }

    return (ProductHelper.isProductImagesFixed(config) ||
            countInfo.innerCount <= config.imageSelectionConfig.imagesMaxLimit)
}

/** Get default background color for specific variant SKU.*/
fun getProductDefaultBackgroundColor(config: ProductConfigPair): String? {
    return getProductDefaultBackgroundColor(config.productConfig, config.variantConfig.sku)
}

fun getProductDefaultBackgroundColor(productConfig: ProductConfig, productSku: String): String? {
    // The pattern check comes first, so a pattern product gets its default pattern code even if it
    // also has a background. That code may be null.
    return when {
        // Get default pattern for products with background patterns
        ProductHelper.isProductHasStandardPatternBackground(productSku) -> productConfig.defaultPattern?.code
        // Default background color for any product with background
        ProductHelper.isProductHasBackground(productSku) -> "#ffffff"
        // Return null for all other products
        else -> null
    }
}

object ProductEditHelper {
    private val LOG_TAG = "ProductEdit"

    /**
     * Paths are tried in the order edit, modified, original. Missing files are logged and skipped,
     * and null means none of them exists.
     */
    fun getExistingImagePathForEdit(item: ProductEditItem): String? {
        arrayOf(
            item.editPath, item.modifiedPath, item.originalPath
        ).forEach {
            if (!it.isNullOrEmpty()) {
                val path = FileUtils.unwrapFromUri(it)
                if (File(path).exists()) return path
                else Logger.warn(LOG_TAG, "Product[${item.variantSku}] edit[${item.editId}] photo no longer available $path")
            }
        }
        return null
    }

    /**
     * Stops at the first product whose files fail the check.
     */
    fun checkProductsFiles(checkFiles: Boolean, products: List<Product>): Boolean {
        for (product in products) {
            if (!checkProductFiles(checkFiles, product)) return false
        }
        return true
    }

    private fun checkProductFiles(checkFiles: Boolean, product: Product): Boolean {
        return if (product.isGroupProduct) {
            // A group with no sub-products fails. A group passes only when every sub-product
            // passes, checked recursively.
            if (product.subProductsCount == 0) return false
            for (subProduct in product.subProducts) {
                if (!checkProductFiles(checkFiles, subProduct)) return false
            }
            true
        } else {
            checkProductFiles(
                checkFiles, product.variantSku, product.isProject, product.imageSource,
                product.modifiedFilePath, null, product.bgColor
            )
        }
    }

    fun checkProductFiles(checkFiles: Boolean, item: ProductEditItem, isProject: Boolean): Boolean {
        // A temporary item passes without any file check.
        return item.isTemporary || checkProductFiles(
            checkFiles,
            item.variantSku, isProject, item.imageSource, item.modifiedPath, item.editPath, item.bgColor
        )
    }

    private fun checkProductFiles(
        checkFiles: Boolean,
        sku: String?, isProject: Boolean, source: ImageSource?,
        modifiedPath: String?, editPath: String?, bgColor: String?
    ): Boolean {
        // A recorded edit file that is gone fails at once, whatever the source.
        if (!editPath.isNullOrEmpty() && !File(editPath).exists())
            return false
        // True when no modified path is recorded or its file still exists.
        var modifiedExists =
            if (!modifiedPath.isNullOrEmpty() && !File(modifiedPath).exists())
                false
        else true
        // A missing modified file is tolerated only when an edit file exists.
        if (!modifiedExists && editPath.isNullOrEmpty())
            return false
        if (source != null) {
            if (checkFiles) {
                val filePath = FileUtils.unwrapFromUri(source.filePath)
                val originalFileExists = File(filePath).exists()
                // Because && binds tighter than ||, this passes in four cases: the original file
                // exists; a project has a downloadable source; a recorded modified file exists; or
                // an edit file exists.
                return originalFileExists ||
                        isProject && source.type.isDownloadable() ||
                        modifiedExists && !modifiedPath.isNullOrEmpty() ||
                        !editPath.isNullOrEmpty()
            }
            // With checkFiles false, having a source is enough.
            return true
        }
        // With no image source, only projects, pattern backgrounds, gift cards, subscriptions and
        // inspirational posters pass.
        return isProject
                || isPatternBackground(bgColor)
                || sku == "giftcard"
                || ProductHelper.isSubscription(sku)
                || ProductHelper.isInspirationalPosterProduct(sku)
    }

    @JvmStatic
    fun isPatternBackground(bgColor: String?): Boolean = bgColor?.trim()?.startsWith("pattern:") ?: false

    fun isProductHasNoImage(product: Product): Boolean {
        // The parent's sku decides the product kind. In a pattern book only cover items lack an
        // image; otherwise only digital products do.
        val sku = product.parentProduct?.variantSku ?: product.variantSku
        return if (ProductHelper.isPatternBookProduct(sku))
            ProductHelper.isProductCover(product.variantSku)
        else ProductHelper.isDigitalProduct(sku)
    }

    fun isCartQuantityChangeable(product: Product): Boolean {
        val originalSku = product.originalVariantSku
        // Switching between a bunch-view sku and a non-bunch-view sku locks the quantity. The
        // check applies only when an original sku is recorded.
        if (originalSku.isNotEmpty()) {
            val bunchView = ProductHelper.isBunchViewProduct(originalSku)
            val bunchViewNew = ProductHelper.isBunchViewProduct(product.variantSku)
            if (bunchView != bunchViewNew) {
                return false
            }
        }
        return isCartQuantityChangeable(product.variantSku)

    }

    fun isCartQuantityChangeable(productSku: String): Boolean {
        if (ProductHelper.isBunchViewProduct(productSku)) return false
        if (ProductHelper.isSubscription(productSku)) return false
        return !arrayOf(
            "postcard_10x15",
            "giftcard"
        ).contains(productSku)
    }

    /**
     * Rebuilds editInfo.items so that the item for each source appears in order. An item already
     * holding a source is reused; for a source with no item, createItem is called. Example: items
     * A(s1) and B(s2) of this sku with sources [s2, s3] give items [B, new s3] and deletedItems
     * [A]. Items of other skus stay in front. deletedItems is replaced, not appended to.
     */
    fun syncProductEditItemsWithImageSources(
        productSku: String,
        editInfo: ProductEditInfo,
        sources: List<ImageSource>,
        maxItems: Int = sources.size,
        replaceTemporary: Boolean = true
    ) {
        val list = ArrayList<ProductEditItem>()
        val copy = editInfo.items.toMutableList()

        // leave only edit items for this specific product
        for (i in copy.indices.reversed()) {
            val item = copy[i]
            if (item.variantSku != productSku) {
                copy.removeAt(i)
                list.add(item)
            }
        }

        // At most maxItems sources are used. coerceAtMost keeps the index inside the list when
        // maxItems is larger.
        for (i in 0 until sources.size.coerceAtMost(maxItems)) {
            val source = sources[i]
            var index = -1
            for (j in copy.indices) {
                val item = copy[j]
                if (item.imageSource == source && item.variantSku == productSku) {
                    index = j
                    break
                }
            }
            // The matched item is removed from copy, so two equal sources get two separate items.
            // Whatever remains in copy was not matched.
            val editItem = if (index >= 0) copy.removeAt(index) else editInfo.createItem(source)
            editItem.isTemporary = false
            list.add(editItem)
        }

        // if sources are not replaceable - add 'deleted' sources back
        if (!replaceTemporary) {
            for (item in copy) {
                item.isTemporary = true
                list.add(item)
            }
            // copy is the list later stored as deletedItems. Clearing it leaves no deleted items
            // when the leftovers are kept as temporary.
            copy.clear()
        }
        editInfo.items = list
        editInfo.deletedItems = copy
    }

    // 1 - portrait, 2 - landscape
    fun getItemImageOrientation(item: ProductEditItem, defaultOrientation: Int = 1): Int {
        // Width and height are swapped for 90 and 270 degree rotations. Example: 4000x3000 rotated
        // 90 is portrait, so the result is 1. A square image gives defaultOrientation, and an item
        // with no path gives 1 whatever the default.
        val path = item.path
        if (!path.isNullOrEmpty()) {
            val bounds = ImageUtil.getImageBounds(path)
            val rotation = ImageUtil.getImageRotation(path)
            var width = bounds.outWidth
            var height = bounds.outHeight
            if (rotation == 90 || rotation == 270) {
                val t = width
                width = height
                height = t
            }
            if (width > height)
                return 2
            else if (width < height)
                return 1
            return defaultOrientation
        }
        return 1
    }

    fun getMatchedUpsellConfig(config: ProductVariantConfig, quantity: Int): ProductUpsellConfig? {
        if (!config.upsells.isNullOrEmpty()) {
            // Mini books never get an upsell.
            if (!ProductHelper.isMiniBookProduct(config.sku)) {
                val isBook = ProductHelper.isBookProduct(config.sku)
                for (upsell in config.upsells!!) {
                    val min = upsell.conditionMin
                    // First pass: the first picture_quantity upsell whose inclusive range holds
                    // the quantity wins. An open max counts as Int.MAX_VALUE. For books the max is
                    // halved, so a max of 40 means 20.
                    if (upsell.conditionType == "picture_quantity" && min != null) {
                        var max = upsell.conditionMax ?: Int.MAX_VALUE
                        if (isBook) max /= 2
                        if (min <= quantity && max >= quantity) {
                            return upsell
                        }
                    }
                }
                // Second pass: an upsell with no condition, or with condition "none" in any case,
                // serves as the fallback.
                for (upsell in config.upsells!!) {
                    if (upsell.conditionType.isNullOrEmpty() || upsell.conditionType.equals("none", ignoreCase = true)) {
                        return upsell
                    }
                }
            }
        }
        return null
    }

    fun getProductOptionConfig(config: ProductVariantConfig, optionConfigId: String): ProductOptionConfig? {
        val options = config.options ?: return null
        for (option in options) {
            if (option.id == optionConfigId) {
                return option
            }
        }
        return null
    }

    /**
     * Searches every option's choices and returns the first choice with the id.
     */
    fun getProductOptionChoiceConfig(
        config: ProductVariantConfig,
        optionItemConfigId: String
    ): ProductOptionChoiceConfig? {
        val options = config.options ?: return null
        for (option in options) {
            for (item in option.items) {
                if (item.id == optionItemConfigId) {
                    return item
                }
            }
        }
        return null
    }

    @Deprecated("")
    private fun applyToItems(info: ProductEditInfo, applier: Consumer<ProductEditItem?>) {
        for (i in 0 until info.count) {
            applier.accept(info.getItem(i))
        }
    }

    @Deprecated("")
    private fun applyToDeletedItems(info: ProductEditInfo?, applier: Consumer<ProductEditItem?>) {
        if (info == null) return
        for (item in info.deletedItems) {
            applier.accept(item)
        }
    }

    @Deprecated("")
    fun applyToAllItems(editInfo: ProductEditInfo, applier: Consumer<ProductEditItem?>) {
        applyToItems(editInfo, applier)
        applyToDeletedItems(editInfo, applier)
    }

    fun getCoverProductItem(editInfo: ProductEditInfo): ProductEditItem? {
        // Only non-temporary cover items count. getNonCoverProductItem below also accepts
        // temporary ones.
        return editInfo.items.firstOrNull { it -> !it.isTemporary && ProductHelper.isProductCover(it.variantSku) }
    }

    fun getNonCoverProductItem(editInfo: ProductEditInfo): ProductEditItem? {
        return editInfo.items.firstOrNull { it -> !ProductHelper.isProductCover(it.variantSku) }
    }

    /**
     * Switches [info] to [newConfig] for an upsell (or back to its original), [originalSku] being
     * the variant the upsell came from.
     */
    fun updateUpsellSku(info: ProductEditInfo, newConfig: ProductConfigPair, originalSku: ProductSku, defaultFrameColor: String? = null) {
        // The checks below read info.variantSku after updateSku, so they use the new variant.
        info.updateSku(newConfig.sku, originalSku)

        // The frame colour is chosen in this order: the given default, then the current colour,
        // then "wood-black". It is cleared for a variant without a frame.
        info.extraInfo.frameColor = if (ProductHelper.isProductHasFrame(info.variantSku)) {
            defaultFrameColor ?: info.extraInfo.frameColor ?: "wood-black"
        } else {
            null
        }

        // A background is kept only for grouped products with a background. An unset one takes the
        // new config's default, which may be null.
        info.extraInfo.bgColor = if (
            ProductHelper.isGroupedProduct(info.variantSku) &&
            ProductHelper.isProductHasBackground(info.variantSku)
        ) {
            info.extraInfo.bgColor ?: getProductDefaultBackgroundColor(newConfig)
        } else {
            null
        }
    }

    fun createProductEditInfo(productEditService: ProductEditService, bunch: ProductBunch): ProductEditInfo {
        val mainProduct = bunch.mainProduct
        val editInfo = productEditService.createEditInfo(mainProduct.sku)
        // A group product adds its sub-products under the group item. A plain bunch adds all of
        // its products.
        if (mainProduct.isGroupProduct) {
            editInfo.setGroupItem(mainProduct)
            for (product in mainProduct.subProducts) {
                editInfo.addItem(product)
            }
        } else {
            for (i in bunch.products.indices) {
                editInfo.addItem(bunch.products[i])
            }
        }
        return editInfo
    }

    fun createProductEditInfoItems(productSku: String, editInfo: ProductEditInfo, groupItem: Product?, products: List<Product>) {
        // The group item and the items are set only when absent. Calling again therefore does not
        // add the products twice.
        if (groupItem != null && editInfo.groupItem == null) {
            editInfo.setGroupItem(groupItem)
        }
        if (editInfo.count == 0 && products.isNotEmpty()) {
            for (item in products) {
                editInfo.addItem(item)
            }
        }
        // For products whose image sources are not linked, the group's source list is built once
        // from the items, unless it is already set.
        if (!ProductHelper.isProductImageSourcesLinked(productSku)) {
            val groupProduct = editInfo.groupItem
            if (groupProduct != null && groupProduct.groupImageSources == null) {
                groupProduct.groupImageSources = createProductEditInfoSourcesFromItems(editInfo)
            }
        }
    }

    /**
     * Cover items and items without a source are skipped. Repeated sources are kept.
     */
    fun createProductEditInfoSourcesFromItems(editInfo: ProductEditInfo): List<ImageSource> {
        val imageSources = ArrayList<ImageSource>()
        for (editItem in editInfo.items) {
            val imageSource =
                if (ProductHelper.isProductCover(editItem.variantSku)) null else editItem.imageSource
            if (imageSource != null) imageSources.add(imageSource)
        }
        return imageSources
    }

    @JvmStatic
    fun isProductHasIdDuplicates(product: Product): Boolean {
        // Compares sub-products pairwise with ==, so any two equal sub-products give true. A plain
        // product is always false.
        if (!product.isGroupProduct) return false
        val products = product.subProducts
        val size = products.size - 1
        for (i in 0 until size) {
            for (j in i + 1 until products.size) {
                if (products[i] == products[j]) return true
            }
        }
        return false
    }

    fun isProductQuantityValid(config: ProductVariantConfig, countInfo: ProductCountInfo): Boolean {
        // Only fixed-image variants are checked. Boxes and pouches need between 1 and the maximum.
        if ((config.imagesPickerMethod == "none") || !ProductHelper.isProductImagesFixed(config))
            return true
        val count = countInfo.innerCount
        val limit = config.imageSelectionConfig.imagesMaxLimit
        val sku = config.sku
        when {
            ProductHelper.isBoxProduct(sku) || ProductHelper.isPouchProduct(sku) ->
                return 1 <= count && count <= limit
            // Grouped products other than inspirational posters need a count between min and max
            // that is a multiple of the step; a step of 0 means no step. Example: min 10, max 40,
            // step 10 lets 30 pass and fails 25.
            ProductHelper.isGroupedProduct(sku) && !ProductHelper.isInspirationalPosterProduct(sku) -> {
                val minLimit = config.imageSelectionConfig.imagesMinLimit
                val step = config.imageSelectionConfig.imagesStepLimit
                return count <= limit && count >= minLimit && (step == 0 || count % step == 0)
            }
        }
        return true
    }

    /**
     * By default the code is the product's default pattern. A null or empty code gives null.
     */
    fun getProductBackgroundConfigByCode(patternColorConfigService: PatternColorConfigService, config: ProductConfig?, sku: String, code: String? = config?.defaultPattern?.code): PatternColorsConfig? {
        if (!code.isNullOrEmpty()) {
            val bgConfigs = patternColorConfigService.getConfigsByCode(code)
            // With zero or one config for the code, that config, or null, is returned without
            // checking the sku.
            if (bgConfigs.size <= 1) {
                return bgConfigs.firstOrNull()
            }
            // When several configs share the code, one listing this sku is preferred. Next comes
            // one listing the product's group sku; if neither exists, the result is null.
            for (bgConfig in bgConfigs) {
                if (bgConfig.productSkus?.contains(sku) == true)
                    return bgConfig
            }

            val group = config?.groupSku
            if (config != null) {
                for (bgConfig in bgConfigs) {
                    if (bgConfig.productSkus?.contains(group) == true)
                        return bgConfig
                }
            }
        }
        return null
    }

    @JvmStatic
    fun getProductBackgroundConfigsByType(patternColorConfigService: PatternColorConfigService, sku: ProductSku, backgroundType: String): List<PatternColorsConfig> {
        val bgConfigs = patternColorConfigService.getConfigsBySku(sku)
        if (bgConfigs.isEmpty()) return emptyList()

        val result = mutableListOf<PatternColorsConfig>()
        for (bgConfig in bgConfigs) {
            if (bgConfig.type == backgroundType) {
                result.add(bgConfig)
            }
        }
        return result
    }

    fun getItemPosition(editInfo: ProductEditInfo, item: ProductEditItem): Int = getItemPosition(editInfo, item.editId)

    fun getItemPosition(editInfo: ProductEditInfo, editId: Long): Int {
        val count = editInfo.count
        for (i in 0 until count) {
            if (editInfo.getItem(i).editId == editId)
                return i
        }
        return -1
    }

    /**
     * Returns the overall index of the position-th item of this sku, counting from 0. Example:
     * items [a(P), b(Q), c(P)] with sku P and position 1 give 2. If there is no such item, the
     * result is -1.
     */
    fun getItemPosition(editInfo: ProductEditInfo, sku: String, position: Int): Int {
        var j = 0
        val count = editInfo.count
        for (i in 0 until count) {
            if (editInfo.getItem(i).variantSku == sku) {
                if (position == j) return i
                j++
            }
        }
        return -1
    }

    /**
     * The file is deleted before the path is cleared, so the path is still known when the file
     * goes.
     */
    fun clearItemEditPhoto(item: ProductEditItem) {
        FileUtils.deleteQuietly(item.editPath)
        item.editPath = null
    }

    fun clearItemPhoto(item: ProductEditItem) {
        modifyItemOriginalPhoto(item, null)
    }

    /**
     * Replacing the source also drops the edit file and the modified path, so no copy of the
     * previous image stays attached to the item.
     */
    fun modifyItemOriginalPhoto(item: ProductEditItem, source: ImageSource?) {
        clearItemEditPhoto(item)
        item.modifiedPath = null
        item.imageSource = source
    }

    fun modifyItemEditPhoto(item: ProductEditItem, editFile: File) {
        // if previous edit file exists - remove it
        val previousEditFilePath = item.editPath
        // The old file is deleted only when it differs from the new one. Assigning the same file
        // again therefore keeps it.
        if (!previousEditFilePath.isNullOrEmpty() && previousEditFilePath != editFile.path) {
            FileUtils.deleteQuietly(previousEditFilePath)
        }

        // set new edit file
        item.editPath = editFile.path
    }

    /**
     * Items of this sku move to the front in a random order seeded by the clock. The other items
     * follow in their original order.
     */
    fun shuffleItems(editInfo: ProductEditInfo, productSku: String) {
        val others = ArrayList<ProductEditItem>()
        val shuffle = ArrayList<ProductEditItem>()

        for (item in editInfo.items) {
            if (item.variantSku == productSku)
                shuffle.add(item)
            else
                others.add(item)
        }
        shuffle.shuffle(Random(System.currentTimeMillis()))
        editInfo.items = shuffle + others
    }

    fun shuffleCoverItems(editInfo: ProductEditInfo) {
        val items = ArrayList<ProductEditItem>()
        val sources = ArrayList<ProductEditItem>()
        // toMutableSet copies the group's sources into a set, so equal sources count once and the
        // group's list is not changed.
        val imagePool = editInfo.groupItem?.groupImageSources?.toMutableSet() ?: mutableSetOf<ImageSource>()
        for (item in editInfo.items) {
            val sku = item.variantSku
            if (sku == "cover_landscape")
                sources.add(item)
            else if (sku == "cover")
                items.add(item)
            else if (item.imageSource != null)
                imagePool.add(item.imageSource!!)
        }

        // The pool needs at least as many sources as there are "cover" items, otherwise the
        // indexing below throws. Setting each source clears that item's edit and modified photos.
        val newSources = imagePool.shuffled(Random(System.currentTimeMillis()))
        for (i in items.indices) {
            modifyItemOriginalPhoto(items[i], newSources[i])
        }

        // Each "cover_landscape" item copies the source of the "cover" item with the same extra
        // value.
        for (source in sources) {
            for (item in items) {
                if (source.extra == item.extra) {
                    modifyItemOriginalPhoto(source, item.imageSource)
                    break
                }
            }
        }
    }

    // coverSku - cover product sku
    // itemsCount - needed items count
    // removeRedundant - remove redundant cover items
    fun createCoverItems(editInfo: ProductEditInfo, coverSku: String, itemsCount: Int, removeRedundant: Boolean): List<ProductEditItem> {
        // Collects the covers of coverSku and marks covers of other cover skus temporary. Missing
        // covers are filled from shuffled product items. The covers are then renumbered 1..n, and
        // those past itemsCount are temporary. Example: covers with extra 2, 5 and 7 and
        // itemsCount 2 become 1, 2 and 3, and the third is temporary.
        val count = editInfo.count
        if (count == 0) return emptyList()

        val productItems = ArrayList<ProductEditItem>(count)
        val coverItems = ArrayList<ProductEditItem>()

        for (i in 0 until count) {
            val editItem = editInfo.getItem(i)
            if (ProductHelper.isProductCover(editItem.variantSku)) {
                if (editItem.variantSku == coverSku)
                    coverItems.add(editItem)
                else
                    editItem.isTemporary = true
            } else {
                productItems.add(editItem)
            }
        }

        // sort covers
        coverItems.sortWith(Comparator { a, b -> a.extra.compareTo(b.extra) })

        // add missing item
        if (coverItems.size < itemsCount) {
            productItems.shuffle(Random(System.currentTimeMillis()))
            for (i in coverItems.size until itemsCount) {
                // i starts at coverItems.size, so the new cover takes the product item at that
                // same index. When the list is shorter it takes the first one, which needs at
                // least one non-cover item.
                val item = productItems.getOrNull(i) ?: productItems.first()
                val editItem = editInfo.addCoverItem(coverSku, item.imageSource)
                coverItems.add(editItem)
            }
        }

        // fix items state
        for (i in coverItems.indices) {
            val editItem = coverItems[i]
            editItem.extra = i + 1
            editItem.isTemporary = (i >= itemsCount)
        }

        // cleanup redundant cover items
        if (coverItems.size > itemsCount) {
            if (!removeRedundant)
                return coverItems.subList(0, itemsCount) // mark items as redundant and preserve them
            else for (i in coverItems.size - 1 downTo itemsCount) {
                val editItem = coverItems.removeAt(i)
                editItem.isTemporary = false
                clearItemEditPhoto(editItem)
                editInfo.deleteItem(editItem)
            }
        }
        return coverItems
    }

    @JvmStatic
    fun getCoverItemsCount(product: Product): Int {
        // A non-zero extra on the product is the count. Otherwise the count is the highest extra
        // among cover sub-products.
        if (product.extra != 0) return product.extra

        var maxCount = 0
        for (item in product.subProducts) {
            if (maxCount < item.extra && ProductHelper.isProductCover(item.variantSku)) {
                maxCount = item.extra
            }
        }
        return maxCount
    }

    fun getCoverItemsCount(editInfo: ProductEditInfo): Int {
        // Same rule as for a product, with the group item's extra taking precedence and temporary
        // covers ignored.
        editInfo.groupItem?.let { g ->
            if (g.extra != 0) return g.extra
        }

        var maxCount = 0
        val count = editInfo.count
        for (i in 0 until count) {
            val item = editInfo.getItem(i)
            if (maxCount < item.extra && ProductHelper.isProductCover(item.variantSku) && !item.isTemporary) {
                maxCount = item.extra
            }
        }
        return maxCount
    }

    @Deprecated("")
    fun getCoverItems(editInfo: ProductEditInfo, coverSku: String, count: Int): List<ProductEditItem> {
        val editItems = ArrayList<ProductEditItem>(count)
        for (i in 0 until editInfo.count) {
            val editItem = editInfo.getItem(i)
            if (editItem.variantSku == coverSku && editItem.extra <= count) {
                editItems.add(editItem)
                if (editItems.size == count)
                    break
            }
        }
        editItems.sortWith { a, b -> if (a.extra < b.extra) -1 else 1 }
        return editItems
    }

    fun getItemsPrintsCount(editInfo: ProductEditInfo, sku: String): Int {
        var sum = 0
        for (i in 0 until editInfo.count) {
            val item = editInfo.getItem(i)
            if (item.variantSku == sku)
                sum += item.count
        }
        return sum
    }

    fun getPhotobookPagesCount(itemInfoProvider: ProductInfoList): Int {
        var pageCount = 0
        for (i in 0 until itemInfoProvider.size) {
            val productInfo = itemInfoProvider[i]
            // Counts a page once, at the non-cover item that getPageItemIndexInLayout places first
            // (index 0) in its layout.
            if (!ProductHelper.isProductCover(productInfo.sku) &&
                getPageItemIndexInLayout(itemInfoProvider, i) == 0)
                pageCount++
        }
        return pageCount
    }

    fun isSinglePageLayout(layout: String?): Boolean {
        val size = getPhotobookPageLayoutSize(layout)
        return size == 1
    }

    fun getPhotobookPageLayoutSize(layout: String?): Int {
        // Number of photos on a page for a layout; null and unknown layouts give 1.
        return when(layout) {
            "page_2_landscape",
            "page_2_portrait",
            "page_2_square"
                -> 2
            "page_3_landscape",
            "page_3_original",
            "page_3_landscape_big"
                -> 3
            else -> 1
        }
    }

    fun getFirstEmptyItem(editInfo: ProductEditInfo): ProductEditItem? {
        return editInfo.items.firstOrNull { isEmptyEditItem(it) }
    }

    fun isEmptyEditItem(item: ProductEditItem): Boolean {
        // An item is empty when it has no source and is not temporary. A cover with a pattern
        // background counts as filled.
        return item.imageSource == null && !item.isTemporary &&
                (!ProductHelper.isProductCover(item.variantSku) || !ProductEditHelper.isPatternBackground(item.bgColor))
    }

}

/**
 * Option ids of the product configs, and the choice ids that the cart sends for a product's
 * frame and paper: the option's own name, an underscore, then the value with dashes as
 * underscores ("wood-black" is the frame choice "frame_wood_black").
 */
private const val OPTION_ID_CONTENT = "content"
private const val OPTION_ID_FRAME = "frame_type"
private const val CHOICE_PREFIX_FRAME = "frame_"
private const val CHOICE_PREFIX_PAPER = "paper_"

/**
 * The variant's options that offer a choice (two or more choices).
 */
fun ProductVariantConfig.getProductOptionsConfigs(): List<ProductOptionConfig> =
    options.orEmpty().filter { it.items.size > 1 }

/**
 * Every option of [variantSku], led by the content option (the product's variants, with
 * [variantSku] as its default) when the product has variants. Options with a single choice are
 * kept.
 */
fun getUnfilteredProductOptionsConfigs(context: Context, variantSku: String, productConfig: ProductConfig): Set<ProductOptionConfig> {
    // The linked set keeps insertion order, so the content option comes first. An option equal to
    // one already present is dropped.
    val result = linkedSetOf<ProductOptionConfig>()
    createProductContentOptionConfig(context, productConfig, variantSku)?.let { result.add(it) }
    productConfig.getVariantConfig(variantSku)?.options?.let { result.addAll(it) }
    return result
}

/**
 * The content option of a product: one choice per variant (its sku, name and cart preview),
 * defaulting to the first variant. Null for a product without variants.
 */
fun getProductContentOptionConfig(context: Context, productConfig: ProductConfig): ProductOptionConfig? =
    createProductContentOptionConfig(context, productConfig, null)

private fun createProductContentOptionConfig(context: Context, productConfig: ProductConfig, defaultSku: String?): ProductOptionConfig? {
    val variants = productConfig.variants
    if (variants.isEmpty()) return null
    val choices = variants.map { variant ->
        ProductOptionChoiceConfig(choiceId = variant.sku, title = variant.name, preview = variant.cartPreview)
    }
    // The requested sku is the default only when it is one of the variants. Any other value, or
    // null, gives the first variant.
    val defaultId = defaultSku?.takeIf { sku -> variants.any { it.sku == sku } } ?: variants.first().sku
    return ProductOptionConfig(
        optionId = OPTION_ID_CONTENT,
        defaultItemId = defaultId,
        title = context.getString(R.string.product_option_content_title),
        items = choices
    )
}

/**
 * Null when the variant has no options or no option with the frame id.
 */
fun getProductFrameOptionConfig(variantConfig: ProductVariantConfig): ProductOptionConfig? =
    variantConfig.options?.find { it.id == OPTION_ID_FRAME }

/**
 * Frame colour of a frame choice ("frame_wood_nature" gives "wood-nature"); null for a choice
 * id that is not a frame choice.
 */
fun getProductFrameOptionChoiceColor(choiceId: String?): String? {
    if (choiceId == null || !choiceId.startsWith(CHOICE_PREFIX_FRAME)) return null
    // Every underscore after the prefix becomes a dash. The bare prefix "frame_" has an empty rest
    // and gives null.
    return choiceId.removePrefix(CHOICE_PREFIX_FRAME).replace('_', '-').takeIf { it.isNotEmpty() }
}

/**
 * Frame choice of a frame colour; the default frame when none is set.
 */
fun getProductFrameOptionChoiceId(frameColor: String?): String =
    CHOICE_PREFIX_FRAME + (frameColor ?: Constant.FRAME_COLOR_DEFAULT).replace('-', '_')

/**
 * Choice ids that are not frame choices are dropped.
 */
fun getProductFrameOptionColors(option: ProductOptionConfig): List<String> =
    option.items.mapNotNull { getProductFrameOptionChoiceColor(it.id) }

/**
 * Dashes become underscores, so "a-b" gives "paper_a_b".
 */
fun getProductPaperTypeOptionChoiceId(paperType: String): String =
    CHOICE_PREFIX_PAPER + paperType.replace('-', '_')
