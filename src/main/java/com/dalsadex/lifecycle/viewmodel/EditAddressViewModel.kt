/*
 * Forwards the result stream of AddressService.updateAddress into saveLiveData, keeping at most
 * one forwarding observer at a time.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.AddressService
import javax.inject.Inject

/**
 * Saves an address of the book; the saved address becomes the selected one.
 */
class EditAddressViewModel : ViewModel() {

    @Inject
    lateinit var addressService: AddressService

    val saveLiveData = InstantLiveData<LoaderLiveDataResult<ShippingAddress>>()

    private var removeSaveObserver: (() -> Unit)? = null

    init {
        App.inject(this)
    }

    fun saveAddress(address: ShippingAddress) {
        // A new save first detaches the previous source, so results of an earlier save stop
        // reaching saveLiveData.
        removeSaveObserver?.invoke()
        val source = addressService.updateAddress(address, true)
        val observer = Observer<LoaderLiveDataResult<ShippingAddress>> {
            saveLiveData.value = it
        }
        // observeForever has no owner, so the observer stays until it is removed here or in
        // onCleared; both it and the value set above require the main thread.
        source.observeForever(observer)
        removeSaveObserver = { source.removeObserver(observer) }
    }

    override fun onCleared() {
        removeSaveObserver?.invoke()
        removeSaveObserver = null
        super.onCleared()
    }
}
