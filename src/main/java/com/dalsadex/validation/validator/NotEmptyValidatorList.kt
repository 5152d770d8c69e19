package com.dalsadex.validation.validator

/**
 * Runs its validators only on a text that is not empty, so an optional field may stay blank.
 */
class NotEmptyValidatorList : ConditionalValidatorList<String>() {
    override fun shouldValidate(value: String): Boolean = value.isNotEmpty()
}
