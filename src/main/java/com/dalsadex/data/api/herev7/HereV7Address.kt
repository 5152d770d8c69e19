/*
 * Holds the address part of a HERE result item, filled by Jackson from the JSON response.
 */
package com.dalsadex.data.api.herev7

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped, and any field the response leaves out stays null. Callers must
 * handle a missing city, street or house number.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HereV7Address(
        @JsonProperty("label") val label: String? = null,
        @JsonProperty("countryCode") val countryCode: String? = null,
        @JsonProperty("countryName") val countryName: String? = null,
        @JsonProperty("state") val state: String? = null,
        @JsonProperty("city") val city: String? = null,
        @JsonProperty("street") val street: String? = null,
        @JsonProperty("postalCode") val postalCode: String? = null,
        @JsonProperty("houseNumber") val houseNumber: String? = null
)
