/*
 * Holds the API authorization token and builds the calls that generate, authorize and refresh it.
 * On first access the object restores a saved token from PropertiesService and reads the client id
 * and secret from string resources. Its Injections helper is filled by AppService.inject, so
 * AppService.context must be set before anything here is touched. setToken keeps the stored token,
 * the in-memory token and the user's login state in step.
 */
package com.dalsadex.service

import com.dalsadex.api.R
import com.dalsadex.data.api.local.APIToken
import com.dalsadex.data.api.remote.PasswordLess
import com.dalsadex.tracking.UserTracker

import javax.inject.Inject

import retrofit2.Call

object AuthService {

    private const val PROVIDER = "provider"
    private const val ID_TOKEN = "idToken"
    private const val AUTH_CODE = "authCode"

    /**
     * Declared before the init block so it is created first, because Kotlin runs property
     * initializers and init blocks in source order.
     */
    private val injections = Injections()

    private val clientId: String
    private val clientSecret: String

    private val context inline get() = AppService.context

    var token: APIToken? = null
        private set

    init {
        val accessToken = injections.propertiesService.accessToken
        if (!accessToken.isNullOrEmpty()) {
            // A stored access token is assumed to come with a stored refresh token. If the refresh
            // token is missing, the non-null assertion throws during initialization.
            val refreshToken = injections.propertiesService.refreshToken!!
            val accessTokenExpiration = injections.propertiesService.accessTokenExpiration
            val refreshTokenExpiration = injections.propertiesService.refreshTokenExpiration
            this.token = APIToken(accessToken, refreshToken, accessTokenExpiration, refreshTokenExpiration)
        }
        clientId = context.getString(R.string.webservice_client_id)
        clientSecret = context.getString(R.string.webservice_client_secret)
    }

    @JvmOverloads
    fun setToken(apiToken: APIToken?, acceptPreCredentials: Boolean = true) {
        if (apiToken != null) {
            injections.propertiesService.setToken(apiToken.accessToken, apiToken.refreshToken, apiToken.accessExpirationTime, apiToken.refreshExpirationTime)
            // This check runs before token is reassigned below. Credentials are therefore accepted
            // only on a change from no token to a token, and only when a pre-user id is stored.
            if (token == null && acceptPreCredentials && injections.propertiesService.preUserId != null) {
                acceptUserCredentials()
            }
        } else {
            injections.propertiesService.removeToken()
            if (acceptPreCredentials) {
                // Runs whenever a null token is set with the flag on, even if no token was held.
                revokeUserCredentials()
            }
        }
        this.token = apiToken
    }

    fun getRefreshAuthorizationTokenCall(): Call<APIToken> =
        injections.authApi.refreshAuthorizationToken(clientId, clientSecret, "refresh_token", token!!.refreshToken)

    fun getAuthorizeCall(code: String, secret: String): Call<APIToken> {
        return injections.authApi.authorize(code, secret)
    }

    fun acceptUserCredentials() {
        injections.propertiesService.applyPreCredentials()
        injections.userTracker.onUserLogin(injections.propertiesService.userId)
    }

    @JvmOverloads
    fun getGenerateAuthorizationTokenCall(
        email: String,
        facebookIdToken: String? = null,
        googleIdToken: String? = null,
        huaweiIdToken: String? = null,
        fnacAuthCode: String? = null
    ): Call<APIToken> {
        val extrasMap = mutableMapOf<String, String>()
        // Later branches overwrite earlier ones: given both a Google and a Huawei token, the
        // request carries the Huawei token and provider. The last branch writes an auth code under
        // its own key, so an id token set earlier stays alongside it.
        if (facebookIdToken != null) {
            extrasMap[ID_TOKEN] = facebookIdToken
            extrasMap[PROVIDER] = "facebook"
        }
        if (googleIdToken != null) {
            extrasMap[ID_TOKEN] = googleIdToken
            extrasMap[PROVIDER] = "google"
        }
        if (huaweiIdToken != null) {
            extrasMap[ID_TOKEN] = huaweiIdToken
            extrasMap[PROVIDER] = "huawei"
        }
        if (fnacAuthCode != null) {
            extrasMap[AUTH_CODE] = fnacAuthCode
            extrasMap[PROVIDER] = "fnac"
        }

        // With no provider token the extras are sent as null. The stored device id must be
        // present, or the assertion throws.
        return injections.authApi.generateAuthorizationTokenV2(
            PasswordLess(
                context.getString(com.dalsadex.core.R.string.locale_language),
                this.clientId,
                if (extrasMap.isEmpty()) null else extrasMap,
                email,
                "home",
                this.clientSecret,
                injections.propertiesService.deviceId!!
            )
        )
    }

    private fun revokeUserCredentials() {
        val propertiesService = injections.propertiesService
        val email = propertiesService.email

        // Only a user with an email has their current details saved as pre-credentials. The active
        // credentials are cleared and logout is reported in every case.
        if (!email.isNullOrEmpty()) {
            propertiesService.setPreCredentials(
                    propertiesService.userId,
                    propertiesService.email,
                    propertiesService.authorizedWithFacebookId,
                    propertiesService.authorizedWithGooglePlusId,
                    propertiesService.authorizedWithHuaweiId,
                    propertiesService.firstName,
                    propertiesService.lastName,
                    propertiesService.gender,
                    propertiesService.birthday,
                    null,
                    true
            )
        }

        propertiesService.clearCredentials()
        injections.userTracker.onUserLogout()
    }

    /**
     * Fields are injected as soon as an instance is built. The cast in AppService.inject requires
     * the application to implement HasAndroidInjector.
     */
    class Injections {
        @Inject
        lateinit var propertiesService: PropertiesService

        @Inject
        lateinit var authApi: AuthAPIProvider

        @Inject
        lateinit var userTracker: UserTracker

        init {
            AppService.inject(this)
        }
    }
}
