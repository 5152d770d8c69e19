package com.dalsadex.data.domain

/**
 * How a title of a layout preview is written: the font (font id), its size in layout units,
 * the line and letter spacing (multiples of the size), upper case or not and how many lines fit.
 * Offsets move the text inside its box, in layout units.
 */
class LayoutPreviewFontSpec(
    val type: LayoutPreviewTitleType,
    fontId: Int,
    fontSize: Float,
    val lineSpacing: Float = 0f,
    val letterSpacing: Float = 0f,
    val isUpperCase: Boolean = false,
    val defaultNumLinesInPixels: Int = 1,
    val maxLines: Int = defaultNumLinesInPixels,
    val offsetX: Float = 0f,
    val offsetY: Float = 0f,
    val fontWeight: Int? = null
) {
    /** The id of the font. */
    val id: Int = fontId

    /** The font size in layout units. */
    val size: Float = fontSize

    constructor(type: LayoutPreviewTitleType, fontId: Int, fontSize: Float, maxLines: Int) :
            this(type, fontId, fontSize, defaultNumLinesInPixels = maxLines, maxLines = maxLines)
}
