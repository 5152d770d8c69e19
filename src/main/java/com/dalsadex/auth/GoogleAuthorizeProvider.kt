/*
 * Drives Google sign-in through a lazily built GoogleApiClient and reports each stage into
 * authLiveData as a loader result. The first onAuthAction connects the client. The connection
 * callback then posts a finish result with no state. When that result comes back through
 * onAuthResult it carries no login result, so onAuthAction runs again and, now connected, starts
 * the sign-in activity. That activity's result is wrapped in a GoogleLoginState and posted as a
 * second finish result, which becomes AuthorizeParameters. Connection failures post error results
 * that either launch a resolution activity or are thrown to the caller.
 */
package com.dalsadex.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.domain.AuthorizeParameters
import com.dalsadex.data.domain.GoogleLoginState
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
import com.dalsadex.util.isGooglePlayServicesAvailable

class GoogleAuthorizeProvider : AuthorizeProvider<GoogleLoginState> {

  companion object {
    private const val LOG_TAG = "GoogleAuthorizeProvider"
    /**
     * Distinct request codes let onActivityResult tell the sign-in activity apart from the
     * connection-error resolution activity.
     */
    private const val REQUEST_ID_GOOGLE_LOGIN = 190
    private const val REQUEST_ID_RESOLVE_GOOGLE_ERROR = 180
  }

  /**
   * Lazy building matters here: googleCallback is declared below, and by the time of first access
   * the instance is fully constructed, so the callback passed in is already set.
   */
  private val googleClient: GoogleApiClient by lazy {
    val context = App.instance
    val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(context.getString(R.string.google_web_api_key))
        .requestEmail()
        .build()

    return@lazy GoogleApiClient.Builder(context)
        .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
        .addConnectionCallbacks(googleCallback)
        .addOnConnectionFailedListener(::onGoogleConnectionFailed)
        .build()
  }

  /**
   * onConnected posts a finish result without state, which only serves to trigger the second
   * onAuthAction pass; a suspended connection is reported as a cancellation.
   */
  private val googleCallback = object : GoogleApiClient.ConnectionCallbacks {

    override fun onConnected(bundle: Bundle?) {
      authLiveData.postValue(createFinishInstance(authId))
    }

    override fun onConnectionSuspended(number: Int) {
      val exception = OperationCanceledException(authId)
      authLiveData.postValue(createErrorInstance(authId, null, null, exception))
    }
  }

  override val layoutId: Int = R.layout.authorize_provider_google

  override val authId: Int = Constant.LOADER_ID_AUTHORIZE_GOOGLE_LOGIN

  override val authLiveData: InstantLiveData<LoaderLiveDataResult<GoogleLoginState>> = InstantLiveData()

  /**
   * Google sign-in is offered only when remote config enables it and Play services are available.
   */
  override fun isEnabled(): Boolean {
    return RemoteConfigService.isGoogleAuthenticationActive() &&
        isGooglePlayServicesAvailable()
  }

