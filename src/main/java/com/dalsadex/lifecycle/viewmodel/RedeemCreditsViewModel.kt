/*
 * Redeems a gift card code through the protected API and reports the outcome through
 * creditsResultLiveData. A successful response becomes a finish result and its body is ignored.
 * Any failure becomes an error result carrying the exception.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import javax.inject.Inject
import okhttp3.ResponseBody

class RedeemCreditsViewModel : ViewModel() {

    @Inject
    lateinit var protectedApi: ProtectedAPIProvider

    val creditsResultLiveData = InstantLiveData<LiveDataResult>()

    init {
        App.inject(this)
    }

    fun activateGiftCard(giftcardCode: String) {
        val callback = object: GenericResponseListener<ResponseBody> {
            override fun onSuccess(body: ResponseBody) {
                creditsResultLiveData.postValue(LiveDataResult.createFinishInstance())
            }

            override fun onFailure(exception: Exception) {
                creditsResultLiveData.postValue(LiveDataResult.createErrorInstance(error = exception))
            }
        }
        // No load state is posted before the request, so observers only see the final result.
        protectedApi.useGiftCard(giftcardCode).enqueue(ProtectedResponseCallback(callback))
    }

}
