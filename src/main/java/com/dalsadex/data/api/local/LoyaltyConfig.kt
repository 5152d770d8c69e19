package com.dalsadex.data.api.local

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * The loyalty program state of the user: the current status, every status in program order, the
 * credits earned and the referral offer.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class LoyaltyConfig(
        @JsonProperty("current_status") val currentStatus: LoyaltyStatus = LoyaltyStatus(),
        @JsonProperty("loyalty_status") val loyaltyStatus: List<LoyaltyStatus> = emptyList(),
        @JsonProperty("credits") val credits: List<LoyaltyCredits> = emptyList(),
        @JsonProperty("credits_value") val creditsValue: Double = 0.0,
        @JsonProperty("referral") val referral: UserCrmReferral = UserCrmReferral()
) : Parcelable
