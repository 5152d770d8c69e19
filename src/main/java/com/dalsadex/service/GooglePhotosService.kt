/*
 * Holds at most one Photos Library client, authorized with a read-only photos scope for the chosen
 * Google account. The account name is persisted through PropertiesService and loaded when the
 * object is first used. launchWithClient builds the client on first use from the credential's
 * access token and reuses it afterwards. Setting a different account name or calling closeClient
 * drops the client, so the next launchWithClient builds a new one.
 */
package com.dalsadex.service

import android.content.Intent
import com.google.android.gms.auth.GoogleAuthException
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.util.ExponentialBackOff
import com.google.api.gax.core.FixedCredentialsProvider
import com.google.auth.oauth2.AccessToken
import com.google.auth.oauth2.GoogleCredentials
import com.google.photos.library.v1.PhotosLibraryClient
import com.google.photos.library.v1.PhotosLibrarySettings
import com.dalsadex.App
import java.io.IOException

object GooglePhotosService {

    private val propertiesService = PropertiesService.INSTANCE

    private val accountCredentials = GoogleAccountCredential.usingOAuth2(
        App.getInstance(),
        listOf("https://www.googleapis.com/auth/photoslibrary.readonly")
    )
        .setBackOff(ExponentialBackOff())
        .setSelectedAccountName(propertiesService.googleAccountName)

    private var client: PhotosLibraryClient? = null

    var selectedAccountName
        get() = accountCredentials.selectedAccountName
        set(value) {
            // Setting the same name again is a no-op and keeps the current client open.
            if (value == accountCredentials.selectedAccountName) {
                return
            }
            propertiesService.googleAccountName = value
            accountCredentials.setSelectedAccountName(value)
            // Changing the account closes the cached client, so its token is not reused.
            closeClient()
        }

    fun newChooseAccountIntent(): Intent = accountCredentials.newChooseAccountIntent()

    /**
     * Synchronized on the object, so two threads cannot both find client null and build two
     * clients; block also runs while the lock is held.
     */
    @Synchronized
    @Throws(IOException::class, GoogleAuthException::class)
    fun launchWithClient(block: (PhotosLibraryClient) -> Unit) {
        client
            ?.let { client ->
                block(client)
            }
            ?: run {
                val client = getClient()
                this@GooglePhotosService.client = client
                block(client)
            }
    }

    fun closeClient() {
        client?.close()
        client = null
    }

    @Throws(IOException::class, GoogleAuthException::class)
    private fun getClient(): PhotosLibraryClient {
        // Reading token fetches an access token from the account credential and can throw the
        // declared exceptions; no expiry time is passed.
        val accessToken = AccessToken(accountCredentials.token, null)
        var credentials = GoogleCredentials(accessToken)
        var settings: PhotosLibrarySettings =
            PhotosLibrarySettings.newBuilder()
                .setCredentialsProvider(FixedCredentialsProvider.create(credentials))
                .build()
        return PhotosLibraryClient.initialize(settings)
    }
}
