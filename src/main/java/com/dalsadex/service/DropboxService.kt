/*
 * Holds the Dropbox access token in PropertiesService and one lazily built Dropbox client shared
 * by all callers. refreshState copies the token from a finished Dropbox auth flow.
 * launchWithClient builds the client from the stored token on first use. logOut clears both, so
 * the next call builds a fresh client.
 */
package com.dalsadex.service

import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.android.Auth
import com.dropbox.core.http.HttpRequestor
import com.dropbox.core.http.OkHttp3Requestor
import com.dropbox.core.v2.DbxClientV2
import java.util.concurrent.TimeUnit

object DropboxService {

    private var client: DbxClientV2? = null
    private val propertiesService: PropertiesService = PropertiesService.INSTANCE

    fun refreshState() {
        // A null result leaves the stored token as it is.
        val accessToken =  Auth.getOAuth2Token()
        if (accessToken != null)
            this.propertiesService.dropboxAccessToken = accessToken
    }

    fun isLogged(): Boolean {
        val accessToken = this.propertiesService.dropboxAccessToken
        return !(accessToken == null || accessToken.isEmpty())
    }

    fun logOut() {
        this.propertiesService.dropboxAccessToken = null
        synchronized(this@DropboxService) {
            this.client = null
        }
    }

    /**
     * Creates or reuses the client under the object lock, then runs block outside it, so slow
     * calls do not hold the lock. The client keeps the token it was built with until logOut drops
     * it.
     */
    fun <R> launchWithClient(block: (DbxClientV2) -> R) : R {
        val client = synchronized(this@DropboxService) {
            if (this.client == null) {
                this.client = createClient()
            }
            return@synchronized this.client!!
        }
        return block(client)
    }

    private fun createClient() : DbxClientV2 {
        // The write timeout reuses the default read timeout.
        val okHttpClient = okhttp3.OkHttpClient.Builder()
                .connectTimeout(HttpRequestor.DEFAULT_CONNECT_TIMEOUT_MILLIS.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(HttpRequestor.DEFAULT_READ_TIMEOUT_MILLIS.toLong(), TimeUnit.MILLISECONDS)
                .writeTimeout(HttpRequestor.DEFAULT_READ_TIMEOUT_MILLIS.toLong(), TimeUnit.MILLISECONDS)
                .build()
        val requestConfig = DbxRequestConfig.newBuilder("dalsadex")
                .withHttpRequestor(OkHttp3Requestor(okHttpClient))
                .build()
        return DbxClientV2(requestConfig, this.propertiesService.dropboxAccessToken)
    }

}
