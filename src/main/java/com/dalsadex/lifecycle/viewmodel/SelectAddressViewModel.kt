/*
 * Keeps the shipping address list from AddressService and decides which address is selected, then
 * sends the outcome of select and delete actions to the screen through updateLiveData. The
 * constructor subscribes to the service's address data for the whole life of the view model, and
 * each list that arrives goes through onAddressesLoaded. That method picks the selected id before
 * the list is posted to itemsLiveData. An address is accepted only when its country has an enabled
 * config.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.Context

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.dalsadex.App
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.livedata.SingleEventLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.AddressService
import com.dalsadex.service.CountryConfigService
import com.dalsadex.ui.R

import javax.inject.Inject

class SelectAddressViewModel : ViewModel() {

    @Inject
    lateinit var addressService: AddressService

    @Inject
    lateinit var countryConfigService: CountryConfigService

    val itemsLiveData = InstantLiveData<List<ShippingAddress>>()
    val updateLiveData = SingleEventLiveData<LoaderLiveDataResult<ShippingAddress>>()

    /**
     * Worked out again on every list load, and falls back to the service's selected address when
     * the id is no longer in the list.
     */
    var selectedAddressId: Long? = null

    /**
     * Creation time of an address that was not yet in the list when selectNewAddress ran; it is
     * cleared once a loaded list contains it.
     */
    private var newAddressCreateDate: Long? = null

    private val addressesObserver = Observer<List<ShippingAddress>?> { onAddressesLoaded(it) }

    init {
        // Injection has to come first, because the lateinit addressService is read on the next
        // line.
        App.inject(this)
        // This observer lives outside any lifecycle owner, so onCleared has to remove it.
        addressService.addressesData.observeForever(addressesObserver)
    }

    override fun onCleared() {
        super.onCleared()
        addressService.addressesData.removeObserver(addressesObserver)
    }

    fun deleteAddress(address: ShippingAddress) {
        addressService.deleteAddress(address).observeForever {
            updateLiveData.value = it
        }
    }

    fun selectAddress(context: Context, address: ShippingAddress, saveAddress: Boolean = false) {
        selectedAddressId = address.id
        val countryCode = address.country
        // A null or empty country skips the lookup and ends in the not-deliverable error branch.
        val countryConfig = if (countryCode.isNullOrEmpty()) null else countryConfigService.getConfig(countryCode)
        if (countryConfig != null && countryConfig.isEnabled) {
            if (saveAddress) {
                addressService.updateAddress(address, true).observeForever {
                    updateLiveData.value = it
                }
            } else {
                updateLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = address))
            }
        } else {
            val exception = Exception(context.getString(R.string.country_not_deliverable))
            updateLiveData.postValue(LoaderLiveDataResult.createErrorInstance(data = address, error = exception))
        }
    }

    fun selectNewAddress(createDate: Long) {
        // If the address is not in the current list, its creation time is kept so the next
        // onAddressesLoaded call can select it.
        val address = itemsLiveData.value?.firstOrNull { it.createDate == createDate }
        if (address != null) {
            selectedAddressId = address.id
            newAddressCreateDate = null
        } else {
            newAddressCreateDate = createDate
        }
    }

    private fun onAddressesLoaded(addresses: List<ShippingAddress>?) {
        if (addresses == null) {
            return
        }

        // The order of preference is a pending new address, then the current selectedAddressId,
        // then the service's selected address.
        var address = if (newAddressCreateDate != null) {
            val createDate = newAddressCreateDate
            addresses.firstOrNull { it.createDate == createDate }
                ?.also {
                    newAddressCreateDate = null
                    selectedAddressId = it.id
                }
        } else {
            null
        }

        if (address == null) {
            address = addresses.firstOrNull { it.id == selectedAddressId }
        }

        // For example, if the selected id 7 was deleted and the list now holds ids 3 and 5, the id
        // falls back to the service's selected address.
        if (address == null) {
            selectedAddressId = addressService.selectedAddress?.id
        }

        itemsLiveData.postValue(addresses)
    }
}
