/*
 * Extends the localized public interceptor so that, after the shared headers and language are
 * applied, each request also carries a bearer token from AuthService when one exists.
 */
package com.dalsadex.interceptor

import android.content.Context
import com.dalsadex.data.api.local.APIToken
import com.dalsadex.service.AuthService
import okhttp3.Request

class ProtectedRequestInterceptor(context: Context,
                                  deviceToken: String?,
                                  appVersion: String,
                                  retriesCount: Int) :
        PublicLocalizedRequestInterceptor(context, deviceToken, appVersion, retriesCount) {

    override fun configureRequest(originalRequest: Request, request: Request.Builder) {
        super.configureRequest(originalRequest, request)

        // The token is read on every request, so a newly stored token applies to the next call;
        // with no token, no Authorization header is added.
        val apiToken: APIToken? = AuthService.token
        if (apiToken != null) {
            request.header("Authorization", "Bearer " + apiToken.getAccessToken())
        }
    }
}
