package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A card tokenized by the payment SDK, registered for the user with the browser information the
 * 3-D Secure check needs.
 */
data class RegisterCard(
        @get:JsonProperty("token") val token: String,
        @get:JsonProperty("brand") val brand: String,
        @get:JsonProperty("browser_info") val browserInfo: Map<String, Any?>,
        @get:JsonProperty("currency") val currency: String
)
