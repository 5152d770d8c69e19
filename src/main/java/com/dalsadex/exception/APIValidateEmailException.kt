package com.dalsadex.exception

/**
 * The account of [email] must be verified before the request can go on.
 */
class APIValidateEmailException(val email: String, message: String? = null) : Exception(message)
