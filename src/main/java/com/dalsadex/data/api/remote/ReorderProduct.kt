package com.dalsadex.data.api.remote

import com.dalsadex.data.api.local.PlacedOrderProductItem
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A product of a placed order to buy again, sent as its uuid and the new quantity.
 */
data class ReorderProduct(
        @get:JsonIgnore val placedProduct: PlacedOrderProductItem,
        @get:JsonProperty("quantity") val quantity: Int
) {
    @get:JsonProperty("uuid")
    val uuid: String = placedProduct.uuid
}
