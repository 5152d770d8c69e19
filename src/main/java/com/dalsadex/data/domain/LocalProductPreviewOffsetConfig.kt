package com.dalsadex.data.domain

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra room around a product preview, in cm on each side.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class LocalProductPreviewOffsetConfig constructor(
    @JsonProperty("left") val left: Float = 0f,
    @JsonProperty("top") val top: Float = 0f,
    @JsonProperty("right") val right: Float = 0f,
    @JsonProperty("bottom") val bottom: Float = 0f
)
