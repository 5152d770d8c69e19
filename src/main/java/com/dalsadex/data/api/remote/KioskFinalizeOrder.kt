/*
 * Body that finalizes a kiosk order, holding the store id, the price and each file with its
 * quantity.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class KioskFinalizeOrder(
        @get:JsonProperty("store_id") val storeId: String,
        @get:JsonProperty("price") val price: Double,
        @get:JsonProperty("files") val files: List<KioskFinalizeOrderFile>
)
