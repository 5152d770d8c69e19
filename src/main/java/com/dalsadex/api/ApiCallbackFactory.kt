package com.dalsadex.api

/**
 * Creates the [ApiCallback] that delivers an [ApiCall]'s result to the given listener.
 *
 * @see [ApiCallAdapterFactory]
 */
interface ApiCallbackFactory {

    fun <T> create(listener: ApiResponseListener<T>): ApiCallback<T>

}
