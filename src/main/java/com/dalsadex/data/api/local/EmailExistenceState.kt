/*
 * Reads whether an account already exists for an email. A missing field counts as false.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EmailExistenceState(
        @JsonProperty("pwb_account_exist") val pwbAccountExist: Boolean = false
)
