package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class KioskFinalizeOrderFile(
        @JsonProperty("quantity") val quantity: Int,
        @JsonProperty("path") val path: String
)
