package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The upsell target a product is sold as: its group and variant sku with its own options.
 */
data class CartUpsell(
        @JsonProperty("sku") val sku: String,
        @JsonProperty("variant_sku") val variantSku: String,
        @JsonProperty("options") val options: List<CartProductOption>
)
