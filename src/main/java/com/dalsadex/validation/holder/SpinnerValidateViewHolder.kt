/*
 * Validates a Spinner by its selected position, shows nothing on failure, and opens the spinner
 * with a click to focus it.
 */
package com.dalsadex.validation.holder

import android.widget.Spinner

class SpinnerValidateViewHolder(override val view: Spinner) : BaseValidateViewHolder<Spinner, Int>() {

    override fun onValidationFailure(message: String) {}

    override fun getViewValue(): Int = view.selectedItemPosition

    override fun focusView() {
        view.performClick()
    }
}
