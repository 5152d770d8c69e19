package com.dalsadex.data.api.local

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Credits of one kind the user can spend, with the date they expire.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class LoyaltyCredits(
        @JsonProperty("type") val type: String = "",
        @JsonProperty("amount") val amount: Double = 0.0,
        @JsonProperty("expiry_date") val expiryDate: Date? = null
) : Parcelable
