/*
 * Validates a TextView's text and shows errors on the wrapping TextInputLayout when one is given,
 * otherwise on the view itself. Any text change clears the error, and losing focus triggers
 * validation. Extra focus listeners added through addOnFocusChangeListener are called after that,
 * because the holder takes the view's single focus listener slot.
 */
package com.dalsadex.validation.holder

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout

open class TextViewValidateViewHolder(final override val view: TextView,
                                      private val textInputLayout: TextInputLayout? = null) : BaseValidateViewHolder<TextView, String>() {
    /**
     * Extra listeners run behind the holder's own, since setting another listener on the view
     * would replace it.
     */
    private val focusChangeListeners = mutableListOf<View.OnFocusChangeListener>()

    init {
        view.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing clears a shown error at once; the next blur or validate call decides
                // again.
                onValidateViewReset()
            }
        })
        // Validates on blur before notifying the extra listeners, so they see the updated error
        // state.
        view.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) { validate(view.context) }
            focusChangeListeners.forEach { it.onFocusChange(view, hasFocus) }
        }
    }

    override fun getViewValue(): String = view.text.toString()

    override fun onValidationFailure(message: String) {
        if (textInputLayout != null) {
            textInputLayout.error = message
        } else {
            view.error = message
        }
        // Marks the view as selected while an error is shown; the reset below clears the mark.
        view.isSelected = true
    }

    protected open fun onValidateViewReset() {
        if (textInputLayout != null) {
            textInputLayout.error = null
        } else {
            view.error = null
        }
        view.isSelected = false
    }

    /**
     * Returns this so calls can be chained.
     */
    fun addOnFocusChangeListener(listener: View.OnFocusChangeListener): TextViewValidateViewHolder {
        focusChangeListeners += listener
        return this
    }
}
