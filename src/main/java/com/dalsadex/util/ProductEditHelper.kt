package com.dalsadex.util

import android.content.Context
import android.content.Intent

import com.dalsadex.activity.GalleryActivity
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.data.domain.ProductConfigPair

fun createEditProductIntent(context: Context, config: ProductConfig?, productConfig: ProductConfig, bunch: ProductBunch): Intent {
    val bunchId = bunch.bunchId
    val mainProduct = bunch.mainProduct

    // Project products not yet in edit mode go back to the gallery flow, not the editor.
    if (mainProduct.isProject && !mainProduct.isEdit) {
        return if (!bunchId.isNullOrEmpty()) {
            // Continue the process of creating existing project product from bunch
            GalleryActivity.createBunchProductIntent(context, productConfig, mainProduct.variantSku, bunchId)
        } else {
            // Continue the process of creating existing project product
            GalleryActivity.createExistingProductIntent(context, productConfig, mainProduct.variantSku, mainProduct.id)
        }
    }

    val targetClass = getProductEditActivityClass(mainProduct.variantSku)
    return Intent(context, targetClass).apply {
        putExtra("OriginalProductConfig", config)
        putExtra("ProductConfig", productConfig)
        putExtra("VariantSku", mainProduct.variantSku)
        putExtra("ProjectEnabled", mainProduct.isProject)
        // Only one id extra is sent, and a non-empty bunch id always wins over the product id.
        if (!bunchId.isNullOrEmpty()) {
            putExtra("ProductBunchId", bunchId)
        } else {
            putExtra("ProductId", mainProduct.id)
        }
    }
}

fun isProductBunchQuantityValid(config: ProductVariantConfig, countInfo: ProductCountInfo, disableCheckOuterCount: Boolean = false): Boolean {
    if (config.imagesPickerMethod == "none") {
        return true
    }

    // Below the minimum, only the flag decides the result.
    if (countInfo.innerCount < config.imageSelectionConfig.imagesMinLimit) {
        return disableCheckOuterCount
    }

    // The maximum is not checked when the product's images are fixed.
    return (ProductHelper.isProductImagesFixed(config) ||
            countInfo.innerCount <= config.imageSelectionConfig.imagesMaxLimit)
}

/** Get default background color for specific variant SKU.*/
fun getProductDefaultBackgroundColor(config: ProductConfigPair): String? {
    return getProductDefaultBackgroundColor(config.productConfig, config.variantConfig.sku)
}

fun getProductDefaultBackgroundColor(productConfig: ProductConfig, productSku: String): String? {
    // The pattern check comes first, so patterned products return the pattern code, which may be
    // null, instead of white.
    return when {
        // Get default pattern for products with background patterns
        ProductHelper.isProductHasStandardPatternBackground(productSku) -> productConfig.defaultPattern?.code
        // Default background color for any product with background
        ProductHelper.isProductHasBackground(productSku) -> "#ffffff"
        // Return null for all other products
        else -> null
    }
}
