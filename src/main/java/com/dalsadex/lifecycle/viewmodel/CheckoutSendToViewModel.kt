package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.service.CheckoutService
import javax.inject.Inject

/**
 * The address step of the checkout: the address the order is sent to.
 */
class CheckoutSendToViewModel : ViewModel() {

    @Inject
    lateinit var checkoutService: CheckoutService

    init {
        App.inject(this)
    }

    val shippingAddressLiveData: LiveData<ShippingAddress>
        get() = checkoutService.shippingAddressLiveData

    /**
     * The address picked in the address book becomes the checkout's; setValue, so main thread.
     */
    fun onAddressSelected(address: ShippingAddress) {
        checkoutService.shippingAddressLiveData.value = address
    }
}
