/*
 * Body that wraps the ReorderProduct items, each written as just its uuid and quantity.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class ReorderProducts(
        @get:JsonProperty("products") val products: List<ReorderProduct>
)
