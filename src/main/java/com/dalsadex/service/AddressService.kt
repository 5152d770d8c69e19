package com.dalsadex.service

import androidx.lifecycle.LiveData

import com.dalsadex.data.api.local.APIShippingAddress
import com.dalsadex.data.api.remote.ShippingAddressData
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.util.Logger

import okhttp3.ResponseBody

/**
 * The user's address book: kept in the local database and, while the user is signed in, mirrored
 * in the account's address book on the server (an address knows its server id as apiId). The
 * selected address is the one last selected, else the first of the list.
 */
class AddressService(private val storageService: StorageService) {

    lateinit var propertiesService: PropertiesService

    lateinit var protectedApi: ProtectedAPIProvider

    /**
     * Null until the first load.
     */
    val addressesData = InstantLiveData<List<ShippingAddress>>()

    @Volatile
    private var selectedAddressId: Long? = null

    val selectedAddress: ShippingAddress?
        get() {
            val addresses = addressesData.value ?: return null
            return addresses.firstOrNull { it.id == selectedAddressId } ?: addresses.firstOrNull()
        }

    private val isLogged: Boolean
        get() = !propertiesService.email.isNullOrEmpty()

    fun load() {
        storageService.launch {
            addressesData.postValue(listShippingAddresses())
        }
    }

    /**
     * Saves the address (with phoneNumber as its phone when given), first to the account when
     * signed in, then locally. A server failure leaves the local copy unchanged. With select, the
     * saved address becomes the selected one.
     */
    fun updateAddress(address: ShippingAddress, select: Boolean, phoneNumber: String? = null): LiveData<LoaderLiveDataResult<ShippingAddress>> {
        val liveData = InstantLiveData<LoaderLiveDataResult<ShippingAddress>>()
        liveData.postValue(LoaderLiveDataResult.createLoadInstance(data = address))
        if (phoneNumber != null) {
            address.phone = phoneNumber
        }
        if (!isLogged) {
            saveLocally(address, select, liveData)
            return liveData
        }

        val apiId = address.apiId
        val data = createAddressData(address)
        if (apiId == null) {
            protectedApi.addUserAddress(data).enqueue(ProtectedResponseCallback(object : GenericResponseListener<APIShippingAddress> {
                override fun onSuccess(result: APIShippingAddress) {
                    address.apiId = result.id
                    saveLocally(address, select, liveData)
                }

                override fun onFailure(exception: Exception) {
                    liveData.postValue(LoaderLiveDataResult.createErrorInstance(data = address, error = exception))
                }
            }))
        } else {
            protectedApi.updateUserAddress(apiId, data).enqueue(ProtectedResponseCallback(object : GenericResponseListener<ResponseBody> {
                override fun onSuccess(result: ResponseBody) {
                    result.close()
                    saveLocally(address, select, liveData)
                }

                override fun onFailure(exception: Exception) {
                    liveData.postValue(LoaderLiveDataResult.createErrorInstance(data = address, error = exception))
                }
            }))
        }
        return liveData
    }

    /**
     * Removes the address from the account (when it is there) and then from the device. A server
     * failure keeps it in both.
     */
    fun deleteAddress(address: ShippingAddress): LiveData<LoaderLiveDataResult<ShippingAddress>> {
        val liveData = InstantLiveData<LoaderLiveDataResult<ShippingAddress>>()
        liveData.postValue(LoaderLiveDataResult.createLoadInstance(data = address))
        val apiId = address.apiId
        if (!isLogged || apiId == null) {
            deleteLocally(address, liveData)
            return liveData
        }
        protectedApi.deleteUserAddress(apiId).enqueue(ProtectedResponseCallback(object : GenericResponseListener<ResponseBody> {
            override fun onSuccess(result: ResponseBody) {
                result.close()
                deleteLocally(address, liveData)
            }

            override fun onFailure(exception: Exception) {
                liveData.postValue(LoaderLiveDataResult.createErrorInstance(data = address, error = exception))
            }
        }))
        return liveData
    }

    /**
     * After sign-in: the account's addresses replace the device's copies of them (matched by
     * apiId), device-only addresses are added to the account, and copies of addresses the account
     * no longer has are removed. Without a server answer the device list stays as it is.
     */
    fun synchronise() {
        if (!isLogged) {
            load()
            return
        }
        protectedApi.getUserAddresses().enqueue(ProtectedResponseCallback(object : GenericResponseListener<List<APIShippingAddress>> {
            override fun onSuccess(result: List<APIShippingAddress>) {
                storageService.launch {
                    val local = listShippingAddresses()
                    val remoteIds = result.map { it.id }.toSet()
                    local.filter { it.apiId != null && it.apiId !in remoteIds }.forEach { delete(it) }
                    for (remote in result) {
                        val address = local.firstOrNull { it.apiId == remote.id } ?: ShippingAddress()
                        copyAddress(remote, address)
                        saveOrUpdate(address)
                    }
                    val deviceOnly = local.filter { it.apiId == null }
                    addressesData.postValue(listShippingAddresses())
                    deviceOnly.forEach { updateAddress(it, false) }
                }
            }

            override fun onFailure(exception: Exception) {
                Logger.warn(LOG_TAG, "Address book not synchronised", exception)
                load()
            }
        }))
    }

    private fun saveLocally(address: ShippingAddress, select: Boolean, liveData: InstantLiveData<LoaderLiveDataResult<ShippingAddress>>) {
        storageService.launch {
            saveOrUpdate(address)
            if (select) {
                selectedAddressId = address.id
            }
            addressesData.postValue(listShippingAddresses())
            liveData.postValue(LoaderLiveDataResult.createFinishInstance(data = address))
        }
    }

    private fun deleteLocally(address: ShippingAddress, liveData: InstantLiveData<LoaderLiveDataResult<ShippingAddress>>) {
        storageService.launch {
            delete(address)
            if (selectedAddressId == address.id) {
                selectedAddressId = null
            }
            addressesData.postValue(listShippingAddresses())
            liveData.postValue(LoaderLiveDataResult.createFinishInstance(data = address))
        }
    }

    private fun createAddressData(address: ShippingAddress) = ShippingAddressData(
        address.firstName,
        address.lastName,
        address.address1,
        address.address2,
        address.postalCode,
        address.city,
        address.state,
        address.country,
        address.phone,
        propertiesService.email
    )

    private fun copyAddress(from: APIShippingAddress, to: ShippingAddress) {
        to.apiId = from.id
        to.firstName = from.firstName
        to.lastName = from.lastName
        to.address1 = from.address1
        to.address2 = from.address2
        to.postalCode = from.postalCode
        to.city = from.city
        to.state = from.state
        to.country = from.country
        to.phone = from.phone
    }

    companion object {
        private const val LOG_TAG = "AddressService"
    }
}
