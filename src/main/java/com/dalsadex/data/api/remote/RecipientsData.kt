package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class RecipientsData(
        @JsonProperty("recipients") val recipients: List<ProductRecipient>
)
