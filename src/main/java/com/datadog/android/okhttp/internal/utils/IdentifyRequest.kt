/*
 * Builds a string key for an OkHttp request from its method and URL, adding the body length and
 * content type when the body carries either.
 */
package com.datadog.android.okhttp.internal.utils

import java.io.IOException
import okhttp3.Request

@Suppress("DEPRECATION")
internal fun identifyRequest(request: Request): String {
    val method = request.method
    val url = request.url
    val body = request.body
    return if (body == null) {
        "$method•$url"
    } else {
        // A length that cannot be read counts as 0, while an unknown length of -1 still produces
        // the long form.
        val contentLength = try {
            body.contentLength()
        } catch (exception: IOException) {
            0L
        }
        val contentType = body.contentType()
        if (contentType == null && contentLength == 0L) {
            "$method•$url"
        } else {
            "$method•$url•$contentLength•$contentType"
        }
    }
}
