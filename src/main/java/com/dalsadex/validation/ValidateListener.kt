package com.dalsadex.validation

import com.dalsadex.validation.holder.ValidateViewHolder

/**
 * Told the outcome of [ValidateManager.validate]: the holders that failed, empty when all passed.
 */
interface ValidateListener {
    fun onValidationComplete(failedValidators: List<ValidateViewHolder<*>>)
}
