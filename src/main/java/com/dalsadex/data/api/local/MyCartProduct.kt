package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A product of the server cart, matched to the local product by uuid. A digital product names
 * its recipient.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyCartProduct(
        @JsonProperty("uuid") val uuid: String = "",
        @JsonProperty("sku") val sku: String = "",
        @JsonProperty("quantity") val quantity: Int = 0,
        @JsonProperty("applied_price") val appliedPrice: Double? = null,
        @JsonProperty("recipient") val recipient: Recipient? = null
) {

    /**
     * Who receives a digital product (gift card, subscription code) by email.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Recipient(
            @JsonProperty("email") val email: String? = null
    )
}
