package com.dalsadex.data.api.local.v5

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Whether a catalog entry is shown. A missing key counts as true.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CatalogContentAvailability(
        @JsonProperty("enabled") val isEnabled: Boolean = true,
        @JsonProperty("visible") val isVisible: Boolean = true
)
