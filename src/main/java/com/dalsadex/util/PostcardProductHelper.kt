/*
 * Builds the fixed preview layouts of a postcard: a front page with one photo span, and a back
 * page with a title box and a message box. Both pages are sized by getPostcardLayoutSize. The two
 * font functions give the default size, spacing and line count for the TITLE and MESSAGE types
 * that the back page's boxes carry.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutAlign
import com.dalsadex.data.domain.LayoutGravity
import com.dalsadex.data.domain.LayoutPreviewFontSpec
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageSpan
import com.dalsadex.data.domain.LayoutPreviewPageTitle
import com.dalsadex.data.domain.LayoutPreviewTitleType
import com.dalsadex.data.domain.LayoutPreviewType

/**
 * The span sits at (0.5, 0.5) and is 1 shorter in each dimension, 14.2 by 9.792, so a span
 * anchored at its top-left corner leaves half a unit of margin all round.
 */
fun getPostcardFrontLayoutPreview(): LayoutPreviewPage {
    val layoutSize = getPostcardLayoutSize()
    return LayoutPreviewPage(
        LayoutPreviewType.PAGE,
        "postcard_front",
        listOf(
            LayoutPreviewPageSpan(
                position = LayoutPositionF(0.5f, 0.5f),
                size = LayoutSizeF(layoutSize.width - 1f, layoutSize.height - 1f)
            )
        ),
        layoutValue = "",
        size = layoutSize
    )
}

/**
 * Any font id outside the listed ones returns the spec built for 4, so the result then carries
 * font id 4, not the requested value.
 */
fun getPostcardBackLayoutPreviewTitleFont(fontId: Int): LayoutPreviewFontSpec {
    // The else branch returns directly and skips the let below; it stops after one recursive call
    // because 4 is listed. Every listed id gets a TITLE spec with a line count of 2.
    return when (fontId) {
        3 -> LayoutPreviewTitleType.TITLE to 0.51f
        4 -> LayoutPreviewTitleType.TITLE to 0.455f
        5 -> LayoutPreviewTitleType.TITLE to 0.465f
        6 -> LayoutPreviewTitleType.TITLE to 0.458f
        100 -> LayoutPreviewTitleType.TITLE to 0.452f
        110 -> LayoutPreviewTitleType.TITLE to 0.597f
        111 -> LayoutPreviewTitleType.TITLE to 0.393f
        112 -> LayoutPreviewTitleType.TITLE to 0.421f
        else -> return getPostcardBackLayoutPreviewTitleFont(4)
    }.let { (defaultType, defaultSize) ->
        LayoutPreviewFontSpec(defaultType, fontId, defaultSize, defaultNumLinesInPixels = 2)
    }
}

/**
 * Each Triple is (default size, spacing multiplier, line count); unknown font ids return the spec
 * for 4, including its font id of 4.
 */
fun getPostcardBackLayoutPreviewMessageFont(fontId: Int): LayoutPreviewFontSpec {
    // Each Triple is destructured in order, so 100 gives size 0.300, no extra spacing and 13
    // lines, while 110 gives 0.504 with 9 lines.
    return when (fontId) {
        3 -> Triple(0.449f, 0.008f, 12)
        4 -> Triple(0.368f, 0.015f, 12)
        5 -> Triple(0.345f, 0.000f, 12)
        6 -> Triple(0.386f, 0.020f, 12)
        100 -> Triple(0.300f, 0.000f, 13)
        110 -> Triple(0.504f, 0.000f, 9)
        111 -> Triple(0.310f, 0.000f, 12)
        112 -> Triple(0.335f, 0.000f, 12)
        else -> return getPostcardBackLayoutPreviewMessageFont(4)
    }.let { (defaultSize, defaultSpacingMult, defaultNumLines) ->
        LayoutPreviewFontSpec(
            LayoutPreviewTitleType.MESSAGE,
            fontId,
            defaultSize,
            defaultSpacingMult,
            defaultNumLinesInPixels = defaultNumLines
        )
    }
}

fun getPostcardBackLayoutPreview(): LayoutPreviewPage {
    // Title and message share the left edge 0.70 and the width 6.4, so both end at 7.10, less than
    // half of the 15.2 card width. Vertically the title spans 0.97 to 2.36 and the message 2.57 to
    // 8.57.
    val titlePosX = 0.70f
    val titleSizeWidth = 6.4f
    val systemItems = listOf(
        LayoutPreviewPageTitle(
            type = LayoutPreviewTitleType.TITLE,
            align = LayoutAlign(LayoutGravity.START, LayoutGravity.START),
            position = LayoutPositionF(titlePosX, 0.97f),
            size = LayoutSizeF(titleSizeWidth, 1.39f)
        ),
        LayoutPreviewPageTitle(
            type = LayoutPreviewTitleType.MESSAGE,
            align = LayoutAlign(LayoutGravity.START, LayoutGravity.START),
            position = LayoutPositionF(titlePosX, 2.57f),
            size = LayoutSizeF(titleSizeWidth, 6.0f)
        )
    )
    val layoutSize = getPostcardLayoutSize()
    val layoutId = "postcard_back"
    return LayoutPreviewPage(
        LayoutPreviewType.PAGE,
        layoutId,
        listOf(
            LayoutPreviewPageSpan(
                position = LayoutPositionF(),
                size = layoutSize
            )
        ),
        layoutValue = "",
        size = layoutSize,
        titles = systemItems
    )
}

/**
 * Front and back pages both read this size, but the back's boxes are fixed numbers that do not
 * scale with it.
 */
fun getPostcardLayoutSize(): LayoutSizeF = LayoutSizeF(15.2f, 10.792f)
