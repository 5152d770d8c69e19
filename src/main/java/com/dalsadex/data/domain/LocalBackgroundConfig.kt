/*
 * Holds a required "code" plus optional text, placeholder and matcher strings. A JSON object
 * without "code" fails to deserialize.
 */
package com.dalsadex.data.domain

import com.fasterxml.jackson.annotation.JsonProperty

class LocalBackgroundConfig constructor(
    @JsonProperty(value = "code", required = true) val code: String,
    @JsonProperty("text_code") val textCode: String?,
    @JsonProperty("placeholder_code") val placeholderCode: String? = null,
    @JsonProperty("matcher") val matcher: String? = null
)
