/*
 * Reports Facebook Login through authLiveData, each result tagged with authId. onAuthAction first
 * touches the lazy callbackManager, which registers facebookCallback, and then starts login; the
 * host must pass its activity results to onActivityResult for the outcome to arrive. A successful
 * login runs requestProfile, whose Graph request posts a FINISH result, while a cancel, a login
 * error or a missing email posts an ERROR result; onAuthResult reads these results, and onClear
 * unregisters the callback.
 */
package com.dalsadex.auth

import android.content.Intent
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dalsadex.App
import com.dalsadex.data.domain.AuthorizeParameters
import com.dalsadex.exception.OperationCanceledException
import com.dalsadex.fragment.BaseAuthorizeFragment
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.result.LoaderLiveDataResult.Companion.createErrorInstance
import com.dalsadex.lifecycle.result.LoaderLiveDataResult.Companion.createFinishInstance
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.util.Logger

/**
 * Facebook Login: reads the user's email and names with the access token, which the sign-in then
 * sends as the Facebook id and token.
 */
class FacebookAuthorizeProvider : AuthorizeProvider<AuthorizeParameters> {

    companion object {
        private const val LOG_TAG = "FacebookAuthorizeProvider"
        /**
         * The Graph request in requestProfile reads the email and the names, which these read
         * permissions cover.
         */
        private val PERMISSIONS = listOf("email", "public_profile")
    }

    /**
     * Lazy so that facebookCallback, declared below, is already set when it is registered; built
     * eagerly here, the manager would read the callback before its initializer had run.
     */
    private val callbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create().also {
            LoginManager.getInstance().registerCallback(it, facebookCallback)
        }
    }

    private val facebookCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            requestProfile(result.accessToken)
        }

        // A cancel is not an error to show.
        override fun onCancel() {
            // onAuthResult throws this like any other ERROR result; only the exception type marks
            // it as a cancel.
            authLiveData.postValue(createErrorInstance(authId, null, null, OperationCanceledException(authId)))
        }

        override fun onError(error: FacebookException) {
            authLiveData.postValue(createErrorInstance(authId, null, null, error))
        }
    }

    override val layoutId: Int = R.layout.authorize_provider_facebook

    override val authId: Int = 320

    override val authLiveData: InstantLiveData<LoaderLiveDataResult<AuthorizeParameters>> = InstantLiveData()

    override fun isEnabled(): Boolean = RemoteConfigService.isFacebookConnectActive()

    override fun onAuthAction(fragment: BaseAuthorizeFragment<*>) {
        // Read only for its side effect: the first access creates the manager and registers the
        // callback before login begins.
        callbackManager
        LoginManager.getInstance().logInWithReadPermissions(fragment.requireActivity(), PERMISSIONS)
    }

    override fun onAuthResult(fragment: BaseAuthorizeFragment<*>, result: LoaderLiveDataResult<*>): AuthorizeParameters? {
        return when (result.state) {
            // FINISH gives the parameters and ERROR rethrows the stored error, while any other
            // state gives null, meaning the sign-in is still going on.
            LiveDataState.FINISH -> result.data as AuthorizeParameters?
            LiveDataState.ERROR -> throw result.error!!
            else -> null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Failures are only logged, so clearing never throws.
     */
    override fun onClear() {
        try {
            LoginManager.getInstance().unregisterCallback(callbackManager)
        } catch (e: Exception) {
            Logger.error(LOG_TAG, "Failed to unregister callback")
        }
    }

    private fun requestProfile(accessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(accessToken) { profile, response ->
            val email = profile?.optString("email")
            // Covers both a null profile and an email absent from it, since optString gives an
            // empty string for a missing key.
            if (email.isNullOrEmpty()) {
                // Without an email the account can't be matched, as with Google.
                val message = response?.error?.errorMessage
                    ?: App.instance.getString(R.string.edit_email_connect_no_email, "Facebook")
                authLiveData.postValue(createErrorInstance(authId, null, null, Exception(message)))
                return@newMeRequest
            }
            val authParams = AuthorizeParameters(true, email)
            // Names are set only when present, so empty ones leave the parameters' own values.
            profile.optString("first_name").takeIf { it.isNotEmpty() }?.let { authParams.firstName = it }
            profile.optString("last_name").takeIf { it.isNotEmpty() }?.let { authParams.lastName = it }
            authParams.facebookId = accessToken.userId
            authParams.facebookToken = accessToken.token
            authLiveData.postValue(createFinishInstance(authId, null, authParams))
        }
        // The callback reads email, first_name and last_name, so each must stay listed in this
        // field set.
        request.parameters = Bundle().apply { putString("fields", "id,email,first_name,last_name") }
        request.executeAsync()
    }
}
