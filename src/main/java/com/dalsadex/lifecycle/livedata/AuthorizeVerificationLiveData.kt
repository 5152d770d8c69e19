/*
 * Exchanges a code and secret for an API token through AuthService, posting LOAD before the call
 * is enqueued. On success the token is handed to AuthService.setToken and verifyUserInfo is
 * started, both before the token is posted to observers.
 */
package com.dalsadex.lifecycle.livedata

import com.dalsadex.App
import com.dalsadex.data.api.local.APIToken
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.service.AuthService
import com.dalsadex.service.GenericResponseCallback
import com.dalsadex.service.GenericResponseListener
import retrofit2.Call

class AuthorizeVerificationLiveData : BaseAuthorizeLiveData<APIToken>() {

    init {
        App.inject(this)
    }

    fun authorize(code: String, secret: String) {
        val call: Call<APIToken> = AuthService.getAuthorizeCall(code, secret)
        state.postValue(LiveDataResult.createLoadInstance())
        call.enqueue(GenericResponseCallback(object : GenericResponseListener<APIToken> {
            override fun onSuccess(response: APIToken) = processToken(response)
            override fun onFailure(exception: Exception) {
                // A failure is recorded with the error tracker before the error state is posted.
                errorTracker.logError("Api", exception, exception.toString())
                postErrorState(exception)
            }
        }))
    }

    private fun processToken(token: APIToken) {
        AuthService.setToken(token, false)
        verifyUserInfo(false)
        postValue(token)
    }
}
