/*
 * Checks an edited product against its variant's image-selection limits and returns the problems
 * it finds as ProductEditValidation entries, each pairing an ID with a string-resource message.
 * validateProduct is the entry point. It always runs the empty-slot check, then sends the SKU to
 * at most one family-specific check chosen by ProductHelper predicates. Those checks share
 * validateMinCount, validateMaxCount and validatePackCount, which read imagesMinLimit,
 * imagesMaxLimit and imagesStepLimit from variantConfig.imageSelectionConfig. Each check returns
 * null when it finds nothing, so a valid product yields an empty list.
 */
package com.dalsadex.util

import com.dalsadex.Constant
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.domain.Cart
import com.dalsadex.data.domain.ProductEditValidation
import com.dalsadex.service.LayoutConfigService
import com.dalsadex.ui.R
import com.dalsadex.validation.validator.MessageSource

fun validateProduct(
    layoutConfigService: LayoutConfigService,
    cart: Cart,
    variantConfig: ProductVariantConfig,
    productInfo: ProductInfoList
): List<ProductEditValidation> {
    // Holds at most two entries: one empty-slot error and one from the family branch below.
    val errors = mutableListOf<ProductEditValidation>()

    val sku = variantConfig.sku

    validateProductEmptySlots(sku, productInfo)?.let { errors.add(it) }

    // Branches are tried in order and only the first matching family is checked. A SKU that
    // matches none of them gets only the empty-slot check.
    if (ProductHelper.isBookCreatorProduct(sku)) {
        validateBooks(layoutConfigService, variantConfig, productInfo)?.let { errors.add(it) }
    } else if (ProductHelper.isBoxCreatorProduct(sku)) {
        validateBoxes(variantConfig, productInfo)?.let { errors.add(it) }
    } else if (ProductHelper.isPrintProduct(sku)) {
        validatePrints(cart, variantConfig, productInfo)?.let { errors.add(it) }
    } else if (ProductHelper.isMagnetProduct(sku) || ProductHelper.isStickerProduct(sku)) {
        validatePackProduct(variantConfig, productInfo)?.let { errors.add(it) }
    }

    return errors
}

private fun validateProductEmptySlots(
    sku: String,
    productInfoList: ProductInfoList,
): ProductEditValidation? {

    // These families are never reported for empty slots.
    if (ProductHelper.isDigitalProduct(sku) || ProductHelper.isInspirationalPosterProduct(sku)) {
        return null
    }

    // Empty cover slots are not reported for pattern book products

    var emptyProductInfoList = productInfoList.filter { it.imageSource == null }

    if (ProductHelper.isPatternBookProduct(sku)) {
        emptyProductInfoList = emptyProductInfoList.filter {
            !ProductHelper.isProductCover(it.sku)
        }
    }

    if (emptyProductInfoList.isEmpty()) {
        return null
    }

    val errorResId: Int

    if (ProductHelper.isPosterProduct(sku)
        || ProductHelper.isCanvasProduct(sku)
        || ProductHelper.isFramedPrintProduct(sku)
    ) {
        errorResId = R.string.wall_deco_empty_error
    } else if (ProductHelper.isCalendarProduct(sku)) {
        errorResId = R.string.calendar_empty_error
    } else if (ProductHelper.isBookProduct(sku)) {
        // For books an empty cover outranks empty inner pages: if any empty slot is a cover, the
        // cover message is used whatever the SKU.
        errorResId = if (emptyProductInfoList.any { ProductHelper.isProductCover(it.sku) }) {
            R.string.check_popup_empty_cover
        } else {
            when (sku) {
                "book_15x10_soft" -> R.string.babybook_empty_error
                else -> R.string.book_empty_error
            }
        }
    } else {
        // Families not matched above return no error even when slots are empty.
        return null
    }

    return ProductEditValidation(Constant.PRODUCT_VALIDATION_ID_EMPTY_SLOTS, MessageSource.fromResource(errorResId))
}

