package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class SupportTicketData(
        @JsonProperty("email") val email: String,
        @JsonProperty("subject") val subject: String,
        @JsonProperty("message") val message: String,
        @JsonProperty("order_number") val orderNumber: String? = null
)
