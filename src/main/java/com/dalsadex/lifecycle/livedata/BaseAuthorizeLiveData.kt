package com.dalsadex.lifecycle.livedata

import android.os.Bundle
import com.dalsadex.App
import com.dalsadex.data.api.local.UserInfo
import com.dalsadex.exception.WebServiceException
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.service.AddressService
import com.dalsadex.service.AuthService
import com.dalsadex.service.GenericResponseCallback
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedAuthAPIProvider
import com.dalsadex.service.UserService
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.Logger
import javax.inject.Inject

/**
 * Base Class for Authorize Live data objects operations.
 *
 * @param RESULT The expected result of the business operation
 */
@Deprecated("Legacy authorization")
abstract class BaseAuthorizeLiveData<RESULT> : InstantLiveData<RESULT>() {
  @Inject
  lateinit var protectedAuthApi: ProtectedAuthAPIProvider

  @Inject
  lateinit var errorTracker: ErrorTracker

  @Inject
  lateinit var addressService: AddressService

  @Inject
  lateinit var userService: UserService

  @Inject
  lateinit var propertiesService: PropertiesService

  /**
   * Load and error status is kept here, apart from the result value. Observers watch both, and
   * clear() resets both.
   */
  val state = InstantLiveData<LiveDataResult>()

  /**
   * Clears internal [LiveData] container for the computed result
   * together with the state.
   */
  fun clear() {
    // Posted rather than set, so clear() works from any thread. Both resets land later on the main
    // thread.
    postValue(null)
    state.postValue(null)
  }

  /**
   * Called on authorization finished successfully
   */
  protected fun onAuthorizationSuccess(signIn: Boolean) {
    // The offer flag is turned on only after a sign-up. A sign-in turns it off.
    userService.isShowCrmOffer = !signIn
    AuthService.acceptUserCredentials()
    AnalyticsEventHelper.onAuthorizationComplete(App.instance, signIn)
    addressService.synchronise()
  }

  /**
   * Obtains and processes user information.
   */
  protected fun verifyUserInfo(isUserRequired: Boolean) {
    val call = protectedAuthApi.getUserInformation()

    // Load is posted before the call is enqueued, so observers see progress before any response or
    // failure.
    state.postValue(LiveDataResult.createLoadInstance())
    call.enqueue(
      GenericResponseCallback(object : GenericResponseListener<UserInfo> {
        override fun onSuccess(body: UserInfo) {
          // A failure while processing, including the exception thrown below, is logged here and
          // posted as the error state.
          try {
            processUserInfo(body, isUserRequired)
          } catch (exception: Exception) {
            Logger.error(
              "verifyUserInfo",
              "failed to process user info"
            )
            postErrorState(exception)
          }
        }

        override fun onFailure(exception: Exception) = postErrorState(exception)
      })
    )
  }

  private fun processUserInfo(info: UserInfo, isUserRequired: Boolean) {
    if (info.user == null) {
      if (isUserRequired) {
        // The token is cleared before throwing when the response has no user but one is required.
        AuthService.setToken(null, false)
        val e = WebServiceException(
          400,
          "Failed to process user information"
        )
        errorTracker.logError(
          "Api",
          e,
          e.toString()
        )
        throw e
      } else return
    }

    // The null check above cannot smart-cast a property of another class, so the user is read
    // again.
    val user = info.user ?: return

    // A userId of 0 counts as absent. Only present, non-empty fields overwrite stored values, so
    // earlier ones are kept.
    if (user.userId != 0)
      propertiesService.preUserId = user.userId.toString()

    if (!user.email.isNullOrEmpty())
      propertiesService.preEmail = user.email

    if (!user.userFirstName.isNullOrEmpty())
      propertiesService.preFirstName = user.userFirstName

    if (!user.userLastName.isNullOrEmpty())
      propertiesService.preLastName = user.userLastName

    if (!user.createdAt.isNullOrEmpty())
      propertiesService.createdAt = user.createdAt
  }

  /**
   * Sets error state to the current execution result.
   *
   * @param exception failure execution exception
   * @param args optional bundle
   */
  fun postErrorState(exception: Exception, args: Bundle? = null) {
    state.postValue(
      LiveDataResult.createErrorInstance(
        arguments = args,
        error = exception
      )
    )
  }

  companion object {
    const val LOG_TAG = "Authorize"
  }
}
