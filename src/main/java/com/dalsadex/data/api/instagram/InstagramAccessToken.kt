package com.dalsadex.data.api.instagram

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The token the Instagram OAuth endpoint gives for an authorization code.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InstagramAccessToken(
        @JsonProperty(value = "access_token", required = true) val accessToken: String,
        @JsonProperty("user_id") val userId: Long = 0L
)
