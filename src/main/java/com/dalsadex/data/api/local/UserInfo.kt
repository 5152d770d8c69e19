package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The answer of the authentication server about the token owner; user is null when the token
 * belongs to no account.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserInfo(
        @JsonProperty("user") val user: User? = null
) {

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class User(
            @JsonProperty("user_id") val userId: Int = 0,
            @JsonProperty("email") val email: String? = null,
            @JsonProperty("user_first_name") val userFirstName: String? = null,
            @JsonProperty("user_last_name") val userLastName: String? = null,
            @JsonProperty("created_at") val createdAt: String? = null
    )
}
