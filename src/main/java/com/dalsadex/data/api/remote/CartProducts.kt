package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The local cart sent to the server to be priced. subscriptionId names the subscription the cart
 * is bought under, if any.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CartProducts(
        @get:JsonProperty("products") val products: List<CartProduct>,
        @get:JsonProperty("subscription_id") val subscriptionId: Long? = null
)
