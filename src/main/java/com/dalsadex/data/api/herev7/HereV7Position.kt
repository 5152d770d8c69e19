/*
 * Holds the latitude and longitude of a HERE result. A field absent from the JSON reads as 0.0.
 */
package com.dalsadex.data.api.herev7

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class HereV7Position(
        @JsonProperty("lat") val lat: Double = 0.0,
        @JsonProperty("lng") val lng: Double = 0.0
)
