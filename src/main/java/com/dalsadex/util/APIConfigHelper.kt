/*
 * Parses a color string, with or without a leading '#', into a color int; returns null when it is
 * empty or cannot be parsed.
 */
package com.dalsadex.util

import android.graphics.Color

fun getApiConfigColor(color: String?): Int? {
    return try {
        when {
            color.isNullOrEmpty() -> null
            color[0] == '#' -> Color.parseColor(color)
            else -> Color.parseColor("#$color")
        }
    } catch (e: Exception) {
        null
    }
}
