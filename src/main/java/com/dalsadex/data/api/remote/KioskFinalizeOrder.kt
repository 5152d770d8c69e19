package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class KioskFinalizeOrder(
        @JsonProperty("store_id") val storeId: String,
        @JsonProperty("price") val price: Double,
        @JsonProperty("files") val files: List<KioskFinalizeOrderFile>
)
