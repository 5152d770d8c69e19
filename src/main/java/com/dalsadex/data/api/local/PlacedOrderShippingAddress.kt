/*
 * Holds an order's shipping address as read from JSON by Jackson, ignoring unknown keys, and is
 * Parcelable so it can be passed between Android components.
 */
package com.dalsadex.data.api.local

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Missing keys fall back to empty strings, except state, which stays null.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class PlacedOrderShippingAddress(
        @JsonProperty("street") val street: String = "",
        @JsonProperty("postal_code") val postalCode: String = "",
        @JsonProperty("town") val town: String = "",
        @JsonProperty("state") val state: String? = null,
        @JsonProperty("country") val country: String = ""
): Parcelable
