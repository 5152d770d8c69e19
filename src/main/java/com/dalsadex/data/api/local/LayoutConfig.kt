package com.dalsadex.data.api.local

import com.dalsadex.data.domain.LayoutPreviewPage
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One layout page and the product variants that may use it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LayoutConfig(
        @JsonProperty(value = "page", required = true) val page: LayoutPreviewPage,
        @JsonProperty("products") val productSkus: List<String> = emptyList()
)
