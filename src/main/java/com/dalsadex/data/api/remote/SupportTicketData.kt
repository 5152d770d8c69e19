/*
 * Body of a support request, where email, subject and message are required. orderNumber defaults
 * to null and is then left out of the JSON.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class SupportTicketData(
        @get:JsonProperty("email") val email: String,
        @get:JsonProperty("subject") val subject: String,
        @get:JsonProperty("message") val message: String,
        @get:JsonProperty("order_number") val orderNumber: String? = null
)
