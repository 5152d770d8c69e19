package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The cart as priced by the server after the local products were sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RefreshedCart(
        @JsonProperty("id") val id: Long = 0L,
        @JsonProperty("currency") val currency: String = "",
        @JsonProperty("applied_price") val appliedPrice: Double = 0.0,
        @JsonProperty("products") val refreshedCartProducts: List<RefreshedCartProduct> = emptyList(),
        @JsonProperty("coupons") val refreshedCartCoupons: List<RefreshedCartCoupon> = emptyList()
)
