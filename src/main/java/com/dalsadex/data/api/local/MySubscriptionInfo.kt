package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The user's subscription: label is the subscription variant sku, status "active" when running,
 * expiredAt an ISO-8601 UTC date.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MySubscriptionInfo(
        @JsonProperty("id") val id: Long = 0L,
        @JsonProperty("label") val label: String = "",
        @JsonProperty("status") val status: String = "",
        @JsonProperty("expired_at") val expiredAt: String = "",
        @JsonProperty("remaining_product") val remainingProduct: Int = 0,
        @JsonProperty("remaining_shipping") val remainingShipping: Int = 0
)
