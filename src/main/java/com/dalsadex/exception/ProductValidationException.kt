package com.dalsadex.exception

import com.dalsadex.App
import com.dalsadex.data.domain.ProductEditValidation

/**
 * Этим эксепшеном мы репортим ошибки на экране редактирования, когда нужно их подсветить
 */
class ProductValidationException(val validations: List<ProductEditValidation>) : Exception() {
    /**
     * Reports only the first validation's text; null when the list is empty.
     */
    override val message: String?
        get() = validations.firstOrNull()?.getMessage(App.instance)
}
