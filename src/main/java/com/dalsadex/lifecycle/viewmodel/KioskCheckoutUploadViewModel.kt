/*
 * Kiosk variant of the checkout upload model: it injects a kiosk upload service, exposes that
 * service's cart live data, and takes no action on invalid orders.
 */
package com.dalsadex.lifecycle.viewmodel

import com.dalsadex.App
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.KioskUploadService
import javax.inject.Inject

class KioskCheckoutUploadViewModel : BaseCheckoutUploadViewModel() {
    @Inject
    override lateinit var uploadService: KioskUploadService

    init {
        App.inject(this)
        // Called only after injection, because cartLiveData reads the lateinit uploadService.
        onInit()
    }

    /**
     * Read on each access, so it always reflects the injected service.
     */
    override val cartLiveData: InstantLiveData<LoaderLiveDataResult<CheckoutCart>>
        get() = uploadService.cartLiveData

    override fun onOrderInvalid() {
        // NOP
    }
}
