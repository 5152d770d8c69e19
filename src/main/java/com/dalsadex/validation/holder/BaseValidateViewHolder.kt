/*
 * Provides the shared validate flow for holders of one view. Hidden views are skipped, the value
 * is read once through the subclass, and the added validators run in order. Only the first failing
 * validator's message reaches the subclass.
 */
package com.dalsadex.validation.holder

import android.content.Context
import android.view.View

import com.dalsadex.validation.validator.Validator

abstract class BaseValidateViewHolder<out VIEW : View, VALUE> : ValidateFocusableViewHolder<Validator<VALUE>> {

    private val validators = mutableListOf<Validator<VALUE>>()

    override fun validate(context: Context): Boolean {
        if (!shouldValidate()) {
            return true
        }

        val value = getViewValue()
        // Stops at the first failing validator, so a field reports one message at a time; with no
        // validators it passes.
        val failedValidator = validators.firstOrNull { !it.validate(value) }
        if (failedValidator != null) {
            onValidationFailure(failedValidator.getValidationMessage(context))
            return false
        }
        return true
    }

    override fun focusView() {
        view.requestFocusFromTouch()
    }

    override fun addValidator(validator: Validator<VALUE>): ValidateViewHolder<Validator<VALUE>> {
        validators.add(validator)
        return this
    }

    /**
     * By default only VISIBLE views are checked, so INVISIBLE and GONE views count as valid.
     */
    protected open fun shouldValidate(): Boolean {
        return view.visibility == View.VISIBLE
    }

    protected abstract fun onValidationFailure(message: String)

    protected abstract fun getViewValue(): VALUE
}
