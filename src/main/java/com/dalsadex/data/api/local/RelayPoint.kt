package com.dalsadex.data.api.local

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * A store or relay point where an order can be collected. distance is in meters from the searched
 * position; latitude and longitude may be unknown.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class RelayPoint(
        @JsonProperty("id") val id: String = "",
        @JsonProperty("name") val name: String? = null,
        @JsonProperty("address_lines") val addressLines: List<String>? = null,
        @JsonProperty("zip_code") val zipCode: String? = null,
        @JsonProperty("city") val city: String? = null,
        @JsonProperty("country") val country: String? = null,
        @JsonProperty("latitude") val latitude: Double? = null,
        @JsonProperty("longitude") val longitude: Double? = null,
        @JsonProperty("distance") val distance: Double? = null,
        @JsonProperty("url") val url: String? = null,
        @JsonProperty("relay_image") val relayImage: String? = null
) : Parcelable
