package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The background images of a calendar: the cover and one per month, in month order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CalendarAssetsConfig(
        @JsonProperty("cover") val coverUrl: String? = null,
        @JsonProperty("months") val months: List<CalendarMonthAssetConfig> = emptyList()
)
