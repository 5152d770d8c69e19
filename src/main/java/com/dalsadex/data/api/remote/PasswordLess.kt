package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The token request of a password-less sign-in: the email link or an identity provider token in
 * extras.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PasswordLess(
        @get:JsonProperty("language") val language: String,
        @get:JsonProperty("client_id") val clientId: String,
        @get:JsonProperty("extras") val extras: Map<String, String>?,
        @get:JsonProperty("email") val email: String?,
        @get:JsonProperty("redirect") val redirect: String,
        @get:JsonProperty("client_secret") val clientSecret: String,
        @get:JsonProperty("device_id") val deviceId: String
)
