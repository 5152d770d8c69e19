package com.dalsadex.validation.holder

import android.content.Context
import android.view.View

/**
 * A view whose value is checked by validators of type [VALIDATOR].
 */
interface ValidateViewHolder<VALIDATOR> {

    val view: View

    /**
     * Checks the view's value and shows the failure on the view; true when it passes.
     */
    fun validate(context: Context): Boolean

    fun addValidator(validator: VALIDATOR): ValidateViewHolder<VALIDATOR>
}
