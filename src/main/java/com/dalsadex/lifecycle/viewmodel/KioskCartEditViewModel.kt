/*
 * Runs kiosk checkout for the edited cart. It reuses a stored kiosk order id when one exists, and
 * otherwise creates an order through the protected kiosk API and saves the new id. Either way
 * startUpload turns the bunches into a CheckoutCart and hands it to the upload service, and the
 * outcome is posted on checkoutLiveData as a finish or error result.
 */
package com.dalsadex.lifecycle.viewmodel

import com.dalsadex.App
import com.dalsadex.data.api.local.KioskOrder
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.KioskUploadService
import com.dalsadex.service.ProtectedKioskAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.util.Logger

class KioskCartEditViewModel : BaseCartEditViewModel(2) {

    companion object {
        private const val LOG_TAG = "KioskCartEditViewModel"
    }

    lateinit var protectedKioskApi: ProtectedKioskAPIProvider
    lateinit var checkoutService: CheckoutService
    lateinit var uploadService: KioskUploadService

    init {
        App.inject(this)
    }

    fun clearCart() {
        productService.clearCart(getCart())
    }

    /**
     * If starting the upload with the stored order id throws, the failure is only logged and the
     * code falls through to create a new order, so no error is posted for that attempt.
     */
    override fun onStartCheckout(bunches: List<ProductBunch>) {
        val orderId = propertiesService.kioskOrderId
        if (!orderId.isNullOrEmpty()) {
            try {
                startUpload(orderId, bunches)
                checkoutLiveData.postValue(
                    LoaderLiveDataResult.createFinishInstance()
                )
                return
            } catch (e: Exception) {
                Logger.error(LOG_TAG, "Failed to run upload with the existing order: $orderId")
            }
        }
        // The new order is keyed by the first bunch's main product variant SKU, so bunches must
        // not be empty or first throws.
        val productKioskVsku = bunches.first().mainProduct.variantSku
        protectedKioskApi.createOrder(productKioskVsku).enqueue(
            ProtectedResponseCallback(object :
                GenericResponseListener<KioskOrder> {
                override fun onSuccess(body: KioskOrder) {
                    try {
                        startUpload(body.orderId, bunches)
                        // The id is saved only after the upload has started, so a later checkout
                        // reuses only an order whose upload began.
                        propertiesService.kioskOrderId = body.orderId
                        checkoutLiveData.postValue(
                            LoaderLiveDataResult.createFinishInstance()
                        )
                    } catch (e: Exception) {
                        // An upload failure after the order was created is routed to onFailure, so
                        // it reaches observers as an error result.
                        onFailure(e)
                    }
                }

                override fun onFailure(exception: Exception) {
                    checkoutLiveData.postValue(
                        LoaderLiveDataResult.createErrorInstance(
                            error = exception
                        )
                    )
                }

            })
        )

    }

    /**
     * Builds checkout products from the bunches and initialises the upload service with a cart
     * tied to the given order id. Exceptions propagate to the caller.
     */
    private fun startUpload(orderId: String, bunches: List<ProductBunch>) {
        val products = checkoutService.createCheckoutProducts(bunches)
        val cart = CheckoutCart(
            0L,
            orderId,
            products
        )
        uploadService.initWithCart(cart)
    }
}
