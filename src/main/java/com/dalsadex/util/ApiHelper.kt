/*
 * Turns Retrofit calls into bodies or typed WebServiceExceptions. executeProtectedApiCall runs a
 * call synchronously and builds any failure through getApiResponseError. For an unauthorized error
 * it refreshes the token through AuthService, stores it, and retries a clone of the call once.
 * getApiResponseError parses the error body first as APIError, then as OutdatedAPIError, and
 * otherwise falls back to the HTTP status code and message. Both parses share mapper settings that
 * tolerate unknown fields and enum values.
 */
package com.dalsadex.util

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.dalsadex.api.R
import com.dalsadex.data.api.local.APIError
import com.dalsadex.data.api.local.OutdatedAPIError
import com.dalsadex.exception.APIUnauthorizedException
import com.dalsadex.exception.ValidationWebServiceException
import com.dalsadex.exception.WebServiceException
import com.dalsadex.service.AppService
import com.dalsadex.service.AuthService
import retrofit2.Call
import retrofit2.Response
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Locale

object ApiHelper {

fun createAPIObjectMapper(): ObjectMapper {
    return ObjectMapper().apply {
        // Dates use the yyyy-MM-dd pattern in English. Unknown JSON properties are ignored, enums
        // match case-insensitively, and unrecognized enum values become null instead of failing
        // the parse.
        dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS)
        enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)
    }
}

/**
 * Includes the renewal of expired authorization token
 */
@Throws(WebServiceException::class)
fun <T> executeProtectedApiCall(call: Call<T>): T {
    // execute() blocks until the response arrives, so callers must not be on Android's main
    // thread.
    val response = call.execute()
    val body = if (response.isSuccessful) {
        response.body()
    } else {
        val responseError = getApiResponseError(response)
        when (responseError) {
            is APIUnauthorizedException -> {
                try {
                    // Refresh the authorization token
                    val refreshCallResponse =
                        AuthService.getRefreshAuthorizationTokenCall().execute()
                    if (refreshCallResponse.isSuccessful) {
                        AuthService.setToken(refreshCallResponse.body())
                        // A Retrofit Call can be executed only once, so the single retry runs on a
                        // clone.
                        val callClone = call.clone()
                        val protectedCallResponse = callClone.execute()
                        if (protectedCallResponse.isSuccessful) {
                            protectedCallResponse.body()
                        } else {
                            throw responseError
                        }
                    } else {
                        throw responseError
                    }
                } catch (ex: Exception) {
                    // Any failure during the refresh or the retry, including the throws above,
                    // ends with the original unauthorized error, so refresh errors never reach the
                    // caller.
                    throw responseError
                }
            }
            else -> throw responseError
        }
    }

    // A successful response with a null body is reported as a plain Exception, not a
    // WebServiceException.
    return body ?: throw Exception("No data")
}

/**
 * Obtain the WebServiceException from api response. Return general WebServiceException if body does not contain expected standard info
 */
fun getApiResponseError(response: Response<*>): WebServiceException {
    val body = response.errorBody()
    // string() consumes the error body, so this is its only read.
    val errorContent = body?.string()
    if (errorContent != null) {
        val objectMapper = createAPIObjectMapper()
        try {
            val apiError = objectMapper.readValue(errorContent, APIError::class.java)
            // The key is used unless forceMessage is true or the key is null or empty. In that
            // case message, then error, then 'Unknown error' apply; for example forceMessage=true
            // with message 'Bad size' gives 'Bad size'.
            val errorMessage =
                apiError.takeUnless { it.forceMessage == true }?.key?.takeUnless { it.isEmpty() }
                    ?: apiError.message ?: apiError.error ?: "Unknown error"
            // The exception type comes from apiError.code through the status mapping, not from the
            // HTTP response code.
            return getApiResponseFallbackError(apiError.code, errorMessage)
        } catch (ignored: Exception) {
            // not standard error type
            try {
                val apiError =
                    objectMapper.readValue(errorContent, OutdatedAPIError::class.java)
                // Only a non-empty message counts as this older format; otherwise control falls to
                // the HTTP status fallback.
                if (apiError.message.isNotEmpty()) {
                    return if (apiError.code.isNotEmpty()) {
                        // A non-empty code yields a validation error with that code; without one,
                        // the HTTP status picks the type.
                        ValidationWebServiceException(
                            apiError.code,
                            apiError.message
                        )
                    } else {
                        getApiResponseFallbackError(response.code(), apiError.message)
                    }
                }
            } catch (ignored: Exception) {
                // not outdated error

            }
        }
    }
    return getApiResponseFallbackError(response)
}

/**
 * Try to obtain the WebServiceException based on error code.
 */
private fun getApiResponseFallbackError(response: Response<*>): WebServiceException {
    val errorCode = response.code()
    val errorMessage = response.message()
    return getApiResponseFallbackError(errorCode, errorMessage)
}

private fun getApiResponseFallbackError(errorCode: Int, errorMessage: String): WebServiceException {
    // A 400 or 500 code gets the localized webservice_unavailable text plus the server message. A
    // 401 becomes APIUnauthorizedException, which makes executeProtectedApiCall refresh the token.
    // Any other code passes the server message in both text positions.
    return when (errorCode) {
        HttpURLConnection.HTTP_BAD_REQUEST,
        HttpURLConnection.HTTP_INTERNAL_ERROR -> WebServiceException(
            errorCode,
            AppService.context.getString(R.string.webservice_unavailable),
            errorMessage
        )
        HttpURLConnection.HTTP_UNAUTHORIZED -> APIUnauthorizedException(errorMessage)
        else -> WebServiceException(errorCode, errorMessage, errorMessage)
    }
}
}
