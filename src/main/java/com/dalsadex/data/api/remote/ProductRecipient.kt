/*
 * Pairs a product uuid with the email address it is sent to.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class ProductRecipient(
        @get:JsonProperty("uuid") val uuid: String,
        @get:JsonProperty("email") val email: String
)
