/*
 * Maps the error object of a Facebook Graph API error response; message, type and code must be
 * present, and other fields are ignored.
 */
package com.dalsadex.data.api.facebook

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookError(

    @JsonProperty(value = "message", required = true)
    val message: String,

    @JsonProperty(value = "type", required = true)
    val type: String,

    @JsonProperty(value = "code", required = true)
    val code: Int,

    ) {

    companion object {
        /**
         * Type Facebook reports for access token and permission errors.
         */
        const val TYPE_AUTHORIZATION = "OAuthException"
    }
}
