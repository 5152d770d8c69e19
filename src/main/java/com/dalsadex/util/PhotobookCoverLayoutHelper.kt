/*
 * Builds the text layout preview for a photobook cover. Title font sizes come from per-font
 * tables, with a separate table for portrait book SKUs, and createMessageLayoutPreview turns each
 * non-null size into a one-line entry that shares the same 15 by 1.5 size. A page with a subtitle
 * yields two entries; otherwise it yields one entry, typed as the title.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutAlign
import com.dalsadex.data.domain.LayoutGravity
import com.dalsadex.data.domain.LayoutPreviewFontSpec
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageTitle
import com.dalsadex.data.domain.LayoutPreviewTitleType
import com.dalsadex.fragment.MessageLayoutPreviewSpec

fun getBookCoverMessageLayoutPreview(productSku: String, layoutPreviewPage: LayoutPreviewPage, fontId: Int): MessageLayoutPreviewSpec {
    val primaryCoverTitleFontSize = 1.0f * getCoverTitleFontSize(fontId)
    val titleFontSize = if (ProductHelper.isPortraitBookProduct(productSku)) {
        getPortraitCoverTitleFontSize(fontId)
    } else {
        primaryCoverTitleFontSize
    }

    // With a subtitle, the title gets the possibly portrait size and the subtitle gets the regular
    // size. Without one, the single size goes into the second slot, which
    // createMessageLayoutPreview types as TITLE. For font id 3 on a portrait book this gives a
    // title of 1.64 and a subtitle of 1.062, or a lone title of 1.64.
    val hasSubTitle = layoutPreviewPage.getTitle(LayoutPreviewTitleType.SUBTITLE) != null
    return if (hasSubTitle) {
        createMessageLayoutPreview(fontId, titleFontSize, primaryCoverTitleFontSize)
    } else {
        createMessageLayoutPreview(fontId, null, titleFontSize)
    }
}

/**
 * Like getCoverTitleFontSize, any id not listed resolves to the id 4 entry, here 1.0.
 */
private fun getPortraitCoverTitleFontSize(fontId: Int): Float {
    // Portrait sizes are roughly 1.5 times the regular ones for the same font id.
    return when (fontId) {
        100 -> 0.849f
        110 -> 1.242f
        111 -> 0.882f
        112 -> 0.858f
        3 -> 1.64f
        4 -> 1.0f
        5 -> 0.956f
        6 -> 1.462f
        else -> getPortraitCoverTitleFontSize(4)
    }
}

/**
 * Unknown font ids use font id 4. The recursion ends because 4 is matched.
 */
private fun getCoverTitleFontSize(fontId: Int): Float {
    return when (fontId) {
        100 -> 0.566f
        110 -> 0.828f
        111 -> 0.588f
        112 -> 0.572f
        3 -> 1.062f
        4 -> 0.666f
        5 -> 0.634f
        6 -> 0.982f
        else -> getCoverTitleFontSize(4)
    }
}

/**
 * Each non-null size becomes a start/center aligned, one-line entry at the default position. The
 * second entry goes into the message slots and is typed TITLE when no title size was given, so a
 * lone title is carried as messageSpec while titleSpec stays null.
 */
private fun createMessageLayoutPreview(fontId: Int, titleFontSize: Float? = null, subtitleFontSize: Float? = null): MessageLayoutPreviewSpec {
    val baseSize = LayoutSizeF(15.0f, 1.5f)
    var titleFontSpec: LayoutPreviewFontSpec? = null
    var titleSpec: LayoutPreviewPageTitle? = null
    if (titleFontSize != null) {
        titleSpec = LayoutPreviewPageTitle(
            type = LayoutPreviewTitleType.TITLE,
            align = LayoutAlign(LayoutGravity.START, LayoutGravity.CENTER),
            position = LayoutPositionF(),
            size = baseSize,
        )
        titleFontSpec = LayoutPreviewFontSpec(
            titleSpec.type!!,
            fontId,
            fontSize = titleFontSize,
            maxLines = 1
        )
    }
    var subTitleFontSpec: LayoutPreviewFontSpec? = null
    var subTitleSpec: LayoutPreviewPageTitle? = null
    if (subtitleFontSize != null) {
        subTitleSpec = LayoutPreviewPageTitle(
            type = if (titleFontSize == null) LayoutPreviewTitleType.TITLE else LayoutPreviewTitleType.SUBTITLE,
            align = LayoutAlign(LayoutGravity.START, LayoutGravity.CENTER),
            position = LayoutPositionF(),
            size = baseSize,
        )
        subTitleFontSpec = LayoutPreviewFontSpec(
            subTitleSpec.type!!,
            fontId,
            fontSize = subtitleFontSize,
            maxLines = 1
        )
    }
    return MessageLayoutPreviewSpec(
        size = baseSize,
        titleSpec = titleSpec,
        titleFontSpec = titleFontSpec,
        messageSpec = subTitleSpec,
        messageFontSpec = subTitleFontSpec,
    )
}
