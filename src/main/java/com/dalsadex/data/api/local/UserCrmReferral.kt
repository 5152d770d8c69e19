package com.dalsadex.data.api.local

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * The referral offer of the user: the code to share, the discount a referee gets, the credit the
 * sponsor earns, and how many referees are allowed and still left.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserCrmReferral(
        @JsonProperty("pg_code") val pgCode: String = "",
        @JsonProperty("sponsored_discount") val sponsoredDiscount: Double = 0.0,
        @JsonProperty("sponsor_credit") val sponsorCredit: Double = 0.0,
        @JsonProperty("sponsored_max") val sponsoredMax: Int = 0,
        @JsonProperty("sponsored_left") val sponsoredLeft: Int = 0
) : Parcelable
