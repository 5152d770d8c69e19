/*
 * Gives a validator one optional failure message, set through chainable withMessage calls that
 * return the same instance; subclasses supply validate, and with no message set the result is an
 * empty string.
 */
package com.dalsadex.validation.validator

import android.content.Context
import androidx.annotation.StringRes

abstract class BaseValidator<VALUE> : Validator<VALUE> {

    private var messageSource: MessageSource? = null

    /**
     * Each withMessage call replaces any earlier message, whether it came from a resource or a
     * string.
     */
    fun withMessage(@StringRes resId: Int, vararg arguments: Any): BaseValidator<VALUE> {
        this.messageSource = MessageSource.fromResource(resId, *arguments)
        return this
    }

    fun withMessage(message: String): BaseValidator<VALUE> {
        this.messageSource = MessageSource.fromString(message)
        return this
    }

    override fun getValidationMessage(context: Context): String {
        return messageSource?.getString(context) ?: ""
    }
}
