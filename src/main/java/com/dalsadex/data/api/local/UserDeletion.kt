/*
 * Reads the answer to an account deletion request; a missing deleted key counts as false.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserDeletion(
        @JsonProperty("deleted") val isDeleted: Boolean = false
)
