/*
 * Adds a language header on top of the device, platform, version and Accept headers set by the
 * public interceptor.
 */
package com.dalsadex.interceptor

import android.content.Context
import com.dalsadex.core.R
import okhttp3.Request

open class PublicLocalizedRequestInterceptor(context: Context,
                                             deviceToken: String?,
                                             appVersion: String,
                                             retriesCount: Int) :
        PublicRequestInterceptor(context, deviceToken, appVersion, retriesCount) {

    override fun configureRequest(originalRequest: Request, request: Request.Builder) {
        super.configureRequest(originalRequest, request)

        val isLanguageSet = originalRequest.header("x-dalsadex-lang")
        // A non-empty language header supplied by the caller is kept. A missing or empty one is
        // filled from the app's string resources, and header() replaces the empty value rather
        // than adding a second one.
        if (isLanguageSet == null || isLanguageSet.length == 0) {
            val locale = context.getString(R.string.locale_language)
            request.header("x-dalsadex-lang", locale)
        }
    }
}
