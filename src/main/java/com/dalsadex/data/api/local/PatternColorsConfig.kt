/*
 * Describes one pattern colour entry read from JSON by Jackson: optional name, preview URLs and
 * product code or SKU lists, plus a code, a type and an enabled flag that defaults to true.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys the constructor does not name are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PatternColorsConfig(
    @param:JsonProperty("name") val name: String? = null,
    @param:JsonProperty("enable") val isEnabled: Boolean = true,
    @param:JsonProperty("thumb_url") val thumbUrl: String? = null,
    @param:JsonProperty("circle_url") val circleUrl: String? = null,
    @param:JsonProperty("media_preview_url") val mediaPreviewUrl: String? = null,
    @param:JsonProperty("template_url") val templateUrl: String? = null,
    @param:JsonProperty(value = "code", required = true) private val bgCode: String = "",
    @param:JsonProperty(value = "type", required = true) val type: String = "",
    @param:JsonProperty("old_product_codes") val productCodes: List<String>? = null,
    @param:JsonProperty("skus") val productSkus: List<String>? = null
) {
    /**
     * Returns the raw code with surrounding whitespace removed, so " A1 " gives "A1"; the raw
     * field stays private.
     */
    @JsonIgnore
    fun getCode() = bgCode.trim()
}
