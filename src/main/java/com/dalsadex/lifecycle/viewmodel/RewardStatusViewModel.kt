/*
 * Fetches the user's loyalty configuration and turns it into a step list and a progress value for
 * the reward status screen. getUserLoyaltyConfig must succeed first. It sets the lateinit
 * currentStatus and stepsToValidate fields and then posts true on isDataReady. Only after that can
 * the progress and step name methods read those fields.
 */
package com.dalsadex.lifecycle.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dalsadex.App
import com.dalsadex.data.api.local.LoyaltyConfig
import com.dalsadex.data.api.local.LoyaltyStatus
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.PricesService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.util.ResourceHelper
import com.dalsadex.util.ViewHelper

class RewardStatusViewModel(context: Application) : AndroidViewModel(context) {
    lateinit var protectedApi: ProtectedAPIProvider
    lateinit var stepsToValidate: HashMap<String, Boolean>
    lateinit var currentStatus: LoyaltyStatus
    lateinit var pricesService: PricesService

    val context: Application = context;

    /**
     * Receives true once the steps are set and false on any request failure, so observers should
     * call the progress methods only after a true.
     */
    val isDataReady = MutableLiveData<Boolean>() // no initial value

    init {
        App.inject(this)
    }

    /**
     * Each step whose value is true adds 10, so 3 validated steps out of 5 give 30 against a max
     * of 50; with none validated it returns 1 rather than 0.
     */
    fun getLoyaltyProgress(): Int {
        val currentSteps = HashMap(stepsToValidate.filter { it.value })

        if (currentSteps.size == 0)
            return 1

        val validatedSteps = HashMap(stepsToValidate.filter { it.value })

        return validatedSteps.size * 10
    }

    /**
     * An empty step list gives a max of 10 so the bar still has a non-zero range.
     */
    fun getLoyaltyProgressMax() = if (stepsToValidate.size != 0) stepsToValidate.size * 10 else 10

    /**
     * The threshold step gets text with the reward amount formatted in the current currency; any
     * other name is looked up as a string resource with that name.
     */
    fun getStepName(remoteName: String): String {
        return if (remoteName == STEP_AMOUNT_THRESHOLD_REACHED) {
            context.getString(R.string.amount_threshold_reached, ViewHelper
                    .getDisplayPrice(pricesService.currency, RemoteConfigService.getRewardAmountThreshold()))
        } else {
            context.getString(ResourceHelper.getStringId(context, remoteName))
        }
    }


    fun getUserLoyaltyConfig() {
        protectedApi.getUserLoyaltyInfo().enqueue(ProtectedResponseCallback(object : GenericResponseListener<LoyaltyConfig> {
            override fun onSuccess(loyaltyConfig: LoyaltyConfig) {
                currentStatus = loyaltyConfig.currentStatus

                stepsToValidate = if (currentStatus.loyaltySteps.steps.size > 0) {
                    currentStatus.loyaltySteps.steps
                } else {
                    // With no steps left in the current status, the next status's steps are shown.
                    // For statuses A, B, C and current B, index 1 + 1 = 2 picks C. For current C,
                    // index 3 is out of range and falls back to C's own empty list. An unknown
                    // type gives -1 + 1 = 0, the first status.
                    val nextStatusIndex = loyaltyConfig.loyaltyStatus.indexOfFirst { it.type == currentStatus.type } + 1
                    val nextStatus = loyaltyConfig.loyaltyStatus.getOrNull(nextStatusIndex) ?: currentStatus
                    nextStatus.loyaltySteps.steps
                }

                isDataReady.postValue(true)
            }

            override fun onFailure(exception: Exception) {
                isDataReady.postValue(false)
            }
        }))
    }


    companion object {
        const val STEP_AMOUNT_THRESHOLD_REACHED = "amount_threshold_reached"
    }
}
