package com.dalsadex.data.domain

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A font offered for a product: the font resource to draw with, the code the print service knows
 * it by, and how large it looks next to the other fonts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class LocalFontConfig constructor(
    @JsonProperty(value = "id", required = true) val id: Int,
    @JsonProperty(value = "resource_name", required = true) val resourceName: String,
    @JsonProperty(value = "api_code", required = true) val apiCode: String,
    @JsonProperty("size_ratio") val sizeRatio: Float = 1f
)
