package com.dalsadex

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.core.content.IntentCompat
import java.util.HashMap

private const val MAP_KEYS_NAME = "keys"
private const val MAP_VALUES_NAME = "values"

//region bundle map
fun Bundle.getStringMap(key: String): Map<String, String>? {
    // No bundle at key gives null; a bundle missing either array gives an empty map. Pairs are
    // matched by index, so values must be at least as long as keys.
    val bundle = getBundle(key) ?: return null
    val map = mutableMapOf<String, String>()
    val keys = bundle.getStringArray(MAP_KEYS_NAME) ?: return map
    val values = bundle.getStringArray(MAP_VALUES_NAME) ?: return map
    for (i in keys.indices) map[keys[i]] = values[i]
    return map
}

fun Bundle.putStringMap(key: String, map: Map<String, String>?) {
    // A null map writes nothing and leaves any earlier entry under key in place.
    map ?: return
    val bundle = Bundle()
    val keys = map.keys.toTypedArray()
    bundle.putStringArray(MAP_KEYS_NAME, keys)
    // Values are built in key order so values[i] belongs to keys[i], as getStringMap expects.
    bundle.putStringArray(MAP_VALUES_NAME, keys.map { map[it] }.toTypedArray())
    putBundle(key, bundle)
}
//endregion

//region optional values
fun Bundle.getOptionalInt(key: String): Int? =
    if (containsKey(key)) getInt(key) else null

fun Bundle.putOptionalInt(key: String, integer: Int?) {
    // Null removes the key so getOptionalInt reads null afterwards.
    if (integer != null) putInt(key, integer) else remove(key)
}

fun Bundle.getOptionalLong(key: String): Long? =
    if (containsKey(key)) getLong(key) else null

fun Bundle.putOptionalLong(key: String, l: Long?) {
    if (l != null) putLong(key, l) else remove(key)
}

fun Intent.getOptionalLongExtra(key: String): Long? =
    if (hasExtra(key)) getLongExtra(key, 0) else null
//endregion

fun String.lowerCaseCapitalizeFirst(): String =
    lowercase().replaceFirstChar { it.titlecase() }

/**
 * Splits on single spaces only, e.g. "hELLO wORLD" becomes "Hello World"; repeated spaces are
 * kept.
 */
fun String.lowerCaseCapitalizeAll(): String =
    lowercase().split(" ").joinToString(" ") { it.replaceFirstChar { c -> c.titlecase() } }

fun String.changeStyle(
        typeface: Typeface? = null,
        textSize: Int? = null,
        from: Int = 0,
        to: Int = length
) = SpannableStringBuilder(this).apply {
    // Only the typeface style (bold, italic) is applied, not its family. Inclusive ends extend the
    // span over text typed at either edge.
    typeface?.also { setSpan(StyleSpan(it.style), from, to, Spannable.SPAN_INCLUSIVE_INCLUSIVE) }
    // The size is in dp because dip is true.
    textSize?.also { setSpan(AbsoluteSizeSpan(it, true), from, to, Spannable.SPAN_INCLUSIVE_INCLUSIVE) }
}

/**
 * Returns a string containing the not empty strings from this array using the specified
 * [separator] between each string. An optional specified [prefix] will be inserted before
 * all strings, and an optional [postfix] will be appended after all strings.
 */
fun Array<String?>.joinNotEmptyToString(
        separator: CharSequence = ", ",
        prefix: CharSequence = "",
        postfix: CharSequence = ""
) = mapNotNull { if (!it.isNullOrEmpty()) it else null }.joinToString(separator, prefix, postfix)

fun Context.startNewTaskActivity(activityClass: Class<*>) {
    startActivity(Intent(this, activityClass).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    })
}

/**
 * The photo shared to the app (ACTION_SEND on the launcher), handed on from screen to screen up to
 * the product page the user picks, which makes a product of it.
 */
val Intent.sharedUri: Uri?
    get() = IntentCompat.getParcelableExtra(this, Intent.EXTRA_STREAM, Uri::class.java)

/**
 * Returns the last match in HashMap iteration order, which is unspecified. Values must be
 * non-null.
 */
fun <K, V> HashMap<K, V>.getValue(predicate: (value: V) -> Boolean): V? {
    var result: V? = null
    forEach { (_, value) ->
        if (predicate(value!!)) result = value
    }
    return result
}

var View.isInUserFocus: Boolean
    get() = alpha == 1f
    set(value) {
        // The getter is true only at exactly 1f, so any other alpha reads as unfocused.
        alpha = if (value) 1f else 0.3f
    }

fun String.isValidEmail(): Boolean =
    isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

// 17 is HapticFeedbackConstants.REJECT, which exists from API 30
fun View.performRejectHaptic() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) performHapticFeedback(17) else performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
}

/**
 * String equality means a non-String CharSequence with the same text never matches.
 */
fun String.equalsAny(vararg searchStrings: CharSequence): Boolean =
    searchStrings.any { this == it }
