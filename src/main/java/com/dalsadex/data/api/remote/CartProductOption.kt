/*
 * One option of a cart product, written as its code and chosen value.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class CartProductOption(
        @get:JsonProperty("code") val code: String,
        @get:JsonProperty("choice") val choice: String
)
