package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class ProductRecipient(
        @JsonProperty("uuid") val uuid: String,
        @JsonProperty("email") val email: String
)
