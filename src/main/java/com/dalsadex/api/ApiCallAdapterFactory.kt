/*
 * Supplies Retrofit with adapters for service methods declared to return ApiCall<T>. A method
 * annotated with ProtectedApi gets callbacks built as ProtectedResponseCallback, and every other
 * ApiCall method gets GenericResponseCallback. The two callback factories are stateless singletons
 * shared by all adapters.
 */
package com.dalsadex.api

import com.dalsadex.service.GenericResponseCallback
import com.dalsadex.service.ProtectedResponseCallback

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Creates an [ApiCallAdapter] for service methods returning an [ApiCall] generic type.
 * Methods annotated with [ProtectedApi] get a protected response callback, others a generic one.
 *
 * @see [ApiCallAdapter]
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {

    companion object {
        private val PUBLIC_CALLBACK_FACTORY = object: ApiCallbackFactory {

            override fun <T> create(listener: ApiResponseListener<T>): ApiCallback<T> {
                return GenericResponseCallback(listener)
            }

        }
        private val PROTECTED_CALLBACK_FACTORY = object: ApiCallbackFactory {

            override fun <T> create(listener: ApiResponseListener<T>): ApiCallback<T> {
                return ProtectedResponseCallback(listener)
            }

        }
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        try {
            // Returning null lets Retrofit try its other adapter factories for non-ApiCall return
            // types.
            if(returnType !is ParameterizedType || returnType.rawType != ApiCall::class.java) return null
            val haveAuthAnnotation = annotations.any { it is ProtectedApi }
            val factory = when {
                haveAuthAnnotation -> PROTECTED_CALLBACK_FACTORY
                else -> PUBLIC_CALLBACK_FACTORY
            }
            // For a return type of ApiCall<User>, the body type handed to the converter is User.
            val type = returnType.actualTypeArguments[0]
            return ApiCallAdapter<Any>(factory, type)
        } catch (e: ClassCastException) { }
        // A ClassCastException during inspection also ends here, so no adapter is offered.
        return null
    }

}
