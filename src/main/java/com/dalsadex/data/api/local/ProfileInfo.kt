/*
 * Reads the signed-in user's profile from JSON with Jackson and skips unknown keys. Every field
 * but clientType stays null when its key is missing, while clientType falls back to an empty
 * string.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * The profile of the signed-in user. subscription is null for users who never subscribed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProfileInfo(
        @JsonProperty("id") val id: String? = null,
        @JsonProperty("email") val email: String? = null,
        @JsonProperty("first_name") val firstName: String? = null,
        @JsonProperty("last_name") val lastName: String? = null,
        @JsonProperty("first_order_date") val firstOrderDate: Date? = null,
        @JsonProperty("client_type") val clientType: String = "",
        @JsonProperty("advantages") val advantages: List<Advantage>? = null,
        @JsonProperty("subscription") val subscription: Subscription? = null
) {

    /**
     * Three flags, each false when its key is missing, so an empty object gives all three as
     * false.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Subscription(
            @JsonProperty("is_subscribed") val isUserSubscribed: Boolean = false,
            @JsonProperty("has_expired_subscription") val hasExpiredSubscription: Boolean = false,
            @JsonProperty("has_used_subscription") val hasUsedSubscription: Boolean = false
    )
}
