package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An address as sent to the address book of the account.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ShippingAddressData(
        @JsonProperty("first_name") val firstName: String?,
        @JsonProperty("last_name") val lastName: String?,
        @JsonProperty("address1") val address1: String?,
        @JsonProperty("address2") val address2: String?,
        @JsonProperty("postal_code") val postalCode: String?,
        @JsonProperty("city") val city: String?,
        @JsonProperty("state") val state: String?,
        @JsonProperty("country") val country: String?,
        @JsonProperty("phone") val phone: String?,
        @JsonProperty("email") val email: String?
)
