/*
 * Stamps each outgoing request with device, platform, version and JSON Accept headers, then
 * resends it while the server answers 503. intercept builds the request once through the
 * overridable configureRequest, which subclasses extend after calling super, and reuses that built
 * request for every attempt. The number of retries comes from the constructor. A request carrying
 * the no-repeats header is sent exactly once.
 */
package com.dalsadex.interceptor

import android.content.Context
import androidx.annotation.CallSuper
import com.dalsadex.Constant
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class PublicRequestInterceptor(protected val context: Context,
                                    private val deviceToken: String?,
                                    private val appVersion: String,
                                    private val retriesCount: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val requestBuilder = originalRequest.newBuilder()
        configureRequest(originalRequest, requestBuilder)

        var response = chain.proceed(requestBuilder.build())

        // A request marked with the no-repeats header starts with its retries already used up
        val noRepeats = originalRequest.header("x-dalsadex-no-repeats") != null
        // Example: with retriesCount 3 and every reply a 503, the loop runs three times, giving
        // four calls in total, and the last 503 response is returned as it is.
        var attemptCount = if (noRepeats)  retriesCount else 0
        while (shouldRetryRequest(response) && attemptCount < retriesCount) {
            try {
                Thread.sleep(Constant.API_REQUEST_RETRY_DELAY_MILLISECONDS)
            } catch (e: InterruptedException) {
            }
            // OkHttp requires the previous response to be closed before proceed is called again;
            // otherwise its connection and body stay held.
            response.close()
            attemptCount++
            response = chain.proceed(requestBuilder.build())
        }
        return response
    }

    private fun shouldRetryRequest(response: Response): Boolean = response.code == 503

    @CallSuper
    protected open fun configureRequest(originalRequest: Request, request: Request.Builder) {
        deviceToken?.let {
            request.addHeader("authorization-dalsadex", it)
        }
        request.addHeader("x-dalsadex-platform", "android")
        request.addHeader("x-dalsadex-version", appVersion)
        request.addHeader("Accept", "application/json")
    }

    companion object {
        private const val LOG_TAG = "API"
    }
}
