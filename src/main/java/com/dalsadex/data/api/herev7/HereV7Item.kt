package com.dalsadex.data.api.herev7

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * One place found by HERE. resultType tells its kind ("houseNumber", "street", "locality", ...).
 * Autocomplete results carry no position, so it stays at 0,0 for them. isCustom marks an entry
 * the app adds itself for the text the user typed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HereV7Item(
        @JsonProperty("title") val title: String = "",
        @JsonProperty("id") val id: String? = null,
        @JsonProperty("resultType") val resultType: String? = null,
        @JsonProperty("address") val address: HereV7Address = HereV7Address(),
        @JsonSetter(nulls = Nulls.AS_EMPTY) @JsonProperty("position") val position: HereV7Position = HereV7Position()
) {
    @JsonIgnore
    var isCustom: Boolean = false
}
