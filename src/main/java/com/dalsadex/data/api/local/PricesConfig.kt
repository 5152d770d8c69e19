/*
 * Gathers per-product price configs from every property of a JSON object and looks them up by SKU.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore

class PricesConfig {
    @JsonIgnore
    private val productPrices = hashMapOf<String, ProductPriceConfig>()

    /**
     * Jackson calls this once per JSON property, using the key as the code; a repeated code
     * overwrites the earlier entry.
     */
    @JsonAnySetter
    fun add(code: String, price: ProductPriceConfig) {
        productPrices[code] = price
    }

    fun isEmpty(): Boolean {
        return productPrices.isEmpty()
    }

    /**
     * Keys are matched exactly, with no case folding; an unknown SKU returns null.
     */
    fun get(sku: String): ProductPriceConfig? {
        return productPrices[sku]
    }
}
