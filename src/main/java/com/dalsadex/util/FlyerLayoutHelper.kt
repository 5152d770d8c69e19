/*
 * Builds layout previews with font tuning for two flyer SKUs, a vintage and a smaller mini-vintage
 * variant. getFlyerLayoutPreviewPage dispatches on the SKU string to a builder. Each builder sets
 * a page size, one padded fill span from createSingleFillLayoutPreviewSpans, and two text boxes.
 * It pairs that page with TITLE and MESSAGE font specs looked up by font id. The four font-spec
 * functions share one pattern: a when over ids 3 to 6 assigns scale and offsets, and any other id
 * returns null.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutAlign
import com.dalsadex.data.domain.LayoutGravity
import com.dalsadex.data.domain.LayoutPreviewFontPage
import com.dalsadex.data.domain.LayoutPreviewFontSpec
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageTitle
import com.dalsadex.data.domain.LayoutPreviewTitleType
import com.dalsadex.data.domain.LayoutPreviewType

/**
 * Any other SKU, or a SKU in different case, returns null.
 */
internal fun getFlyerLayoutPreviewPage(flyerSku: String, fontId: Int?): LayoutPreviewFontPage? {
    if (flyerSku == "flyer_lovely_message_vintage") {
        return getVintageLovelyMessageLayoutPreview(fontId)
    } else if (flyerSku == "flyer_lovely_message_minivintage") {
        return getMiniVintageLovelyMessageLayoutPreview(fontId)
    }
    return null
}

private fun getVintageLovelyMessageLayoutPreview(fontId: Int?): LayoutPreviewFontPage {
    val layoutSize = LayoutSizeF(10.2f, 12.1f)
    val layoutPadding = LayoutOffsetF(0.62f)

    // The box leaves equal side margins: 1.02 + 8.16 = 9.18, and 10.2 - 9.18 = 1.02.
    val layoutTitleSpec = LayoutPreviewPageTitle(
        LayoutPreviewTitleType.TITLE,
        LayoutAlign(LayoutGravity.START, LayoutGravity.START),
        LayoutPositionF(1.02f, 1.03f),
        LayoutSizeF(8.16f, 1.38f)
    )

    // The message box starts below the title, since 1.03 + 1.38 = 2.41 < 2.78. It ends at 2.78 +
    // 8.3 = 11.08, which leaves 1.02 at the bottom of 12.1.
    val layoutMessageSpec = LayoutPreviewPageTitle(
        LayoutPreviewTitleType.MESSAGE,
        LayoutAlign(LayoutGravity.START, LayoutGravity.START),
        LayoutPositionF(1.02f, 2.78f),
        LayoutSizeF(8.16f, 8.3f)
    )

    val spans = createSingleFillLayoutPreviewSpans(layoutSize, layoutPadding)

    val pageSpec = LayoutPreviewPage(
        type = LayoutPreviewType.PAGE,
        id = "lovely_message_vintage",
        items = spans,
        layoutValue = "lovely_message_vintage",
        size = layoutSize,
        titles = listOf(layoutTitleSpec, layoutMessageSpec)
    )

    // Font ids without tuning yield null specs, which are dropped, so fonts can be empty.
    val fontSpecs = listOfNotNull(
        getVintageFlyerTitleFontSpec(fontId),
        getVintageFlyerMessageFontSpec(fontId)
    )

    return LayoutPreviewFontPage(
        page = pageSpec,
        fonts = fontSpecs
    )
}

private fun getMiniVintageLovelyMessageLayoutPreview(fontId: Int?): LayoutPreviewFontPage {
    val layoutSize = LayoutSizeF(6.0f, 8.85f)
    val layoutPadding = LayoutOffsetF(0.55f)

    // Side margins are symmetric here too: 0.91 + 4.18 = 5.09, and 6.0 - 5.09 = 0.91.
    val layoutTitleSpec = LayoutPreviewPageTitle(
        LayoutPreviewTitleType.TITLE,
        LayoutAlign(LayoutGravity.START, LayoutGravity.START),
        LayoutPositionF(0.91f, 0.99f),
        LayoutSizeF(4.18f, 1.38f),

        )

    // This box ends at 2.6 + 5.85 = 8.45, leaving 0.4 at the bottom of 8.85.
    val layoutSubtitleSpec = LayoutPreviewPageTitle(
        LayoutPreviewTitleType.SUBTITLE,
        LayoutAlign(LayoutGravity.START, LayoutGravity.START),
        LayoutPositionF(0.91f, 2.6f),
        LayoutSizeF(4.18f, 5.85f)
    )

    val spans = createSingleFillLayoutPreviewSpans(layoutSize, layoutPadding)

    val pageSpec = LayoutPreviewPage(
        type = LayoutPreviewType.PAGE,
        id = "lovely_message_minivintage",
        items = spans,
        layoutValue = "lovely_message_minivintage",
        size = layoutSize,
        titles = listOf(layoutTitleSpec, layoutSubtitleSpec)
    )

    val fontSpecs = listOfNotNull(
        getMiniVintageFlyerTitleFontSpec(fontId),
        getMiniVintageFlyerMessageFontSpec(fontId)
    )

    return LayoutPreviewFontPage(
        page = pageSpec,
        fonts = fontSpecs
    )
}

