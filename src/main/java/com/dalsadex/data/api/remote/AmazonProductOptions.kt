/*
 * Print options nested in AmazonFile; a null paper or border is left out, so an all-null instance
 * writes an empty object.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class AmazonProductOptions(
        @get:JsonProperty("paper") val paper: String? = null,
        @get:JsonProperty("border") val border: AmazonProductBorder? = null
)
