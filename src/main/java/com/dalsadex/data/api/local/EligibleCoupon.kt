package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A coupon the product is eligible for, with its message in every language.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EligibleCoupon(
        @JsonProperty("coupon_code") val couponCode: String = "",
        @JsonProperty("message") val message: LocalizedString = LocalizedString()
)
