package com.dalsadex.api

import com.fasterxml.jackson.databind.ObjectMapper

import okhttp3.Cache
import okhttp3.Interceptor

/**
 * Builds Retrofit service implementations and exposes the ObjectMapper they are configured with.
 */
interface ApiFactory {

    val objectMapper: ObjectMapper

    /**
     * Creates a [T] implementation of the specified API service interface.
     *
     * @param baseUrl The API service domain name
     * @param apiClass The interface to create an implementation from
     * @param interceptors The list of interceptor to apply to the [okhttp3.OkHttpClient] instance used to create this API provider.
     * @param cache The cache instance to use
     * @return [T] The instance of the specified API service interface
     */
    fun <T> createProvider(apiClass: Class<T>, baseUrl: String, vararg interceptors: Interceptor, cache: Cache? = null): T

}
