/*
 * Rejects a selected position that is one of the given positions; with no positions every value
 * passes.
 */
package com.dalsadex.validation.validator

class SpinnerNotSelectionValidator(private vararg val positions: Int) : BaseValidator<Int>() {
    override fun validate(value: Int): Boolean {
        return !positions.contains(value)
    }
}
