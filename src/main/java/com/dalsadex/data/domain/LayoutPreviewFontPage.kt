/*
 * Pairs one preview page with an optional list of font specs that are looked up by title type.
 */
package com.dalsadex.data.domain

class LayoutPreviewFontPage(
        val page: LayoutPreviewPage,
        val fonts: List<LayoutPreviewFontSpec>?
) {
    fun getFont(type: LayoutPreviewTitleType) = fonts?.firstOrNull { it.type == type }
}
