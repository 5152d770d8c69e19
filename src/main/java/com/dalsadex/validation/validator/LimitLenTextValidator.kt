/*
 * Checks a string's length against optional inclusive minimum and maximum bounds, each with its
 * own message. validate records which bound failed in two flags that getValidationMessage then
 * reads, so the message reflects the most recent validate call.
 */
package com.dalsadex.validation.validator

import android.content.Context
import androidx.annotation.StringRes

class LimitLenTextValidator : BaseValidator<String>() {

    private var maxMessageSource: MessageSource? = null
    private var minMessageSource: MessageSource? = null

    private var minLen: Number? = null
    private var maxLen: Number? = null

    private var isMaxValid: Boolean = true
    private var isMinValid: Boolean = true

    override fun validate(input: String): Boolean {
        // Bounds are truncated with toInt, and an unset bound always passes; for example, min 3
        // and max 5 on "ab" give isMinValid false and isMaxValid true.
        isMinValid = minLen?.let { it.toInt() <= input.length } ?: true
        isMaxValid = maxLen?.let { it.toInt() >= input.length } ?: true
        return isMinValid && isMaxValid
    }

    override fun getValidationMessage(context: Context): String {
        // A minimum failure takes precedence; if the failing bound has no message, or both bounds
        // pass, the general withMessage text is used.
        return when {
            !isMinValid -> minMessageSource?.getString(context)
            !isMaxValid -> maxMessageSource?.getString(context)
            else -> null
        } ?: super.getValidationMessage(context)
    }

    fun withMinLen(minLen: Number, @StringRes resId: Int, vararg arguments: Any): LimitLenTextValidator {
        this.minLen = minLen
        minMessageSource = MessageSource.fromResource(resId, *arguments)
        return this
    }

    fun withMinLen(minLen: Number, message: String): LimitLenTextValidator {
        this.minLen = minLen
        minMessageSource = MessageSource.fromString(message)
        return this
    }

    fun withMaxLen(maxLen: Number, @StringRes resId: Int, vararg arguments: Any): LimitLenTextValidator {
        this.maxLen = maxLen
        maxMessageSource = MessageSource.fromResource(resId, *arguments)
        return this
    }

    fun withMaxLen(maxLen: Number, message: String): LimitLenTextValidator {
        this.maxLen = maxLen
        maxMessageSource = MessageSource.fromString(message)
        return this
    }
}
