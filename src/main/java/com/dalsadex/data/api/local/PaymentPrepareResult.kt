/*
 * Holds the order id and state returned when a payment is prepared. Either is null when the
 * response omits it.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentPrepareResult(
        @JsonProperty("order_id") val orderId: String? = null,
        @JsonProperty("state") val state: String? = null
)
