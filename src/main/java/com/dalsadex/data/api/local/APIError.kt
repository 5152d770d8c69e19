package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The standard error body of the API. key is a translatable error key, used unless forceMessage
 * asks for the plain message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class APIError(
        @JsonProperty("code") val code: Int = 0,
        @JsonProperty("key") val key: String? = null,
        @JsonProperty("message") val message: String? = null,
        @JsonProperty("error") val error: String? = null,
        @JsonProperty("force_message") val forceMessage: Boolean? = null
)
