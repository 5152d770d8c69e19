package com.dalsadex.util

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.dalsadex.Constant
import com.dalsadex.data.domain.ProductColor
import com.dalsadex.service.LocalProductConfigService

/**
 * Colours of a product drawn on [background]: a colour code ("#ffffff", white when null), a
 * frame ("wood-black", "wood-nature", drawn in the frame's colour) or a pattern ("pattern:…",
 * drawn from its image, so no background colour). Text and placeholder colours come from the
 * product's local background config when it has one for this background, else the text is black
 * on light backgrounds and white on dark ones. Hints are the text colour at the hint alpha.
 */
fun getProductColorByBackground(variantSku: String, background: String?): ProductColor {
    val code = background?.trim().takeUnless { it.isNullOrEmpty() } ?: Constant.DEFAULT_BG_COLOR_CODE
    val backgroundColor = when (code) {
        Constant.FRAME_COLOR_WOOD_BLACK -> Color.parseColor(Constant.WOOD_BLACK_FRAME_COLOR_CODE)
        Constant.FRAME_COLOR_WOOD_NATURE -> Color.parseColor(Constant.WOOD_NATURE_FRAME_COLOR_CODE)
        else -> parseColorOrNull(code) ?: Color.TRANSPARENT
    }
    val config = LocalProductConfigService.getBackgroundConfig(variantSku, code)
    val textColor = parseColorOrNull(config?.textCode) ?: getReadableTextColor(backgroundColor)
    val placeholderColor = parseColorOrNull(config?.placeholderCode) ?: textColor
    val hintColor = ColorUtils.setAlphaComponent(textColor, Constant.TEXT_HINT_COLOR_ALPHA)
    return ProductColor(
        backgroundColor = backgroundColor,
        textColor = textColor,
        hintColor = hintColor,
        placeholderColor = placeholderColor
    )
}

fun String.getProductColorByBackground(background: String?): ProductColor =
    getProductColorByBackground(this, background)

/**
 * Black on light colours, white on dark ones; a see-through background (a pattern) counts as
 * light.
 */
private fun getReadableTextColor(backgroundColor: Int): Int {
    if (Color.alpha(backgroundColor) == 0) return Color.BLACK
    return if (ColorUtils.calculateLuminance(backgroundColor) > 0.5) Color.BLACK else Color.WHITE
}

private fun parseColorOrNull(code: String?): Int? {
    if (code.isNullOrEmpty() || !code.startsWith("#")) return null
    return try {
        Color.parseColor(code)
    } catch (e: IllegalArgumentException) {
        null
    }
}
