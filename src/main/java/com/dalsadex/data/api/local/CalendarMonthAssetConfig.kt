/*
 * Pairs one calendar month, given as a string, with the URL of its background image. Both default
 * to empty.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CalendarMonthAssetConfig(
        @JsonProperty("month") val month: String = "",
        @JsonProperty("image_url") val imageUrl: String = ""
)
