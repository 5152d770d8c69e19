/*
 * Retrofit adapter that wraps each Call in an ApiCall carrying the given callback factory, and
 * reports supportType as the response body type.
 */
package com.dalsadex.api

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

/**
 * @see [ApiCallAdapterFactory]
 */
class ApiCallAdapter<I>(private val callbackFactory: ApiCallbackFactory, private val supportType: Type) : CallAdapter<I, Any> {

    override fun responseType(): Type {
        return supportType
    }

    override fun adapt(call: Call<I>): Any {
        return ApiCall(callbackFactory, call)
    }

}
