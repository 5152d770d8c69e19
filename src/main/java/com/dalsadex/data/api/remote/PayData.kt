package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The body of a payment by the given method: the cart, the saved card or provider token used, and
 * the browser information the 3-D Secure check needs.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PayData(
        @get:JsonProperty("cart_id") val cartId: Long,
        @get:JsonProperty("card_id") val cardId: Int? = null,
        @get:JsonProperty("token") val token: String? = null,
        @get:JsonProperty("browser_info") val browserInfo: Map<String, Any?>? = null
)
