package com.dalsadex.tracking

import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig

/**
 * The tracking names of one product variant, as analytics events report them.
 */
class TrackingProductConfig(productConfig: ProductConfig, variantConfig: ProductVariantConfig) {
    val sku: String = variantConfig.sku
    val categoryName: String? = variantConfig.trackingCategoryName
    val name: String? = variantConfig.trackingName
    val facebookCatalogId: String? = variantConfig.trackingFacebookCatalogId
    val patternCode: String? = productConfig.defaultPattern?.code
}
