/*
 * Describes how one content cell looks, from its size, design and color to its sticker text,
 * preview picture, dimensions and pricing. Equality compares size, design, color, sticker and
 * preview. The hash uses only size, design and preview, a subset of those fields, so equal cells
 * hash alike.
 */
package com.dalsadex.data.api.local.v5

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ContentCellConfig(
        @JsonProperty(value = "size", required = true) val size: ContentCellSize? = null,
        @JsonProperty("design") val design: ContentCellDesign? = null,
        @JsonProperty("color") val color: String? = null,
        @JsonProperty("sticker_i18n") val sticker: String? = null,
        @JsonProperty("picture") val preview: ProductMediaConfig? = null,
        @JsonProperty("dimensions") val dimensions: ContentDimensionsConfig? = null,
        @JsonProperty("pricing_info") val price: ProductPriceConfig? = null
) {
    // Dimensions and price do not take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentCellConfig) return false
        return size == other.size && design == other.design && color == other.color
                && sticker == other.sticker && preview == other.preview
    }

    override fun hashCode(): Int {
        // The result is (size * 31 + design) * 31 + preview, using each field's hash and counting
        // a null field as 0.
        var result = (size?.hashCode() ?: 0) * 31
        result = (result + (design?.hashCode() ?: 0)) * 31
        return result + (preview?.hashCode() ?: 0)
    }
}
