/*
 * Holds the customer's name and phone for a placed order, read from JSON with unknown keys
 * ignored, and is Parcelable for passing between Android components.
 */
package com.dalsadex.data.api.local

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * All three fields are nullable, so a JSON null is accepted; names default to empty strings and
 * phone to null.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class PlacedOrderUserInformation(
        @JsonProperty("user_first_name") val userFirstName: String? = "",
        @JsonProperty("user_last_name") val userLastName: String? = "",
        @JsonProperty("phone") val phone: String? = null
): Parcelable
