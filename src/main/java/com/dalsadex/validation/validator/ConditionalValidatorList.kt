/*
 * Runs a list of validators only when the subclass's shouldValidate accepts the value, and
 * remembers the first one that failed so that its message can be returned afterwards.
 */
package com.dalsadex.validation.validator

import android.content.Context

abstract class ConditionalValidatorList<VALUE> : Validator<VALUE> {

    private val validators = mutableListOf<Validator<VALUE>>()
    private var failedValidator: Validator<VALUE>? = null

    fun withValidators(vararg validators: Validator<VALUE>): ConditionalValidatorList<VALUE> {
        this.validators += validators
        return this
    }

    protected abstract fun shouldValidate(value: VALUE): Boolean

    override fun validate(value: VALUE): Boolean {
        // Validators run in insertion order and stop at the first failure; a skipped check clears
        // any earlier failure and counts as valid.
        failedValidator = if (shouldValidate(value)) {
            validators.firstOrNull { !it.validate(value) }
        } else null

        return failedValidator == null
    }

    override fun getValidationMessage(context: Context): String {
        return failedValidator?.getValidationMessage(context) ?: ""
    }
}
