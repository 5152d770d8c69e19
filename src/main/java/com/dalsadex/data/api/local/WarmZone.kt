/*
 * Holds the JSON fields of one warm zone as optional strings that stay null when absent; unknown
 * fields are ignored, and the "picture" and "deeplink" keys fill imageUri and deepLinkUri.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class WarmZone(
        @JsonProperty("id") val id: String? = null,
        @JsonProperty("name") val name: String? = null,
        @JsonProperty("picture") val imageUri: String? = null,
        @JsonProperty("deeplink") val deepLinkUri: String? = null,
        @JsonProperty("coupon_code") val couponCode: String? = null,
        @JsonProperty("background_color") val backgroundColor: String? = null,
        @JsonProperty("text_color") val textColor: String? = null,
        @JsonProperty("text") val text: String? = null
)
