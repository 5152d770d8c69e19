package com.dalsadex.lifecycle.viewmodel

import com.dalsadex.App
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.OrderService
import com.dalsadex.service.UploadService
import javax.inject.Inject

/**
 * Regular variant of the checkout upload screen, backed by UploadService and the checkout cart.
 */
class CheckoutUploadViewModel : BaseCheckoutUploadViewModel() {
    @Inject
    lateinit var checkoutService: CheckoutService
    @Inject
    lateinit var orderService: OrderService
    @Inject
    override lateinit var uploadService: UploadService

    override val cartLiveData: InstantLiveData<LoaderLiveDataResult<CheckoutCart>>
        get() = checkoutService.cartLiveData

    init {
        App.inject(this)
        // Called only after injection, because cartLiveData reads the lateinit checkoutService.
        onInit()
    }

    /**
     * An order the server no longer accepts is completed and a new one requested.
     */
    override fun onOrderInvalid() {
        orderService.completeAndRequestNewOrder()
    }
}
