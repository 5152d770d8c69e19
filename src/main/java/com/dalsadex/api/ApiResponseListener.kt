package com.dalsadex.api

/**
 * Receives the outcome of an [ApiCall]: the deserialized body on success, or the exception that
 * ended the request.
 */
interface ApiResponseListener<T> {

    fun onSuccess(result: T)

    fun onFailure(exception: Exception)

}