private fun validateBooks(
    layoutConfigService: LayoutConfigService,
    variantConfig: ProductVariantConfig,
    productInfoList: ProductInfoList
): ProductEditValidation? {
    // The minimum is checked before the maximum and the first failure is returned. The maximum
    // comes from ProductHelper using the layout config, not from imagesMaxLimit.
    val pagesCount = ProductEditHelper.getPhotobookPagesCount(productInfoList)

    val minPagesCount = variantConfig.imageSelectionConfig.imagesMinLimit

    if (pagesCount < minPagesCount) {
        val errorMessage = MessageSource.fromResource(R.string.min_page_limit_message, minPagesCount)
        return ProductEditValidation(Constant.PRODUCT_VALIDATION_ID_MIN_PAGES_LIMIT, errorMessage)
    }

    val maxPagesCount = ProductHelper.getPhotobookMaxPagesCount(layoutConfigService, variantConfig)

    if (pagesCount > maxPagesCount) {
        val errorMessage = MessageSource.fromResource(R.string.max_page_limit_message, maxPagesCount)
        return ProductEditValidation(Constant.PRODUCT_VALIDATION_ID_MAX_PAGES_LIMIT, errorMessage)
    }

    return null
}

private fun validateBoxes(
    variantConfig: ProductVariantConfig,
    productInfoList: ProductInfoList
): ProductEditValidation? {
    val sku = variantConfig.sku
    val count = productInfoList.getTotalCount()

    // Only DIY book boxes have a minimum, while every box is checked against the maximum.
    if (ProductHelper.isDIYBookProduct(sku)) {
        validateMinCount(variantConfig, count)?.let {
            return it
        }
    }

    return validateMaxCount(variantConfig, count)
}

private fun validatePrints(
    cart: Cart,
    variantConfig: ProductVariantConfig,
    productInfoList: ProductInfoList
): ProductEditValidation? {
    // Copies of the same SKU already in the cart count toward the limits. For example, 30 selected
    // here plus 20 in the cart gives 50, which is checked against the min and then the max.
    val sameProductsCount = getCartSameProductsCount(cart, variantConfig.sku, productInfoList)

    val count = (productInfoList.getTotalCount() + sameProductsCount)

    return validateMinCount(variantConfig, count) ?: validateMaxCount(variantConfig, count)
}

private fun validatePackProduct(
    variantConfig: ProductVariantConfig,
    productInfoList: ProductInfoList
): ProductEditValidation? {
    val count = productInfoList.getTotalCount()
    // The maximum is checked first, so an over-limit selection reports the maximum and never the
    // pack-size message.
    return validateMaxCount(variantConfig, count) ?: validatePackCount(variantConfig, count)
}

private fun validatePackCount(
    variantConfig: ProductVariantConfig,
    count: Int
): ProductEditValidation? {
    val stepLimit = variantConfig.imageSelectionConfig.imagesStepLimit

    // Example: stepLimit 10 and count 23 give remainder 3 and difference 7, the number of images
    // still needed to fill the last pack. The message receives both 10 and 7.
    val remainder = count % stepLimit

    if (remainder != 0) {
        val difference = stepLimit - remainder

        // Any non-magnet SKU reaching here gets the sticker wording, since validateProduct routes
        // only magnets and stickers to this check.
        val message = if (ProductHelper.isMagnetProduct(variantConfig.sku)) {
            MessageSource.fromResource(R.string.edit_magnets_odd_selection_limit, stepLimit, difference)
        } else {
            MessageSource.fromResource(R.string.edit_stickers_odd_selection_limit, stepLimit, difference)
        }

        return ProductEditValidation(140, message)
    }

    return null
}

private fun validateMinCount(
    variantConfig: ProductVariantConfig,
    count: Int
): ProductEditValidation? {
    val minCount = variantConfig.imageSelectionConfig.imagesMinLimit
    // Bounds are inclusive: a count equal to imagesMinLimit passes, and likewise a count equal to
    // imagesMaxLimit in validateMaxCount.
    if (count < minCount) {
        val message = MessageSource.fromResource(R.string.gallery_prints_selection_limit, minCount)
        return ProductEditValidation(Constant.PRODUCT_VALIDATION_ID_MIN_PRINTS, message)
    }
    return null
}

private fun validateMaxCount(
    variantConfig: ProductVariantConfig,
    count: Int
): ProductEditValidation? {
    val maxCount = variantConfig.imageSelectionConfig.imagesMaxLimit
    if (count > maxCount) {
        val message = MessageSource.fromResource(R.string.gallery_prints_selection_over_limit, maxCount)
        return ProductEditValidation(Constant.PRODUCT_VALIDATION_ID_MAX_PRINTS, message)
    }
    return null
}
