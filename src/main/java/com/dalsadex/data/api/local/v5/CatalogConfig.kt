/*
 * Wraps the "catalog_contents" JSON list, and two configs are equal when their lists are equal.
 */
package com.dalsadex.data.api.local.v5

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CatalogConfig(
        @JsonProperty("catalog_contents") val items: List<CatalogContentConfig>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CatalogConfig && other.items == items
    }

    // Hash is based on the number of items only
    override fun hashCode(): Int {
        // Equal lists have equal sizes, so equal configs share a hash; a null list and an empty
        // list both hash to 0.
        return items?.size?.hashCode() ?: 0
    }
}
