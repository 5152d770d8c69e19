package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The token request of a password-less sign-in: the email link or an identity provider token in
 * extras.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PasswordLess(
        @JsonProperty("language") val language: String,
        @JsonProperty("client_id") val clientId: String,
        @JsonProperty("extras") val extras: Map<String, String>?,
        @JsonProperty("email") val email: String?,
        @JsonProperty("redirect") val redirect: String,
        @JsonProperty("client_secret") val clientSecret: String,
        @JsonProperty("device_id") val deviceId: String
)
