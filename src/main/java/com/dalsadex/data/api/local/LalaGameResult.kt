/*
 * Holds the gift message a game result returns. It is empty when the response has none.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LalaGameResult(
        @JsonProperty("gift_message") val giftMessage: String = ""
)
