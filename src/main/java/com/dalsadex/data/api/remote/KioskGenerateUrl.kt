/*
 * Request body that sends a list of file paths under the paths key.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class KioskGenerateUrl(
        @get:JsonProperty("paths") val paths: List<String>
)
