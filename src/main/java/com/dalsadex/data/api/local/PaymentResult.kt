/*
 * Carries a payment outcome read from JSON: a non-null state, an optional forward URL and error
 * text, with unknown keys ignored.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentResult(
    @param:JsonProperty("state") val state: String,
    @param:JsonProperty("forward_url") val forwardUrl: String?,
    @param:JsonProperty("error") val error: String?
)
