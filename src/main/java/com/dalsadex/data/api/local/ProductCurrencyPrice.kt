/*
 * Maps currency codes to prices, taking each key of a JSON object as a currency.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ProductCurrencyPrice {
    @JsonIgnore
    private val prices = hashMapOf<String, Double>()

    /**
     * The code is uppercased on insert and lookup, so "usd" and "USD" share one entry and the
     * later value wins.
     */
    @JsonAnySetter
    fun add(currency: String, price: Double) {
        prices[currency.uppercase()] = price
    }

    /**
     * Returns null when no price was read for that currency.
     */
    fun get(currency: String): Double? {
        return prices[currency.uppercase()]
    }
}
