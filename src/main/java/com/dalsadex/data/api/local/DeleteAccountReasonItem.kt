/*
 * One reason a user can choose for deleting the account: a numeric id and its label, defaulting to
 * 0 and empty.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeleteAccountReasonItem(
        @JsonProperty("id") val id: Int = 0,
        @JsonProperty("label") val label: String = ""
)
