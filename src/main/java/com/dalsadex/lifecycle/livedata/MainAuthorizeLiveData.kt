/*
 * Runs a chain of asynchronous calls that authorizes a user by email or by a Facebook, Google or
 * Huawei id. A synchronous email format check comes first, then an account-existence lookup, then
 * a token request, then the base class's user info check. Each network step posts a load state to
 * `state` before it is enqueued, and a failure at any step posts an error state instead of going
 * on. The final `AuthorizeResult` is posted as this LiveData's own value.
 */
package com.dalsadex.lifecycle.livedata

import com.dalsadex.App
import com.dalsadex.data.api.local.APIToken
import com.dalsadex.data.api.local.EmailExistenceState
import com.dalsadex.data.domain.AuthorizeParameters
import com.dalsadex.data.domain.AuthorizeResult
import com.dalsadex.exception.ValidationWebServiceException
import com.dalsadex.exception.WebServiceException
import com.dalsadex.isValidEmail
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.service.AuthService
import com.dalsadex.service.GenericResponseCallback
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.PublicAPIProvider
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ApiHelper
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * [LiveData] implementation that wraps the whole set of actions
 * required to authorize user and get the authorization token.
 */
class MainAuthorizeLiveData : BaseAuthorizeLiveData<AuthorizeResult>() {

  @Inject
  lateinit var publicApi: PublicAPIProvider

  init {
    // Every @Inject lateinit field, including those of the base class, must be set before any
    // call, since reading an unset lateinit throws.
    App.inject(this)
  }

  /**
   * Performs authorization process that consists of the following steps:
   * <ul>
   * <li>Verify email format.</li>
   * <li>Check if email is available.</li>
   * <li>Get and check user profile information</li>
   * </ul>
   *
   * @param arguments The authorization input parameters
   */
  fun authorize(arguments: AuthorizeParameters) {
    val validEmail = arguments.email.isValidEmail()

    AnalyticsEventHelper.onAuthorizationValidate(arguments.signIn, validEmail)

    if (!validEmail)
      // An invalid email throws on the caller's thread rather than posting an error state, and no
      // request is made.
      throw ValidationWebServiceException(
        "email",
        "Unacceptable format for ${arguments.email} email"
      )

    checkAccountExists(arguments)
  }

  /**
   * `accountExists` comes only from `checkAccountExists`: true on a successful lookup, false on a
   * 404.
   */
  private fun onAccountExistsCallResponse(accountExists: Boolean, parameters: AuthorizeParameters) {
    // No account exists for this email yet, so a new one is going to be created
    if (!accountExists) AnalyticsEventHelper.onCreateAccount()

    // The labelled block picks the path. With any social id, `signIn` is overwritten by the lookup
    // result and flow goes on to the name check below. For example, a Google id with a 404 becomes
    // a sign up that needs both names.
    run at@{

      if (!parameters.facebookId.isNullOrEmpty()) {
        parameters.signIn = accountExists
        return@at
      }

      if (!parameters.googleId.isNullOrEmpty()) {
        parameters.signIn = accountExists
        return@at
      }

      if (!parameters.huaweiId.isNullOrEmpty()) {
        parameters.signIn = accountExists
        return@at
      }

      // Email only: sign in requires an existing account, sign up a new one
      if (parameters.signIn != accountExists) {
        // Email-only example: `signIn` true with a 404, or `signIn` false with an existing
        // account, ends here with an "account" error.
        AnalyticsEventHelper.onAuthorizationValidate(parameters.signIn, false)
        postErrorState(
          ValidationWebServiceException("account", "${parameters.email} email not accepted"),
          parameters.args
        )
        return
      }

      authorizeInBackground(parameters)
      // Returns from the whole method, so the email-only path skips the name check below.
      return
    }

    if (!parameters.signIn) {
      if (parameters.firstName.isNullOrEmpty() || parameters.lastName.isNullOrEmpty()) {
        postErrorState(
          ValidationWebServiceException(
            "name",
            "First name and last name required but not provided"
          ),
          parameters.args
        )
        return
      }
    }

    authorizeInBackground(parameters)
  }

  private fun authorizeInBackground(arguments: AuthorizeParameters) {
    val call = AuthService.getGenerateAuthorizationTokenCall(
      arguments.email,
      arguments.facebookToken,
      arguments.googleId,
      arguments.huaweiId
    )

    state.postValue(LiveDataResult.createLoadInstance())
    // A non-successful HTTP response is turned into an error by `ApiHelper`.
    call.enqueue(object : Callback<APIToken> {
      override fun onResponse(call: Call<APIToken>, response: Response<APIToken>) {
        if (response.isSuccessful) {
          onTokenCallResponse(arguments, response.body())
        } else
          postErrorState(ApiHelper.getApiResponseError(response), arguments.args)
      }

      // A Throwable that is not an Exception is wrapped, because `postErrorState` takes an
      // Exception.
      override fun onFailure(call: Call<APIToken>, t: Throwable) = postErrorState(
        if (t is Exception) t else Exception(t),
        arguments.args
      )
    })
  }

  private fun onTokenCallResponse(parameters: AuthorizeParameters, token: APIToken?) {
    val signIn = parameters.signIn
    // Stores the pre-credentials before the token is set, whether or not a token arrived.
    propertiesService.setPreCredentials(
      null, parameters.email,
      parameters.facebookId,
      parameters.googleId,
      parameters.huaweiId,
      parameters.firstName,
      parameters.lastName,
      parameters.gender,
      parameters.birthday,
      parameters.navigatePage,
      signIn
    )
    // Update authorization token to authenticate the following user info request.
    AuthService.setToken(token, false)
    // A null body skips the user info request and instead records when this email was sent for
    // validation. The result below is still posted, with a null token.
    if (token != null) {
      verifyUserInfo(signIn)
    } else {
      propertiesService.setEmailValidateRequestTime(parameters.email, System.currentTimeMillis())
    }
    // Post the authorization result state
    postValue(AuthorizeResult(signIn, parameters.email, parameters.navigatePage, token))
  }

  private fun checkAccountExists(arguments: AuthorizeParameters) {
    val call: Call<EmailExistenceState> = publicApi.checkEmailExists(arguments.email)

    state.postValue(LiveDataResult.createLoadInstance())
    call.enqueue(
      GenericResponseCallback(object : GenericResponseListener<EmailExistenceState> {
        override fun onSuccess(body: EmailExistenceState) {
          propertiesService.setPWBAccountExist(body.pwbAccountExist == true)
          onAccountExistsCallResponse(
            true,
            arguments
          )
        }

        override fun onFailure(exception: Exception) {
          // Any non-WebServiceException has a null code here, so it takes the error branch.
          when ((exception as? WebServiceException)?.code) {
            404 -> {
              onAccountExistsCallResponse(
                false,
                arguments
              )
            }
            else -> postErrorState(exception, arguments.args)
          }
        }
      })
    )
  }

}
