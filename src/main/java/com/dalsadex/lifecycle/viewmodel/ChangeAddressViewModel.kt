/*
 * Sends a changed delivery address for a placed order, either a street address or a relay point,
 * through the protected API, and reports progress in changeLiveData. Each method posts a loading
 * result, enqueues the edit call, and posts finished or error from the callback. A false answer is
 * routed into onFailure, so it is logged and posted like any other failure. The street variant
 * keeps the address in every result; the relay variant passes none.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.domain.RelayShippingAddress
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.joinNotEmptyToString
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.ui.R
import javax.inject.Inject

/**
 * Changes the shipping address of a placed order (not the address book).
 */
class ChangeAddressViewModel : ViewModel() {

    @Inject
    lateinit var protectedApi: ProtectedAPIProvider

    @Inject
    lateinit var errorTracker: ErrorTracker

    val changeLiveData = InstantLiveData<LoaderLiveDataResult<ShippingAddress>>()

    init {
        App.inject(this)
    }

    /**
     * The two address lines go as one street; missing values are sent empty.
     */
    fun changeShippingAddress(orderNumber: Int, address: ShippingAddress) {
        changeLiveData.postValue(LoaderLiveDataResult.createLoadInstance(data = address))
        // Null fields are sent as empty strings; for example, a missing state goes as "".
        protectedApi.editShippingAddress(
            orderNumber,
            address.firstName.orEmpty(),
            address.lastName.orEmpty(),
            arrayOf(address.address1, address.address2).joinNotEmptyToString(" "),
            address.postalCode.orEmpty(),
            address.city.orEmpty(),
            address.country.orEmpty(),
            address.state.orEmpty(),
            address.phone.orEmpty()
        ).enqueue(ProtectedResponseCallback(object : GenericResponseListener<Boolean> {
            override fun onSuccess(result: Boolean) {
                // The server answers false when the order can no longer be changed.
                if (!result) {
                    // Calling this listener's own onFailure reuses its logging and error posting,
                    // so a refused change looks like any other failure.
                    onFailure(Exception(App.instance.getString(R.string.unknown_error)))
                    return
                }
                changeLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = address))
            }

            override fun onFailure(exception: Exception) {
                // The order number goes into the logged message so failed orders can be told
                // apart.
                errorTracker.logError(LOG_TAG, exception, "Order $orderNumber address not changed")
                changeLiveData.postValue(LoaderLiveDataResult.createErrorInstance(data = address, error = exception))
            }
        }))
    }

    /**
     * Same route for a relay order: the relay point's delivery number instead of town and state.
     */
    fun changeRelayShippingAddress(orderNumber: Int, address: RelayShippingAddress) {
        changeLiveData.postValue(LoaderLiveDataResult.createLoadInstance())
        // The relay call takes a single address line and passes deliveryPointNumber as it is, with
        // no orEmpty; the other text fields are sent empty when null.
        protectedApi.editMondialRelayShippingAddress(
            orderNumber,
            address.country.orEmpty(),
            address.firstName.orEmpty(),
            address.lastName.orEmpty(),
            address.phoneNumber.orEmpty(),
            address.address.orEmpty(),
            address.postalCode.orEmpty(),
            address.deliveryPointNumber
        ).enqueue(ProtectedResponseCallback(object : GenericResponseListener<Boolean> {
            override fun onSuccess(result: Boolean) {
                // Same rule as the street variant: false is turned into a failure.
                if (!result) {
                    onFailure(Exception(App.instance.getString(R.string.unknown_error)))
                    return
                }
                changeLiveData.postValue(LoaderLiveDataResult.createFinishInstance())
            }

            override fun onFailure(exception: Exception) {
                errorTracker.logError(LOG_TAG, exception, "Order $orderNumber relay point not changed")
                // No data here, unlike the street variant, so observers cannot read the relay
                // address back from the error.
                changeLiveData.postValue(LoaderLiveDataResult.createErrorInstance(error = exception))
            }
        }))
    }

    companion object {
        /**
         * Tag shared by both failure logs.
         */
        private const val LOG_TAG = "ChangeAddress"
    }
}
