package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The upsell target a product is sold as: its group and variant sku with its own options.
 */
data class CartUpsell(
        @get:JsonProperty("sku") val sku: String,
        @get:JsonProperty("variant_sku") val variantSku: String,
        @get:JsonProperty("options") val options: List<CartProductOption>
)
