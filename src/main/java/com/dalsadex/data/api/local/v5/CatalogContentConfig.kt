/*
 * Maps one catalog content entry with a required "catalog_content_id", optional texts,
 * availability and a nested type config. Equality compares id, title, subtitle and content, while
 * the hash uses only id and content, so equal entries always hash alike.
 */
package com.dalsadex.data.api.local.v5

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CatalogContentConfig(
        @JsonProperty(value = "catalog_content_id", required = true) val contentId: String,
        @JsonProperty("tracking_code") val trackingCode: String? = null,
        @JsonProperty("name_i18n") val title: String? = null,
        @JsonProperty("subtitle_i18n") val subTitle: String? = null,
        @JsonProperty("availability") val availability: CatalogContentAvailability? = null,
        @JsonProperty("type") val content: CatalogContentTypeConfig? = null
) {
    // Tracking code and availability do not take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogContentConfig) return false
        return contentId == other.contentId && title == other.title
                && subTitle == other.subTitle && content == other.content
    }

    override fun hashCode(): Int {
        // Example: id "a" with null content gives 97 * 31 = 3007.
        return contentId.hashCode() * 31 + (content?.hashCode() ?: 0)
    }
}
