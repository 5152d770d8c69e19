package com.dalsadex.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps a [Call] delegate and dispatches its result through a callback created by the [ApiCallbackFactory]
 * for the given [ApiResponseListener].
 *
 * Service methods return this type so that [ApiCallAdapterFactory] can adapt them.
 *
 * @param [callbackFactory] Creates the callback wrapping the [ApiResponseListener].
 * @param [delegate] The underlying [Call].
 *
 * @see [Call]
 */
class ApiCall<T>(private val callbackFactory: ApiCallbackFactory, private val delegate: Call<T>) {

    /**
     * @see [Call.enqueue]
     */
    fun enqueue(responseListener: ApiResponseListener<T>) {
        // A new callback wraps the listener for each call.
        val callback = callbackFactory.create(responseListener)
        delegate.enqueue(callback)
    }

    /**
     * @see [Call.execute]
     */
    fun execute(responseListener: ApiResponseListener<T>) {
        val callback = callbackFactory.create(responseListener)
        // Runs synchronously. Any exception, including one thrown from callback.onResponse, ends
        // in callback.onFailure instead of reaching the caller.
        try {
            val response = delegate.execute()
            callback.onResponse(delegate, response)
        } catch (e: Exception) {
            callback.onFailure(delegate, e)
        }
    }

}
