/*
 * Wraps a failure message either as a fixed string or as a string resource with format arguments,
 * resolved only when getString receives a Context. The private constructor limits subclasses to
 * the two nested ones built by the factory functions.
 */
package com.dalsadex.validation.validator

import android.content.Context
import androidx.annotation.StringRes

abstract class MessageSource private constructor() {

    companion object {
        fun fromString(message: String): MessageSource {
            return StringMessageSource(message)
        }

        fun fromResource(@StringRes resId: Int, vararg arguments: Any): MessageSource {
            return ResourceMessageSource(resId, arguments)
        }
    }

    abstract fun getString(context: Context): String

    private class StringMessageSource(private val message: String) : MessageSource() {
        override fun getString(context: Context): String {
            return message
        }
    }

    private class ResourceMessageSource(@StringRes private val resId: Int, private val arguments: Array<out Any>) : MessageSource() {
        override fun getString(context: Context): String {
            // The stored arguments are applied as format arguments of the resource string.
            return context.getString(resId, *arguments)
        }
    }
}
