/*
 * Keeps an ordered list of view holders and runs every one on validate. It hands the failed
 * holders to the optional listener, then reports whether all of them passed.
 */
package com.dalsadex.validation

import android.content.Context
import android.view.View

import com.dalsadex.validation.holder.ValidateViewHolder

class ValidateManager(private var listener: ValidateListener? = null) {

    private val validators = mutableListOf<ValidateViewHolder<*>>()

    val size: Int
        get() = validators.size

    /**
     * Returns the same holder with its concrete type, so a caller can add it and keep configuring
     * it in one expression.
     */
    fun <T : ValidateViewHolder<*>> add(validator: T): T {
        validators.add(validator)
        return validator
    }

    fun clear() = validators.clear()

    fun remove(viewHolder: ValidateViewHolder<*>) = validators.remove(viewHolder)

    fun remove(index: Int) = validators.removeAt(index)

    /**
     * Removes only the first holder whose view equals this one and returns it, or returns null if
     * none matched.
     */
    fun remove(view: View) : ValidateViewHolder<*>? {
        val found = validators.firstOrNull { it.view == view }
        found?.let { validators.remove(it) }
        return found
    }

    fun validate(context: Context): Boolean {
        val failedValidators = mutableListOf<ValidateViewHolder<*>>()
        validators.forEach {
            // Every holder runs even after a failure, so each failing holder gets its own failure
            // handling.
            if (!it.validate(context)) {
                failedValidators.add(it)
            }
        }
        // The listener is called on success too, with an empty list.
        listener?.onValidationComplete(failedValidators)
        return failedValidators.isEmpty()
    }
}
