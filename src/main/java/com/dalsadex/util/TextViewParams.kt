/*
 * Holds the TextView settings that getStaticLayout needs, so a layout can be rebuilt for any text
 * without the view.
 */
package com.dalsadex.util

import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint

/**
 * width comes last and has no default, so callers that rely on the defaults must pass it by name.
 */
data class TextViewParams(
        val textPaint: TextPaint,
        val alignment: Layout.Alignment,
        val lineSpacingExtra: Float = 0f,
        val lineSpacingMultiplier: Float = 1f,
        val includeFontPadding: Boolean = true,
        val breakStrategy: Int = 0,
        val hyphenationFrequency: Int = 0,
        val justificationMode: Int = 0,
        val useFallbackLineSpacing: Boolean = false,
        val textDirectionHeuristic: TextDirectionHeuristic? = null,
        val width: Int,
)
