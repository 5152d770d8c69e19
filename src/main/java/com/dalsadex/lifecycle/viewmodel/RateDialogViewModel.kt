/*
 * Runs the in-app review flow for a given activity and reports progress through reviewLiveData as
 * LOAD, then FINISH or ERROR. showReviewFlow checks remote config, market and Play services first.
 * Only then does it request review info and launch the flow with it.
 */
package com.dalsadex.lifecycle.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.play.core.review.ReviewManagerFactory
import com.dalsadex.App
import com.dalsadex.data.domain.Market
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.util.Logger
import com.dalsadex.util.isGooglePlayServicesAvailable
import javax.inject.Inject

class RateDialogViewModel : ViewModel() {

    @Inject
    lateinit var appMarket: Market

    val reviewLiveData = MutableLiveData<LiveDataState>()

    init {
        App.inject(this)
    }

    fun showReviewFlow(activity: Activity) {
        // All three conditions must hold; otherwise ERROR is set at once on the calling thread and
        // no review request is made.
        if (RemoteConfigService.isInAppReviewEnabled() && appMarket == Market.GOOGLE && isGooglePlayServicesAvailable()) {
            // Setting value directly requires the main thread, while the task listeners below use
            // postValue instead.
            reviewLiveData.value = LiveDataState.LOAD
            val reviewManager = ReviewManagerFactory.create(activity)
            val request = reviewManager.requestReviewFlow()
            request.addOnCompleteListener { requestTask ->
                if (requestTask.isSuccessful) {
                    val reviewInfo = requestTask.result;
                    val launchTask = reviewManager.launchReviewFlow(activity, reviewInfo)
                    // FINISH is posted once the launch task completes, whatever the task's
                    // outcome.
                    launchTask.addOnCompleteListener {
                        reviewLiveData.postValue(LiveDataState.FINISH)
                    }
                    launchTask.addOnFailureListener {
                        Logger.debug("ReviewManager", it.toString())
                        reviewLiveData.postValue(LiveDataState.ERROR)
                    }
                } else {
                    // If review info could not be obtained, the result is ERROR and nothing is
                    // launched.
                    reviewLiveData.postValue(LiveDataState.ERROR)
                }
            }
        } else {
            reviewLiveData.value = LiveDataState.ERROR
        }
    }

}
