package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Sent with a cart product: the subscription advantage the product is bought under.
 */
data class CartProductAdvantage(
        @get:JsonProperty("product") val product: String,
        @get:JsonProperty("subscription_type") val subscriptionType: String
)
