/*
 * Describes the kind of a catalog content, its cell, its color and its nested child contents, read
 * from "products", "category_items" or "carousel_items". Equality ignores isSubscriptionEligible.
 * The hash folds in type, cell and only the child count, so equal configs agree on it.
 */
package com.dalsadex.data.api.local.v5

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CatalogContentTypeConfig(
        @JsonProperty("name") val type: CatalogContentType? = null,
        @JsonProperty("cell") val cell: ContentCellConfig? = null,
        @JsonProperty("cells_color") val color: String? = null,
        @JsonProperty("is_subscription_eligible") val isSubscriptionEligible: Boolean? = false,
        @JsonProperty("products") @JsonAlias("category_items", "carousel_items") val items: List<CatalogContentConfig>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogContentTypeConfig) return false
        return type == other.type && cell == other.cell
                && color == other.color && items == other.items
    }

    // Items contribute to the hash only through their count
    override fun hashCode(): Int {
        // Example: type, cell and items all null give (0 * 31 + 0) * 31 + 0 = 0.
        var result = (type?.hashCode() ?: 0) * 31
        result = (result + (cell?.hashCode() ?: 0)) * 31
        return result + (items?.size?.hashCode() ?: 0)
    }
}
