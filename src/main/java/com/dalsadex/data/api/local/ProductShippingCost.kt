/*
 * Describes one shipping option read from JSON, keeping the raw type string and deriving a
 * ShippingType enum from it.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson requires type and name_i18n; a missing prices object leaves prices null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductShippingCost(
        @param:JsonProperty(value = "type", required = true) val apiType: String,
        @param:JsonProperty(value = "name_i18n", required = true) val name: String,
        @param:JsonProperty(value = "prices") val prices: ProductCurrencyPrice? = null
) {

    /**
     * Computed once at construction by uppercasing apiType and matching a ShippingType constant
     * name; any value that matches none yields UNKNOWN instead of failing parsing.
     */
    @JsonIgnore
    val type: ShippingType = try {
        ShippingType.valueOf(apiType.uppercase())
    } catch (e: Exception) {
        ShippingType.UNKNOWN
    }

}
