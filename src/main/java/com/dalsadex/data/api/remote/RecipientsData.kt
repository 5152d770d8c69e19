/*
 * Body that wraps the ProductRecipient pairs under the recipients key.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class RecipientsData(
        @get:JsonProperty("recipients") val recipients: List<ProductRecipient>
)
