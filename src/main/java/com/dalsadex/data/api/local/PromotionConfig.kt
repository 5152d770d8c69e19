/*
 * Links a product SKU and its variant codes to the list of promotions read from JSON for it.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PromotionConfig(
        @JsonProperty("sku") val sku: String,
        @JsonProperty("variant_codes") val variantCodes: List<String>,
        @JsonProperty("promotions") val promos: List<PromotionInfo>
)
