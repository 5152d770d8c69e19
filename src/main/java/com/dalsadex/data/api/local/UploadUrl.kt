/*
 * Path and url pair read from JSON. Both keys are marked required, and any extra keys are ignored.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UploadUrl(
    @param:JsonProperty(value = "path", required = true) val path: String,
    @param:JsonProperty(value = "url", required = true) val url: String
)
