package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A product of the reorder cart: its new uuid and the uuid of the ordered product it copies.
 * reorderProduct is matched locally after the response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReorderCartProduct(
        @JsonProperty("uuid") val uuid: String = "",
        @JsonProperty("original_uuid") val originalUuid: String = ""
) {
    @JsonIgnore
    var reorderProduct: ReorderProduct? = null
}
