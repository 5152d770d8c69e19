package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The user's cart as the checkout sees it: products with their prices, the shipping methods to
 * choose from and the chosen one, and the totals.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyCartInfo(
        @JsonProperty("order_ok") val isOrderOk: Boolean = false,
        @JsonProperty("products") val products: List<MyCartProduct> = emptyList(),
        @JsonProperty("shipping_methods") val shippingMethods: List<ShippingMethod> = emptyList(),
        @JsonProperty("shipping_method_chosen") val shippingMethodChosen: Int? = null,
        @JsonProperty("delivery_point") val deliveryPoint: String? = null,
        @JsonProperty("coupon_code") val couponCode: String? = null,
        @JsonProperty("total_credits") val totalCredits: Double = 0.0,
        @JsonProperty("advantages") val advantages: List<Advantage> = emptyList(),
        @JsonProperty("prices") val prices: Prices = Prices()
) {

    /**
     * The original values are null when nothing was taken off them.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Prices(
            @JsonProperty("original_price") val originalPrice: Double = 0.0,
            @JsonProperty("applied_price") val appliedPrice: Double = 0.0,
            @JsonProperty("shipping_price") val shippingPrice: Double = 0.0,
            @JsonProperty("original_shipping_price") val originalShippingPrice: Double? = null,
            @JsonProperty("discounted_shipping_price") val discountedShippingPrice: Double? = null,
            @JsonProperty("coupons_price") val couponsPrice: Double = 0.0,
            @JsonProperty("pot_price") val potPrice: Double = 0.0,
            @JsonProperty("processing_price") val processingPrice: Double? = 0.0
    )
}
