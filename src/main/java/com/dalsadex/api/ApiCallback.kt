package com.dalsadex.api

import retrofit2.Callback

/**
 * A Retrofit [Callback] that turns the raw response into calls on an [ApiResponseListener].
 *
 * @see [ApiCallbackFactory]
 */
interface ApiCallback<T> : Callback<T>
