package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class AmazonProductBorder(
        @JsonProperty("size") val size: Double,
        @JsonProperty("color") val color: String
)
