package com.dalsadex.data.api.remote

import com.dalsadex.data.api.local.CartProductAdvantage
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One product bunch of the cart: outerCount copies of innerCount prints each, made of
 * productsCount pictures.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CartProduct(
        @JsonProperty("uuid") val uuid: String,
        @JsonProperty("sku") val sku: String,
        @JsonProperty("variant_sku") val variantSku: String,
        @JsonProperty("quantity") val outerCount: Int,
        @JsonProperty("sub_quantity") val innerCount: Int,
        @JsonProperty("products_count") val productsCount: Int,
        @JsonProperty("options") val options: List<CartProductOption>,
        @JsonProperty("advantages") val advantages: List<CartProductAdvantage>,
        @JsonProperty("pattern") val pattern: String?,
        @JsonProperty("background_color") val backgroundColor: String?,
        @JsonProperty("advantage_product_count") val advantageProductCount: Int?,
        @JsonProperty("upsell") val upsell: CartUpsell?
)
