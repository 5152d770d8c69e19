package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An address of the account's address book, as the API returns it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class APIShippingAddress(
        @JsonProperty("id") val id: Long = 0L,
        @JsonProperty("first_name") val firstName: String? = null,
        @JsonProperty("last_name") val lastName: String? = null,
        @JsonProperty("address1") val address1: String? = null,
        @JsonProperty("address2") val address2: String? = null,
        @JsonProperty("postal_code") val postalCode: String? = null,
        @JsonProperty("city") val city: String? = null,
        @JsonProperty("state") val state: String? = null,
        @JsonProperty("country") val country: String? = null,
        @JsonProperty("phone") val phone: String? = null,
        @JsonProperty("email") val email: String? = null
)
