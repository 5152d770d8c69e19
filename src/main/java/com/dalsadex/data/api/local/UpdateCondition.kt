package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An app older than maxVersion must update. message holds the text to show, by language.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UpdateCondition(
        @JsonProperty("max_version") val maxVersion: String = "",
        @JsonProperty("message") val message: Map<String, String>? = null
)
