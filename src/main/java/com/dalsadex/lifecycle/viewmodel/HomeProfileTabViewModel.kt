/*
 * Derives the profile tab's loyalty, credit and referral values from a LoyaltyConfig held in
 * loyaltyConfigLiveData. getUserLoyaltyConfig posts a load state, then a finish or error result
 * from the protected API. Nearly every getter reads through getLoyaltyConfig, which throws until a
 * successful result is stored, so the getters need a finished load first.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.local.LoyaltyConfig
import com.dalsadex.data.api.local.LoyaltyStatus
import com.dalsadex.formatToUserReadableDate
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback

class HomeProfileTabViewModel : ViewModel() {
    lateinit var protectedApi: ProtectedAPIProvider
    lateinit var propertiesService: PropertiesService

    val loyaltyConfigLiveData = InstantLiveData<LoaderLiveDataResult<LoyaltyConfig>>()

    init {
        App.inject(this)
    }

    /**
     * A user counts as logged in exactly when the stored email is non-empty.
     */
    val isLogged: Boolean
        get() = if (propertiesService.email.isNullOrEmpty()) false else true

    /**
     * This throws while data is null, which covers no value yet and, when those results carry no
     * data, the load or error state too.
     */
    fun getLoyaltyConfig(): LoyaltyConfig {
        loyaltyConfigLiveData.value?.data?.let {
            return it
        }
        throw IllegalStateException("Loyalty config not initialized")
    }

    /**
     * A logged-out user always gets false without touching the config. Any non-zero credit value,
     * negative included, gives true.
     */
    fun getHasCredits(): Boolean {
        if (isLogged) {
            if (getLoyaltyConfig().creditsValue != 0.0) {
                return true
            }
        }
        return false
    }

    /**
     * Only credits with a positive amount count. Two or more of them are needed for true.
     */
    fun getHasMultipleCredits(): Boolean {
        return getLoyaltyConfig().credits.filter { it.amount > 0 }.size > 1
    }

    /**
     * Each validated step is worth 10 points. For example, 3 validated out of 5 steps gives 30
     * against a maximum of 50.
     */
    fun getLoyaltyProgress(): Int {
        val totalCompletedSteps =
            getStepsToValidate().filterValues { it }.size

        return if (totalCompletedSteps == 0) {
            1 // minimal progress instead of 0 when no step is validated yet
        } else {
            totalCompletedSteps * 10
        }
    }

    /**
     * With no steps the maximum is 10, which still sits above the minimum progress of 1.
     */
    fun getLoyaltyProgressMax(): Int {
        return if (getStepsToValidate().size != 0) {
            getStepsToValidate().size * 10
        } else {
            10
        }
    }

    /**
     * At least one credit must have a positive amount, otherwise first throws
     * NoSuchElementException. A null expiry date gives null.
     */
    fun getCreditExpiration(): String? {
        return getLoyaltyConfig().credits.first {
            it.amount > 0
        }.expiryDate?.formatToUserReadableDate()

    }

    fun getLoyaltyCurrentStatus(): LoyaltyStatus {
        return getLoyaltyConfig().currentStatus
    }

    /**
     * When the current status has no steps, the steps of the next status in loyaltyStatus are
     * used. For example, with statuses [A, B, C] and current B empty, C's steps are returned. If
     * the current status is last or not found, its own empty map is returned.
     */
    fun getStepsToValidate(): HashMap<String, Boolean> {
        return if (getLoyaltyCurrentStatus().loyaltySteps.steps.size <= 0) {
            val index = getLoyaltyConfig().loyaltyStatus.indexOfFirst {
                it.type == getLoyaltyCurrentStatus().type
            }
            if (index >= 0 && index + 1 < getLoyaltyConfig().loyaltyStatus.size) {
                getLoyaltyConfig().loyaltyStatus[index + 1].loyaltySteps.steps
            } else {
                getLoyaltyCurrentStatus().loyaltySteps.steps
            }
        } else {
            getLoyaltyCurrentStatus().loyaltySteps.steps
        }
    }

    fun getSponsoredDiscount(): Double {
        return getLoyaltyConfig().referral.sponsoredDiscount
    }

    fun getSponsorCredit(): Double {
        return getLoyaltyConfig().referral.sponsorCredit
    }

    fun getNumberOfReferees(): Int {
        return getLoyaltyConfig().referral.sponsoredMax
    }

    fun getFirstName(): String {
        return propertiesService.firstName ?: ""
    }

    /**
     * postValue lets this run off the main thread. The load state is posted before the request, so
     * observers see LOAD until onSuccess or onFailure replaces it.
     */
    fun getUserLoyaltyConfig() {
        loyaltyConfigLiveData.postValue(
            LoaderLiveDataResult.createLoadInstance()
        )
        protectedApi.getUserLoyaltyInfo().enqueue(
            ProtectedResponseCallback(
                object : GenericResponseListener<LoyaltyConfig> {
                    override fun onSuccess(loyaltyConfig: LoyaltyConfig) {
                        loyaltyConfigLiveData.postValue(
                            LoaderLiveDataResult.createFinishInstance(
                                data = loyaltyConfig
                            )
                        )
                    }

                    override fun onFailure(exception: Exception) {
                        loyaltyConfigLiveData.postValue(
                            LoaderLiveDataResult.createErrorInstance(
                                error = exception
                            )
                        )
                    }
                }
            )
        )
    }
}
