package com.dalsadex.data.api.local

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * A bank card the user saved at the payment provider. type is the card scheme ("visa", "mc", ...).
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class SavedCard(
        @JsonProperty("id") val cardId: Int = 0,
        @JsonProperty("last_digits") val last4Digits: String = "",
        @JsonProperty("type") val type: String = "",
        @JsonProperty("expiration_month") val expirationMonth: String = "",
        @JsonProperty("expiration_year") val expirationYear: String = ""
) : Parcelable
