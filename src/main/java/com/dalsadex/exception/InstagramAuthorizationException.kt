/*
 * A plain exception that carries only a message, with no cause or code.
 */
package com.dalsadex.exception

class InstagramAuthorizationException(message: String) : Exception(message)
