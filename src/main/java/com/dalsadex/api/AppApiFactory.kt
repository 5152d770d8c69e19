/*
 * Creates Retrofit service implementations on OkHttp clients that share timeouts and Datadog
 * tracing. The Datadog interceptors and event listener factory are built once per factory
 * instance. They trace only the two webservice hosts read from resources, and their sample rate
 * comes from remote config. Each createProvider call builds a new client and Retrofit instance.
 * Jackson conversion uses the injected ObjectMapper, and ApiCallAdapterFactory enables ApiCall
 * return types.
 */
package com.dalsadex.api

import android.content.Context

import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.okhttp.DatadogEventListener
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.trace.TracingInterceptor
import com.fasterxml.jackson.databind.ObjectMapper
import com.dalsadex.Constant
import com.dalsadex.service.RemoteConfigService

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class AppApiFactory (context: Context, override val objectMapper: ObjectMapper): ApiFactory {

    private val logInterceptor: Interceptor? = null
    private val eventListenerFactory: EventListener.Factory  = DatadogEventListener.Factory()
    private val dataDogInterceptor: DatadogInterceptor
    private val dataDogNetworkInterceptor: Interceptor

    init {
        val hosts = listOf(
            context.getString(R.string.webservice_url),
            context.getString(R.string.webservice_auth_url)
        )
        // The sampling rate is read once at construction, so later remote config changes do not
        // reach this factory's interceptors.
        val sampleRate = RemoteConfigService.getDatadogSamplingRate().toFloat()
        dataDogInterceptor = DatadogInterceptor(firstPartyHosts = hosts, traceSampler = RateBasedSampler(sampleRate))
        dataDogNetworkInterceptor = TracingInterceptor(tracedHosts = hosts, traceSampler = RateBasedSampler(sampleRate))
    }
    override fun <T>createProvider(apiClass: Class<T>, baseUrl: String, vararg interceptors: Interceptor, cache: Cache?): T {
        // The same Constant.API_REQUEST_TIMEOUT_MILLISECONDS value applies to read, write and
        // connect.
        val okHttpClientBuilder = OkHttpClient().newBuilder()
            .readTimeout(Constant.API_REQUEST_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .writeTimeout(Constant.API_REQUEST_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .connectTimeout(Constant.API_REQUEST_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)

        val hasInterceptorLog = interceptors.any { it is HttpLoggingInterceptor }
        if(!hasInterceptorLog) logInterceptor?.let(okHttpClientBuilder::addInterceptor)
        okHttpClientBuilder
            .addInterceptor(dataDogInterceptor)
            .addNetworkInterceptor(dataDogNetworkInterceptor)
            .eventListenerFactory(eventListenerFactory)
            .cache(cache)

        // Caller interceptors are added after the Datadog application interceptor, so they run
        // after it in OkHttp's chain order.
        for (interceptor in interceptors) okHttpClientBuilder.addInterceptor(interceptor)
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .client(okHttpClientBuilder.build())
            .build()
            .create(apiClass)
    }

}
