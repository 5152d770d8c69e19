/*
 * Body naming a payment method; token is left out when null, so a method without a token sends
 * only method.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class PaymentData(
        @get:JsonProperty("method") val method: String,
        @get:JsonProperty("token") val token: String? = null
)
