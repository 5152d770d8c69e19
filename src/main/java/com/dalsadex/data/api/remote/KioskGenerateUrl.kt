package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class KioskGenerateUrl(
        @JsonProperty("paths") val paths: List<String>
)
