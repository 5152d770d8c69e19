/*
 * Accepts a string when its trimmed form fully matches a regular expression, or, with isInverse,
 * when it does not.
 */
package com.dalsadex.validation.validator

import java.util.regex.Pattern

open class PatternValidator(
    private val pattern: Pattern,
    private val isInverse: Boolean = false
) : BaseValidator<String>() {
    constructor(pattern: String, isInverse: Boolean = false) : this(Pattern.compile(pattern), isInverse)

    constructor(pattern: Regex, isInverse: Boolean = false) : this(pattern.toPattern(), isInverse)

    override fun validate(input: String): Boolean {
        val matches = pattern.matcher(input.trim()).matches()
        // For example, "[a-z]+" on " ab " matches, so isInverse true returns false.
        return matches != isInverse
    }
}
