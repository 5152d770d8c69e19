package com.dalsadex.validation.validator

import android.content.Context

/**
 * A rule a value must pass, with the message shown when it does not.
 */
interface Validator<VALUE> {

    fun validate(value: VALUE): Boolean

    fun getValidationMessage(context: Context): String
}
