/*
 * Holds a font list, a default font id and product SKUs, all of which must be present in JSON.
 */
package com.dalsadex.data.domain

import com.fasterxml.jackson.annotation.JsonProperty

class LocalFontsConfig constructor(
    @JsonProperty(value = "default", required = true) val defaultId: Int,
    @JsonProperty(value = "fonts", required = true) val fonts: List<LocalFontConfig>,
    @JsonProperty(value = "product_skus", required = true) val productSkus: List<String>
) {
    /**
     * Evaluated lazily on first access. If no font has defaultId, that first access throws
     * NullPointerException.
     */
    val defaultFont: LocalFontConfig by lazy { fonts.firstOrNull { it.id == defaultId }!! }

    /**
     * Returns the first font whose id matches fontId, and falls back to defaultFont otherwise.
     */
    fun getFontOrDefault(fontId: Int?) = fonts.firstOrNull { it.id == fontId } ?: defaultFont
}
