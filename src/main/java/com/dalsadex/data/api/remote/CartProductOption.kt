package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class CartProductOption(
        @JsonProperty("code") val code: String,
        @JsonProperty("choice") val choice: String
)
