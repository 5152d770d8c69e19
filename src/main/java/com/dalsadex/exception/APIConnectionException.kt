/*
 * Signals that the API could not be reached, using code 0 and an optional cause.
 */
package com.dalsadex.exception

class APIConnectionException(message: String, cause: Throwable? = null)
    : WebServiceException(0, message, cause)
