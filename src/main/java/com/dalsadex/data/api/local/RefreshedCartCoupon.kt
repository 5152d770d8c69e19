package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A coupon applied to the refreshed cart.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RefreshedCartCoupon(
        @JsonProperty("coupon_code") val couponCode: String = "",
        @JsonProperty("discount") val discount: Double = 0.0
)
