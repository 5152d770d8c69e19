package com.dalsadex.data.domain

/**
 * What the user set on a flyer: its texts, the font and the layout preview they are drawn in.
 */
class FlyerEditInfo(
    val title: String?,
    val message: String?,
    val font: Int,
    val fontVariantSku: String,
    val preview: LayoutPreviewFontPage
)
