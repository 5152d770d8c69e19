/*
 * Sends a subscription activation code to the protected API and reports the outcome through
 * activationResultLiveData. A success first logs an analytics event and then posts a FINISH
 * result, and a failure posts an ERROR result with the exception. The response body is not read.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.util.AnalyticsEventHelper
import javax.inject.Inject
import okhttp3.ResponseBody

class ActivateSubscriptionViewModel :ViewModel(){
  @Inject
  lateinit var protectedApi: ProtectedAPIProvider
  val activationResultLiveData = InstantLiveData<LiveDataResult>()

  init {
    // protectedApi is lateinit, so this injection must finish before activateSubscription runs or
    // the property access throws UninitializedPropertyAccessException.
    App.inject(this)
  }

  fun activateSubscription(subscriptionActivationCode: String){
    protectedApi.activateSubscription(subscriptionActivationCode)
      .enqueue(ProtectedResponseCallback(object : GenericResponseListener<ResponseBody> {
        override fun onSuccess(body: ResponseBody) {
          AnalyticsEventHelper.onActivateSubscriptionCode()
          // postValue can be called from any thread, so the callback does not need to run on the
          // main thread.
          activationResultLiveData.postValue(LiveDataResult.createFinishInstance())
        }

        override fun onFailure(exception: Exception) {
          // error is named because id and arguments keep their defaults of 0 and null.
          activationResultLiveData.postValue(LiveDataResult.createErrorInstance(error = exception))
        }
      }))
  }
}
