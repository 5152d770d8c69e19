package com.dalsadex.data.domain

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The printed size of a product, in cm.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class LocalFormatConfig constructor(
    @JsonProperty(value = "width", required = true) val width: Float,
    @JsonProperty(value = "height", required = true) val height: Float
)
