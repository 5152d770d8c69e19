package com.dalsadex.service

import android.os.Build
import androidx.lifecycle.LiveData

import com.dalsadex.core.R
import com.dalsadex.data.api.local.OrderIdData
import com.dalsadex.data.api.remote.ReorderCart
import com.dalsadex.data.api.remote.ReorderProduct
import com.dalsadex.data.api.remote.ReorderProducts
import com.dalsadex.data.domain.CurrentOrder
import com.dalsadex.data.domain.OrderPhase
import com.dalsadex.data.domain.RelayShippingAddress
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.util.ApiHelper
import com.dalsadex.util.Logger

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The order being checked out. A cart order is created on the server when checkout starts and
 * kept (its id stored with PropertiesService) until its upload is finalized or it is completed;
 * a reorder gets its order with its cart from the server. The relay point chosen for the order is
 * stored with it.
 */
class OrderService {

    lateinit var propertiesService: PropertiesService

    lateinit var productService: ProductService

    lateinit var protectedApi: ProtectedAPIProvider

    lateinit var checkoutService: CheckoutService

    lateinit var uploadService: UploadService

    lateinit var appVersionName: String

    val orderLiveData = InstantLiveData<LoaderLiveDataResult<CurrentOrder>>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    var order: CurrentOrder? = null
        private set

    val isLoading: Boolean
        get() = orderLiveData.value?.state == LiveDataState.LOAD

    /**
     * Takes back the cart order stored by an earlier run.
     */
    @Inject
    fun onInit() {
        val orderId = propertiesService.getCurrentOrderId()
        if (!orderId.isNullOrEmpty()) {
            setOrder(CurrentOrder(orderId, false))
        }
    }

    /**
     * Reuses the stored cart order or creates one. The upload service hears of it first; when it
     * completes that order (its files were for other cart contents), a new one is created. The
     * result is posted to orderLiveData.
     */
    fun startCartOrder() {
        orderLiveData.postValue(LoaderLiveDataResult.createLoadInstance(data = order))
        scope.launch {
            try {
                uploadService.onCartOrderChanged(obtainCartOrder())
                val order = obtainCartOrder()
                checkoutService.onCartOrderChanged()
                orderLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = order))
            } catch (e: Exception) {
                Logger.error(LOG_TAG, "Failed to start the cart order", e)
                orderLiveData.postValue(LoaderLiveDataResult.createErrorInstance(data = order, error = e))
            }
        }
    }

    @Synchronized
    @Throws(Exception::class)
    private fun obtainCartOrder(): CurrentOrder {
        val storedOrderId = propertiesService.getCurrentOrderId()
        order?.takeIf { !it.isReorder && it.id == storedOrderId }?.let { return it }
        if (!storedOrderId.isNullOrEmpty()) {
            return CurrentOrder(storedOrderId, false).also { order = it }
        }

        val orderData: OrderIdData = ApiHelper.executeProtectedApiCall(
            protectedApi.createOrder(
                AppService.context.getString(R.string.locale_language),
                propertiesService.getDeviceId() ?: "",
                appVersionName,
                "${Build.MANUFACTURER} ${Build.MODEL}",
                "Android ${Build.VERSION.RELEASE}",
                uploadService.isOpenIOServer
            )
        )
        propertiesService.setCurrentOrderId(orderData.orderId, System.currentTimeMillis())
        return CurrentOrder(orderData.orderId, false).also { order = it }
    }

    /**
     * Asks the server for a cart and an order holding the given products of a placed order. The
     * reorder becomes the current order once the answer arrives.
     */
    fun requestNewReorder(orderId: String, products: List<ReorderProduct>): LiveData<LoaderLiveDataResult<ReorderCart>> {
        val liveData = InstantLiveData<LoaderLiveDataResult<ReorderCart>>()
        liveData.postValue(LoaderLiveDataResult.createLoadInstance())
        orderLiveData.postValue(LoaderLiveDataResult.createLoadInstance(data = order))
        protectedApi.reorder(orderId, ReorderProducts(products)).enqueue(ProtectedResponseCallback(object : GenericResponseListener<ReorderCart> {
            override fun onSuccess(result: ReorderCart) {
                setOrder(CurrentOrder(result.orderId, true))
                liveData.postValue(LoaderLiveDataResult.createFinishInstance(data = result))
            }

            override fun onFailure(exception: Exception) {
                orderLiveData.postValue(LoaderLiveDataResult.createErrorInstance(data = order, error = exception))
                liveData.postValue(LoaderLiveDataResult.createErrorInstance(error = exception))
            }
        }))
        return liveData
    }

    /**
     * COMPLETED once the order is done with (finalized or completed, so no longer the stored
     * order); otherwise the checkout step it stands at.
     */
    fun getOrderPhase(): OrderPhase {
        val order = order ?: return OrderPhase.COMPLETED
        if (!order.isReorder && order.id != propertiesService.getCurrentOrderId()) {
            return OrderPhase.COMPLETED
        }
        return when {
            checkoutService.shippingAddressLiveData.value == null -> OrderPhase.ADD_ADDRESS
            !order.isReorder && !uploadService.isCompleted() -> OrderPhase.UPLOAD
            else -> OrderPhase.SUMMARY
        }
    }

    /**
     * Closes the current order; the next checkout starts a new one.
     */
    fun completeAndRequestNewOrder() {
        synchronized(this) {
            val current = order
            if (current != null && current.id == propertiesService.getCurrentOrderId()) {
                propertiesService.clearCurrentOrderId()
            }
            order = null
        }
        propertiesService.clearLastRelayAddressInfo()
        orderLiveData.postValue(null)
    }

    /**
     * On sign-out: the order and its relay point are forgotten.
     */
    fun destroy() {
        synchronized(this) {
            order = null
            propertiesService.clearCurrentOrderId()
        }
        propertiesService.clearLastRelayAddressInfo()
        orderLiveData.postValue(null)
    }

    /**
     * The relay point stored for the current order, if any.
     */
    fun getRelayShippingAddress(): RelayShippingAddress? {
        val orderId = order?.id ?: return null
        if (orderId != propertiesService.getLastRelayInfoOrderId()) {
            return null
        }
        return with(propertiesService) {
            RelayShippingAddress(
                getLastRelayInfoName(),
                getLastRelayInfoAddress(),
                getLastRelayInfoPostalCode(),
                getLastRelayInfoCity(),
                getLastRelayInfoLatitude(),
                getLastRelayInfoLongitude(),
                getLastRelayInfoDeliveryPointNumber() ?: "",
                getLastRelayInfoFirstName(),
                getLastRelayInfoLastName(),
                getLastRelayInfoPhoneNumber(),
                getLastRelayInfoShippingMethodId(),
                getLastRelayInfoPinLogo(),
                getLastRelayInfoCountry()
            )
        }
    }

    /**
     * Stores the relay point chosen for the current order; null forgets it.
     */
    fun setRelayShippingAddress(address: RelayShippingAddress?) {
        val orderId = order?.id
        if (address == null || orderId == null) {
            propertiesService.clearLastRelayAddressInfo()
            return
        }
        propertiesService.setLastRelayAddressInfo(
            orderId, address.name, address.address, address.postalCode, address.city, address.latitude,
            address.longitude, address.deliveryPointNumber, address.firstName, address.lastName,
            address.phoneNumber, address.shippingMethodId, address.pin, address.country
        )
    }

    private fun setOrder(order: CurrentOrder) {
        this.order = order
        orderLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = order))
    }

    companion object {
        private const val LOG_TAG = "OrderService"
    }
}
