/*
 * Body of an account deletion request; comment is left out of the JSON when it is null.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class DeleteAccountData(
        @get:JsonProperty("reason_id") val reasonId: Int,
        @get:JsonProperty("comment") val comment: String? = null
)