  /**
   * When connected, the sign-in activity is started from the fragment's activity and its result
   * returns under REQUEST_ID_GOOGLE_LOGIN. When neither connected nor connecting, the client
   * connects. A call made while connecting does nothing, so repeated taps never start a second
   * connect.
   */
  override fun onAuthAction(fragment: BaseAuthorizeFragment<*>) {
    if (googleClient.isConnected) {
      val signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleClient)
      fragment.requireActivity().startActivityForResult(signInIntent, REQUEST_ID_GOOGLE_LOGIN)
    } else if (!googleClient.isConnecting) {
      googleClient.connect()
    }
  }

  /**
   * Finish results may produce parameters, and error results end in a throw or a resolution
   * launch. Every other state, and every error path that returns, yields null.
   */
  override fun onAuthResult(fragment: BaseAuthorizeFragment<*>,
                            result: LoaderLiveDataResult<*>): AuthorizeParameters? {
    if (result.state == LiveDataState.FINISH) {
      return onGoogleLoginSuccessResult(fragment, result as LoaderLiveDataResult<GoogleLoginState>)
    } else if (result.state == LiveDataState.ERROR) {
      onGoogleLoginErrorResult(fragment, result as LoaderLiveDataResult<GoogleLoginState>)
    }

    return null
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // A null Intent from sign-in is ignored, so nothing is posted and the flow simply stops.
    if (requestCode == REQUEST_ID_GOOGLE_LOGIN && data != null) {
      onGoogleAuthorizationResult(data)
    } else if (requestCode == REQUEST_ID_RESOLVE_GOOGLE_ERROR) {
      onGoogleAuthorizationErrorResult(resultCode)
    }
  }

  /**
   * Failures are only logged, so clearing never throws; this builds the client first if it was
   * never used.
   */
  override fun onClear() {
    try {
      googleClient.disconnect()
    } catch (e: Exception) {
      Logger.error(LOG_TAG, "Failed to unregister callback")
    }
  }

  /**
   * The ConnectionResult is kept in the state so onGoogleLoginErrorResult can attempt its
   * resolution.
   */
  private fun onGoogleConnectionFailed(result: ConnectionResult) {
    val state = GoogleLoginState.createErrorInstance(result)
    authLiveData.postValue(createErrorInstance(authId, null, state,
        Exception(result.errorMessage)))
  }

  /**
   * A missing loginResult means this is the connect-finish result, so sign-in is started again and
   * null returned. A successful login yields parameters, and a failed one goes to error handling,
   * which throws.
   */
  private fun onGoogleLoginSuccessResult(fragment: BaseAuthorizeFragment<*>,
                                         result: LoaderLiveDataResult<GoogleLoginState>): AuthorizeParameters? {
    val loginResult = result.data?.loginResult
    if (loginResult != null) {
      return if (loginResult.isSuccess) {
        val account = loginResult.signInAccount
        val email = account?.email
        // An account without an email cannot be authorized, so this throws with a message naming
        // Google.
        if (account == null || email.isNullOrEmpty()) {
          throw Exception(App.instance.getString(R.string.edit_email_connect_no_email, "Google"))
        }

        val authParams = AuthorizeParameters(true, email)
        // A name is copied only when it is non-empty and not the literal text "null"; for example,
        // a givenName of "null" leaves firstName unset.
        if (!account.givenName.isNullOrEmpty() && "null" != account.givenName) {
          authParams.firstName = account.givenName
        }
        if (!account.familyName.isNullOrEmpty() && "null" != account.familyName) {
          authParams.lastName = account.familyName
        }

        // googleId receives the id token requested through requestIdToken, not the account id.
        authParams.googleId = account.idToken
        authParams
      } else {

        onGoogleLoginErrorResult(fragment, result)
        null
      }
    }

    onAuthAction(fragment)
    return null
  }

  /**
   * For login failures, a cancelled or interrupted status, or one with no message, throws
   * OperationCanceledException, and any other status throws its message. For connection failures,
   * a resolvable result starts the resolution activity and returns, while anything else throws the
   * error message.
   */
  private fun onGoogleLoginErrorResult(fragment: BaseAuthorizeFragment<*>,
                                       result: LoaderLiveDataResult<GoogleLoginState>) {
    val data = result.data
    val loginResult = data?.loginResult
    if (loginResult != null) {
      val status = loginResult.status
      if (status == Status.RESULT_CANCELED ||
          status == Status.RESULT_INTERRUPTED ||
          status.statusMessage.isNullOrEmpty()) {
        throw OperationCanceledException(authId)
      }

      throw Exception(loginResult.status.statusMessage)
    } else {
      // States without a connection result, such as the suspension error, end here without
      // throwing.
      val connectionResult = data?.connectionResult ?: return
      if (connectionResult.hasResolution()) {
        try {
          connectionResult.startResolutionForResult(fragment.requireActivity(),
              REQUEST_ID_RESOLVE_GOOGLE_ERROR)
          return
        } catch (e: Exception) {
          // IGNORE
        }

      }

      throw Exception(connectionResult.errorMessage)
    }
  }

  private fun onGoogleAuthorizationResult(data: Intent) {
    // If no sign-in result can be read, nothing is posted.
    val signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data) ?: return

    val state = GoogleLoginState.createSuccessInstance(signInResult)
    authLiveData.postValue(createFinishInstance(authId, null, state))
  }

  /**
   * Only a successful resolution reconnects; onConnected then posts a finish result that restarts
   * sign-in. A cancelled resolution leaves the flow idle.
   */
  private fun onGoogleAuthorizationErrorResult(resultCode: Int) {
    if (resultCode == Activity.RESULT_OK) {
      googleClient.connect()
    }
  }
}
