/*
 * Jackson model holding a users list and a message, read from JSON.
 */
package com.dalsadex.service

import com.fasterxml.jackson.annotation.JsonProperty

data class BrazeResponse(
    @JsonProperty("users") val users: List<BrazeUser>,
    @JsonProperty("message") val message: String
)
