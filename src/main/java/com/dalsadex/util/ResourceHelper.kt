package com.dalsadex.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Looks up the app's resources by name, for names that come from configs and server answers
 * (fonts, masks, flags, message keys). A name with no resource gives 0 (or a null font).
 */
object ResourceHelper {

    private const val LOG_TAG = "ResourceHelper"

    fun getDrawableId(context: Context, name: String?): Int = getResourceId(context, name, "drawable")

    fun getStringId(context: Context, name: String?): Int = getResourceId(context, name, "string")

    fun getFont(context: Context, fontName: String?): Typeface? {
        val fontId = getResourceId(context, fontName, "font")
        if (fontId == 0) return null
        return try {
            ResourcesCompat.getFont(context, fontId)
        } catch (e: Exception) {
            Logger.warn(LOG_TAG, "Font $fontName can't be loaded", e)
            null
        }
    }

    @SuppressLint("DiscouragedApi")
    private fun getResourceId(context: Context, name: String?, type: String): Int {
        if (name.isNullOrEmpty()) return 0
        return context.resources.getIdentifier(name, type, context.packageName)
    }
}
