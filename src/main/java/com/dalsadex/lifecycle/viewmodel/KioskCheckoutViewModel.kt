/*
 * Decides which checkout phase the kiosk shows, from whether a store is known and whether the
 * upload has finished. A previously used store id is restored from properties and fetched in
 * onInit, and choosing a store saves its id. Every store change funnels into
 * notifyCheckoutPhaseChanged, which posts ADDRESS, UPLOAD or SUMMARY into prepareCartLiveData.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.local.RelayPoint
import com.dalsadex.data.domain.CheckoutPhase
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.GenericResponseCallback
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.KioskUploadService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedKioskAPIProvider
import javax.inject.Inject

class KioskCheckoutViewModel : ViewModel() {
    @Inject
    lateinit var propertiesService: PropertiesService
    @Inject
    lateinit var uploadService: KioskUploadService
    @Inject
    lateinit var protectedKioskApi: ProtectedKioskAPIProvider

    val prepareCartLiveData = InstantLiveData<LoaderLiveDataResult<CheckoutPhase>>()
    val storeLiveData = InstantLiveData<LoaderLiveDataResult<RelayPoint>>()

    /**
     * The LOAD state set before injection makes onSelectStore hold off phase updates until the
     * first notifyCheckoutPhaseChanged has posted a phase.
     */
    init {
        prepareCartLiveData.value =
                LoaderLiveDataResult.createLoadInstance(Constant.LOADER_ID_CHECKOUT_INIT)
        App.inject(this)
    }

    fun onInit() {
        // A null or empty saved id skips the fetch; either way the phase is computed once at the
        // end of onInit.
        propertiesService.lastKioskStoreId?.let { lastStoreId ->
            if (lastStoreId.isNotEmpty()) {
                storeLiveData.postValue(LoaderLiveDataResult.createLoadInstance())

                val getStoreCall = protectedKioskApi.getStore(lastStoreId)
                getStoreCall.enqueue(GenericResponseCallback(object : GenericResponseListener<RelayPoint> {
                    override fun onSuccess(response: RelayPoint) {
                        storeLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = response))
                        notifyCheckoutPhaseChanged()
                    }

                    override fun onFailure(exception: Exception) {
                        storeLiveData.postValue(LoaderLiveDataResult.createErrorInstance(error = exception))
                        notifyCheckoutPhaseChanged()
                    }
                }))
            }
        }

        notifyCheckoutPhaseChanged()
    }

    fun stopUpload() {
        uploadService.stopUpload(true)
    }

    fun onSelectStore(store: RelayPoint) {
        // Reselecting an equal store does nothing, so the saved id and the phase are not
        // rewritten.
        if (storeLiveData.value?.data == store) return

        propertiesService.lastKioskStoreId = store.id
        storeLiveData.value = LoaderLiveDataResult.createFinishInstance(data = store)

        val uploadLiveDataState = prepareCartLiveData.value?.state
        if (uploadLiveDataState != LiveDataState.LOAD) {
            notifyCheckoutPhaseChanged()
        }
    }

    fun notifyCheckoutPhaseChanged() {
        // For example, a failed store lookup gives ADDRESS, a store still loading gives UPLOAD,
        // and a found store gives SUMMARY only once the upload service reports completion.
        val checkoutPhase = when (storeLiveData.value?.state) {
            null, LiveDataState.ERROR -> CheckoutPhase.ADDRESS

            LiveDataState.FINISH -> if (uploadService.isCompleted()) CheckoutPhase.SUMMARY else CheckoutPhase.UPLOAD
            else -> CheckoutPhase.UPLOAD
        }

        // Falling back to ADDRESS is blocked only while UPLOAD is showing and the upload is still
        // running; once it completes, the change goes through.
        if (checkoutPhase == CheckoutPhase.ADDRESS) {
            if (prepareCartLiveData.value?.data == CheckoutPhase.UPLOAD) {
                if (!uploadService.isCompleted()) {
                    // Keep the UPLOAD phase while the upload is not completed
                    return
                }
            }
        }

        prepareCartLiveData.postValue(LoaderLiveDataResult.createFinishInstance(Constant.LOADER_ID_CHECKOUT_INIT, data = checkoutPhase))
    }
}
