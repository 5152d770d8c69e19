package com.dalsadex.validation.validator

/**
 * Fails on a text that is empty or only blanks.
 */
class EmptyTextValidator : BaseValidator<String>() {
    override fun validate(value: String): Boolean = value.isNotBlank()
}
