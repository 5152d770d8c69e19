/*
 * Holds the cart id from a response. It stays 0 when the field is absent.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CartId(
        @JsonProperty("cart_id") val cartId: Long = 0L
)
