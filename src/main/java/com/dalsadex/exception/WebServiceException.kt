/*
 * The base for web service errors: it holds a numeric code and an optional server message
 * alongside the usual message and cause.
 */
package com.dalsadex.exception

open class WebServiceException
@JvmOverloads
constructor(
        val code: Int,
        message: String?,
        val serverMessage: String?,
        cause: Throwable? = null)
    : Exception(message, cause) {

    constructor(code: Int, message: String?, cause: Throwable? = null)
            : this(code, message, null, cause)
}
