package com.dalsadex.data.api.herev7

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The answer of the HERE geocoding, reverse geocoding and autocomplete endpoints (v1).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HereV7Results(
        @JsonProperty("items") val items: List<HereV7Item> = emptyList()
)
