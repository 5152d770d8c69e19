package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The cart the server made from a placed order. defaultThumb is set locally, from the order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReorderCart(
        @JsonProperty("cart_id") val cartId: Long = 0L,
        @JsonProperty("order_id") val orderId: String = "",
        @JsonProperty("products") val products: List<ReorderCartProduct> = emptyList()
) {
    @JsonIgnore
    var defaultThumb: String? = null
}
