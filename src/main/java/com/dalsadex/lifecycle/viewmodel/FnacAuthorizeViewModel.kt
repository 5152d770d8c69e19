/*
 * Exchanges an external authorization token for an API token and then refreshes the user's
 * profile. authorize stores the email and names, emits a loading state and enqueues the token
 * request. On success it saves the token, posts a finish state and calls updateProfile, which
 * sends the stored names to updateProfileLiveData. On failure it posts an error state carrying the
 * exception.
 */
package com.dalsadex.lifecycle.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dalsadex.App
import com.dalsadex.data.api.local.APIToken
import com.dalsadex.lifecycle.livedata.AuthorizeUpdateProfileLiveData
import com.dalsadex.lifecycle.livedata.SingleEventLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.AuthService
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.ui.R
import javax.inject.Inject

class FnacAuthorizeViewModel(context: Application) : AndroidViewModel(context) {

	val authorizationLiveData = SingleEventLiveData<LoaderLiveDataResult<Void>>()
	val updateProfileLiveData = AuthorizeUpdateProfileLiveData()

	/**
	 * Built from the configured auth base URL resource plus a fixed path.
	 */
	val loginUrl: String
		get():String {
			return getApplication<Application>().getString(R.string.webservice_auth_url) + "v2/auth/fnac"
		}

	@Inject
	lateinit var propertiesService: PropertiesService

	init {
		App.inject(this)
	}

	fun authorize(token: String, email: String, firstName: String, lastName: String) {

		authorizationLiveData.value = LoaderLiveDataResult.createLoadInstance()
		// The names are saved before the request, so updateProfile can read them back after
		// success.
		propertiesService.setPreCredentials(
			email = email,
			firstName = firstName,
			lastName = lastName
		)
		val call = AuthService.getGenerateAuthorizationTokenCall(email, fnacAuthCode = token)
		call.enqueue(
			ProtectedResponseCallback(object : GenericResponseListener<APIToken> {
				override fun onSuccess(body: APIToken) {
					// The token is stored before the finish state is posted, so observers reacting
					// to it already have the token.
					AuthService.setToken(body, false)
					authorizationLiveData.postValue(LoaderLiveDataResult.createFinishInstance())
					updateProfile()
				}

				override fun onFailure(exception: Exception) {
					authorizationLiveData.postValue(
						LoaderLiveDataResult.createErrorInstance(
							error = exception
						)
					)
				}
			})
		)
	}

	fun updateProfile() {
		updateProfileLiveData.update(
			true,
			firstName = propertiesService.preFirstName,
			lastName = propertiesService.preLastName
		)
	}

}
