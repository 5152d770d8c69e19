package com.dalsadex.data.api.local

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * One level of the loyalty program and the steps that validate it, each step name mapped to
 * whether the user has done it.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class LoyaltyStatus(
        @JsonProperty("type") val type: String = "",
        @JsonProperty("loyalty_steps") val loyaltySteps: LoyaltySteps = LoyaltySteps()
) : Parcelable {

    @Parcelize
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class LoyaltySteps(
            @JsonProperty("steps") val steps: HashMap<String, Boolean> = hashMapOf()
    ) : Parcelable
}
