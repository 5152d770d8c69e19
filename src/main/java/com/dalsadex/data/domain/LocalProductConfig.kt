/*
 * Maps JSON product settings to a compiled SKU regex with optional format, mask key and offset.
 * Unknown JSON keys are ignored.
 */
package com.dalsadex.data.domain

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class LocalProductConfig constructor(
    @JsonProperty(value = "sku", required = true) private val skuPattern: String,
    @JsonProperty("format") val format: LocalFormatConfig? = null,
    @JsonProperty("preview_mask_key") val previewMask: String? = null,
    @JsonProperty("preview_offset") val previewOffset: LocalProductPreviewOffsetConfig? = null
) {
    /**
     * The pattern is compiled once at construction. An invalid pattern throws
     * PatternSyntaxException while the JSON is being deserialized.
     */
    @JsonIgnore
    val sku = skuPattern.toRegex()
}
