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
        @get:JsonProperty("uuid") val uuid: String,
        @get:JsonProperty("sku") val sku: String,
        @get:JsonProperty("variant_sku") val variantSku: String,
        @get:JsonProperty("quantity") val outerCount: Int,
        @get:JsonProperty("sub_quantity") val innerCount: Int,
        @get:JsonProperty("products_count") val productsCount: Int,
        @get:JsonProperty("options") val options: List<CartProductOption>,
        @get:JsonProperty("advantages") val advantages: List<CartProductAdvantage>,
        @get:JsonProperty("pattern") val pattern: String?,
        @get:JsonProperty("background_color") val backgroundColor: String?,
        @get:JsonProperty("advantage_product_count") val advantageProductCount: Int?,
        @get:JsonProperty("upsell") val upsell: CartUpsell?
)
