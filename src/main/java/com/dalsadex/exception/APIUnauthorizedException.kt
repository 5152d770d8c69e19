package com.dalsadex.exception

import java.net.HttpURLConnection

/**
 * HTTP 401: the authorization token is missing, expired or refused.
 */
class APIUnauthorizedException(message: String?) : WebServiceException(HttpURLConnection.HTTP_UNAUTHORIZED, message)
