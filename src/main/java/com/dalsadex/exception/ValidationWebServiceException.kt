/*
 * A web service error that also names the field that failed validation; the secondary constructor
 * fixes the code at 422.
 */
package com.dalsadex.exception

class ValidationWebServiceException(
        code: Int, message: String, target: String? = null)
    : WebServiceException(code, message) {

    /**
     * Поле, по которому возникла ошибка валидации
     */
    val target: String? = target

    constructor(target: String?, message: String)
            : this(422, message, target)
}
