package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A country the shop knows, with its ISO codes, its name by language and whether addresses in it
 * can be used for shipping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CountryConfig(
        @JsonProperty("code") val code: String = "",
        @JsonProperty("iso3_code") val iso3Code: String = "",
        @JsonProperty("name") val name: LocalizedString = LocalizedString(),
        @JsonProperty("enabled") val isEnabled: Boolean = false
)
