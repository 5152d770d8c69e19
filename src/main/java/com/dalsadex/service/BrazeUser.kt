/*
 * Jackson model for one user, read from the braze_id key.
 */
package com.dalsadex.service

import com.fasterxml.jackson.annotation.JsonProperty

data class BrazeUser(
    @JsonProperty("braze_id") val brazeId: String
)
