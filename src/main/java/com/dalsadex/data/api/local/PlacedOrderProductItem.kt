/*
 * Holds one product of a placed order as Jackson reads it from JSON. Keys the class does not
 * declare are skipped, and missing keys fall back to the defaults, so a sparse answer still yields
 * an item with empty strings, zero counts and false flags. The item and its nested Option are
 * Parcelable, so both can travel together in a Bundle.
 */
package com.dalsadex.data.api.local

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * A product of a placed order. thumbs holds the uploaded pictures of the product; an empty list
 * means there is nothing to show in detail.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class PlacedOrderProductItem(
        @JsonProperty("uuid") val uuid: String = "",
        @JsonProperty("sku") val apiSku: String = "",
        @JsonProperty("variant_sku") val variantSku: String = "",
        @JsonProperty("name") val name: String = "",
        @JsonProperty("quantity") val quantity: Int = 0,
        @JsonProperty("sub_quantity") val subQuantity: Int = 0,
        @JsonProperty("preview") val preview: String? = null,
        @JsonProperty("thumbs") val thumbs: List<String> = emptyList(),
        @JsonProperty("options") val options: List<Option>? = null,
        @JsonProperty("reorder") val reorder: Boolean = false,
        @JsonProperty("is_subscription") val isSubscription: Boolean = false
) : Parcelable {

    /**
     * One chosen option of the product, parcelled along with the item; each field is an empty
     * string when its key is missing.
     */
    @Parcelize
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Option(
            @JsonProperty("code") val code: String = "",
            @JsonProperty("choice") val choice: String = "",
            @JsonProperty("choice_title") val choiceTitle: String = ""
    ) : Parcelable
}
