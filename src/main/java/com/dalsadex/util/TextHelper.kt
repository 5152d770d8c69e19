/*
 * Predicts how text breaks into lines by rebuilding a StaticLayout from a TextView's settings.
 * getTextViewParams copies those settings into a TextViewParams, and getStaticLayout then replays
 * them onto any text, so text other than the view's current content can be measured at the same
 * width and style. The TextView overloads instead read the live view on each call. getTextLines
 * and getTextLineCount sit on top of either path. API-level checks choose the builder on M and
 * newer and the older constructor below M, and they add options only where the platform has them.
 */
package com.dalsadex.util

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.view.Gravity
import android.widget.TextView

/**
 * The view must already be laid out: textView.layout supplies the paint and alignment, and width
 * is zero before measurement.
 */
fun getTextViewParams(textView: TextView): TextViewParams {
    val textLayout = textView.layout
    // The usable width excludes compound padding, which covers padding plus drawables; for
    // example, width 300 with left 16 and right 24 gives 260.
    val textAreaWidth: Int = textView.width - textView.compoundPaddingLeft - textView.compoundPaddingRight

    val breakStrategy: Int
    val hyphenationFrequency: Int
    val justificationMode: Int
    val useFallbackLineSpacing: Boolean
    val textDirectionHeuristic: TextDirectionHeuristic?

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        breakStrategy = textView.breakStrategy
        hyphenationFrequency = textView.hyphenationFrequency
    } else {
        breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
        hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
    }

    justificationMode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                textView.justificationMode
            } else Layout.JUSTIFICATION_MODE_NONE

    useFallbackLineSpacing =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                textView.isFallbackLineSpacing
            } else false

    // Null below Q tells getStaticLayout to leave the builder's default text direction unchanged.
    textDirectionHeuristic =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                textView.textDirectionHeuristic
            } else null

    // The paint and alignment come from the view's current layout, not from its attributes.
    val textPaint = textLayout.paint
    val textAlignment = textLayout.alignment
    val lineSpacingExtra = textView.lineSpacingExtra
    val lineSpacingMultiplier = textView.lineSpacingMultiplier
    val includeFontPadding = textView.includeFontPadding

    return TextViewParams(
            textPaint,
            textAlignment,
            lineSpacingExtra,
            lineSpacingMultiplier,
            includeFontPadding,
            breakStrategy,
            hyphenationFrequency,
            justificationMode,
            useFallbackLineSpacing,
            textDirectionHeuristic,
            textAreaWidth)
}

/**
 * Maps a gravity value to a Layout alignment; for example, Gravity.END gives ALIGN_OPPOSITE.
 * Vertical bits are masked off. Any value that matches no case, including one with no horizontal
 * gravity, gives ALIGN_NORMAL.
 */
fun getTextLayoutAlignment(absoluteGravity: Int): Layout.Alignment {
    return when (absoluteGravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
        Gravity.CENTER_HORIZONTAL -> Layout.Alignment.ALIGN_CENTER
        Gravity.LEFT -> Layout.Alignment.ALIGN_NORMAL
        Gravity.START -> Layout.Alignment.ALIGN_NORMAL
        Gravity.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
        Gravity.END -> Layout.Alignment.ALIGN_OPPOSITE

        else -> Layout.Alignment.ALIGN_NORMAL
    }
}

/**
 * The result depends only on the captured params, so it can be reused after the view has changed.
 */
fun getStaticLayout(text: CharSequence, params: TextViewParams): StaticLayout {
    val staticLayout: StaticLayout
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val builder =
                StaticLayout.Builder.obtain(text, 0, text.length, params.textPaint, params.width)
                        .setAlignment(params.alignment)
                        .setLineSpacing(params.lineSpacingExtra, params.lineSpacingMultiplier)
                        .setIncludePad(params.includeFontPadding)
                        .setBreakStrategy(params.breakStrategy)
                        .setHyphenationFrequency(params.hyphenationFrequency)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(params.justificationMode)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.setUseLineSpacingFromFallbacks(params.useFallbackLineSpacing)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The direction is applied only when it was captured; otherwise the builder keeps its
            // default heuristic.
            if (params.textDirectionHeuristic != null) {
                builder.setTextDirection(params.textDirectionHeuristic)
            }
        }
        staticLayout = builder.build()
    } else {
        // The pre-M constructor takes the multiplier before the extra spacing, the reverse order
        // of setLineSpacing. Break, hyphenation, justification and direction settings are not
        // applied on this path.
        staticLayout =
                StaticLayout(
                        text,
                        params.textPaint,
                        params.width,
                        params.alignment,
                        params.lineSpacingMultiplier,
                        params.lineSpacingExtra,
                        params.includeFontPadding)
    }
    return staticLayout
}

/**
 * Builds the same layout as the params overload, but from the live view. It uses the full
 * view.width rather than the padding-adjusted width, and it sets the direction without a null
 * check.
 */
private fun getStaticLayout(view: TextView): StaticLayout {
    val staticLayout: StaticLayout
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val builder =
                StaticLayout.Builder.obtain(view.text, 0, view.text.length, view.layout.paint, view.width)
                        .setAlignment(view.layout.alignment)
                        .setLineSpacing(view.lineSpacingExtra, view.lineSpacingMultiplier)
                        .setIncludePad(view.includeFontPadding)
                        .setBreakStrategy(view.breakStrategy)
                        .setHyphenationFrequency(view.hyphenationFrequency)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(view.justificationMode)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.setUseLineSpacingFromFallbacks(view.isFallbackLineSpacing)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            builder.setTextDirection(view.textDirectionHeuristic)
        }
        staticLayout = builder.build()
    } else {
        staticLayout =
                StaticLayout(
                        view.text,
                        view.layout.paint,
                        view.width,
                        view.layout.alignment,
                        view.lineSpacingMultiplier,
                        view.lineSpacingExtra,
                        view.includeFontPadding)
    }
    return staticLayout
}

/**
 * Each entry is the slice between a line's start and end offsets, so trailing spaces and newlines
 * stay with their line. Empty text yields one empty line.
 */
fun getTextLines(text: CharSequence, params: TextViewParams): List<CharSequence> {
    val staticLayout = getStaticLayout(text, params)
    val lines: MutableList<CharSequence> = ArrayList<CharSequence>(10)
    var i = 0
    while (i < staticLayout.lineCount) {
        lines.add(staticLayout.text.subSequence(staticLayout.getLineStart(i), staticLayout.getLineEnd(i)))
        i++
    }
    return lines
}

/**
 * Slices lines the same way, over the view's own text and settings.
 */
fun getTextLines(textView: TextView): List<CharSequence> {
    val staticLayout = getStaticLayout(textView)
    val lines: MutableList<CharSequence> = ArrayList<CharSequence>(10)
    var i = 0
    while (i < staticLayout.lineCount) {
        lines.add(staticLayout.text.subSequence(staticLayout.getLineStart(i), staticLayout.getLineEnd(i)))
        i++
    }
    return lines
}

/**
 * Builds a full layout just to count its lines; when the lines themselves are also needed, calling
 * getTextLines avoids laying out twice.
 */
fun getTextLineCount(text: CharSequence, params: TextViewParams): Int {
    return getStaticLayout(text, params).lineCount
}

/**
 * Needs a laid-out view, like the TextView overload of getStaticLayout.
 */
fun getTextLineCount(textView: TextView): Int {
    return getStaticLayout(textView).lineCount
}

/**
 * This string, or [defaultValue] when it is null or empty.
 */
inline fun String?.notNullAndNotEmptyOrElse(defaultValue: () -> String): String =
    if (isNullOrEmpty()) defaultValue() else this