/**
 * Only font ids 3 to 6 are tuned. Null and any other value fall into else and return null, so
 * fontId is non-null past the when.
 */
private fun getVintageFlyerTitleFontSpec(fontId: Int?): LayoutPreviewFontSpec? {
    val fontScale: Float
    val offsetX: Float
    val offsetY: Float

    // The vals are assigned once in every numbered branch, and else returns early, so all three
    // are definitely set at the constructor call.
    when (fontId) {
        3 -> {
            fontScale = 0.51f
            offsetX = 0f
            offsetY = 0.0094f
        }
        4 -> {
            fontScale = 0.46f
            offsetX = 0.096f
            offsetY = 0.01f
        }
        5 -> {
            fontScale = 0.46f
            offsetX = 0f
            offsetY = 0f
        }
        6 -> {
            fontScale = 0.54f
            offsetX = -0.157f
            offsetY = 0.01f
        }
        else -> {
            return null
        }
    }

    // Title weight is 50. The `!!` cannot fail because null already returned in else.
    return LayoutPreviewFontSpec(
        type = LayoutPreviewTitleType.TITLE,
        fontId = fontId!!,
        fontSize = fontScale,
        offsetX = offsetX,
        offsetY = offsetY,
        fontWeight = 50
    )
}

/**
 * Message weight is 600 against 50 for the title; the scale and offsets per font id are tuned
 * separately.
 */
private fun getVintageFlyerMessageFontSpec(fontId: Int?): LayoutPreviewFontSpec? {
    val fontScale: Float
    val offsetX: Float
    val offsetY: Float

    when (fontId) {
        3 -> {
            fontScale = 0.48f
            offsetX = 0.309f
            offsetY = 0.0097f
        }
        4 -> {
            fontScale = 0.385f
            offsetX = 0.088f
            offsetY = 0f
        }
        5 -> {
            fontScale = 0.4f
            offsetX = -0.098f
            offsetY = 0f
        }
        6 -> {
            fontScale = 0.498f
            offsetX = -0.2f
            offsetY = 0f
        }
        else -> {
            return null
        }
    }

    return LayoutPreviewFontSpec(
        type = LayoutPreviewTitleType.MESSAGE,
        fontId = fontId!!,
        fontSize = fontScale,
        offsetX = offsetX,
        offsetY = offsetY,
        fontWeight = 600
    )
}

/**
 * Only scale and horizontal offset are tuned for the mini layout. offsetY is not passed, so the
 * constructor's default applies.
 */
private fun getMiniVintageFlyerTitleFontSpec(fontId: Int?): LayoutPreviewFontSpec? {
    val fontScale: Float
    val offsetX: Float

    when (fontId) {
        3 -> {
            fontScale = 0.51f
            offsetX = 0.3789f
        }
        4 -> {
            fontScale = 0.442f
            offsetX = 0.1162f
        }
        5 -> {
            fontScale = 0.416f
            offsetX = 0f
        }
        6 -> {
            fontScale = 0.546f
            offsetX = -0.188f
        }
        else -> {
            return null
        }
    }

    // Title weight 28 against 200 for the mini message.
    return LayoutPreviewFontSpec(
        type = LayoutPreviewTitleType.TITLE,
        fontId = fontId!!,
        fontSize = fontScale,
        offsetX = offsetX,
        fontWeight = 28
    )
}

/**
 * Same id range as the other specs, 3 to 6; any other id, including null, gives null and is
 * dropped by listOfNotNull.
 */
private fun getMiniVintageFlyerMessageFontSpec(fontId: Int?): LayoutPreviewFontSpec? {
    val fontScale: Float
    val offsetX: Float

    when (fontId) {
        3 -> {
            fontScale = 0.4743f
            offsetX = 0.33f
        }
        4 -> {
            fontScale = 0.3662f
            offsetX = 0.14f
        }
        5 -> {
            fontScale = 0.3713f
            offsetX = 0.008f
        }
        6 -> {
            fontScale = 0.506f
            offsetX = -0.2f
        }
        else -> {
            return null
        }
    }

    return LayoutPreviewFontSpec(
        type = LayoutPreviewTitleType.MESSAGE,
        fontId = fontId!!,
        fontSize = fontScale,
        offsetX = offsetX,
        fontWeight = 200
    )
}
