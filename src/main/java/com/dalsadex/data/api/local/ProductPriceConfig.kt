package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The prices of one product code by currency: the base price and, for books, the price of each
 * extra page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProductPriceConfig(
        @JsonProperty("base_price") val basePrice: ProductCurrencyPrice? = null,
        @JsonProperty("extra_price") val extraPrices: ProductCurrencyPrice? = null
)
