/*
 * Border of a print, written as size and color; both are required.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class AmazonProductBorder(
        @get:JsonProperty("size") val size: Double,
        @get:JsonProperty("color") val color: String
)
