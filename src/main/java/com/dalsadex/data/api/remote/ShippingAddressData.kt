package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An address as sent to the address book of the account.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ShippingAddressData(
        @get:JsonProperty("first_name") val firstName: String?,
        @get:JsonProperty("last_name") val lastName: String?,
        @get:JsonProperty("address1") val address1: String?,
        @get:JsonProperty("address2") val address2: String?,
        @get:JsonProperty("postal_code") val postalCode: String?,
        @get:JsonProperty("city") val city: String?,
        @get:JsonProperty("state") val state: String?,
        @get:JsonProperty("country") val country: String?,
        @get:JsonProperty("phone") val phone: String?,
        @get:JsonProperty("email") val email: String?
)
