/*
 * Pairs a product config with one of its variant configs, and on each read derives the product SKU
 * and a tracking config from both; toString shows the three SKU fields.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.model.ProductSku
import com.dalsadex.tracking.TrackingProductConfig

class ProductConfigPair(val productConfig: ProductConfig, val variantConfig: ProductVariantConfig) {

    val sku: ProductSku
        get() = productConfig.getSku(variantConfig.sku)

    val trackingConfig
        get() = TrackingProductConfig(productConfig, variantConfig)

    override fun toString()
        = "ProductConfigPair(productSku=${productConfig.sku}, groupSku=${productConfig.groupSku}, variantSku=${variantConfig.sku})"
}
