/*
 * Describes one promotion from JSON: a coupon code with minimum and maximum quantities, a
 * percentage discount and prices per currency.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Prices are held in ProductCurrencyPrice, so lookups ignore the case of the currency code.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PromotionInfo(
        @JsonProperty("id") val id: String,
        @JsonProperty("coupon_code") val couponCode: String,
        @JsonProperty("min_quantity") val minQuantity: Int,
        @JsonProperty("max_quantity") val maxQuantity: Int,
        @JsonProperty("percentage_discount") val percentageDiscount: Double,
        @JsonProperty("prices") val price: ProductCurrencyPrice
)
