package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One product of the refreshed cart, matched to the local bunch by uuid. A product derived from
 * another one (an upsell) names its source in from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RefreshedCartProduct(
        @JsonProperty("uuid") val uuid: String = "",
        @JsonProperty("sku") val sku: String = "",
        @JsonProperty("variant_sku") val variantSku: String = "",
        @JsonProperty("quantity") val quantity: Int = 0,
        @JsonProperty("applied_price") val appliedPrice: Double = 0.0,
        @JsonProperty("coupon_price") val couponPrice: Double = 0.0,
        @JsonProperty("from") val from: RefreshedCartProduct? = null,
        @JsonProperty("promo") val promo: Promo? = null,
        @JsonProperty("subscription") val subscription: Subscription? = null
) {

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Promo(
            @JsonProperty("title") val promoTitle: LocalizedString = LocalizedString(),
            @JsonProperty("eligible_coupons") val eligibleCoupons: List<EligibleCoupon> = emptyList()
    )

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Subscription(
            @JsonProperty("enabled") val isEnabled: Boolean = false
    )
}
