/*
 * Turns the products picked from a past order into a reorder request and publishes the resulting
 * cart through reorderLiveData. confirmReorder sends the request through OrderService and relays
 * its loader states via TransientLoaderStateObserver. A finished cart is enriched with the order
 * thumbnail, and each returned product is linked back to the product that was requested.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.remote.ReorderCart
import com.dalsadex.data.api.remote.ReorderCartProduct
import com.dalsadex.data.api.remote.ReorderProduct
import com.dalsadex.exception.WebServiceException
import com.dalsadex.fragment.ReorderCartProductItem
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.TransientLoaderStateObserver
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.AddressService
import com.dalsadex.service.OrderService
import com.dalsadex.ui.R
import javax.inject.Inject

class ReorderCartViewModel : ViewModel() {

    @Inject
    lateinit var orderService: OrderService

    @Inject
    lateinit var addressService: AddressService

    val reorderLiveData = MutableLiveData<LoaderLiveDataResult<ReorderCart>>()

    init {
        App.inject(this)
    }

    /**
     * True when no address list has been loaded or the loaded list is empty.
     */
    fun isNewAddressRequired(): Boolean {
        return addressService.addressesData.value.isNullOrEmpty()
    }

    fun confirmReorder(orderId: String, orderThumb: String?, items: List<ReorderCartProductItem>) {
        // Only selected items with a positive quantity are sent; for example, a selected item with
        // quantity 0 is dropped.
        val products: List<ReorderProduct> = items
            .filter { it.isSelected && it.reorderQuantity > 0 }
            .map { ReorderProduct(it.product, it.reorderQuantity) }
        // With nothing to reorder no request is made, and reorderLiveData keeps its previous
        // value.
        if (products.isEmpty()) {
            return
        }
        val newReorderLiveData = orderService.requestNewReorder(orderId, products)
        TransientLoaderStateObserver.observeTo(newReorderLiveData, reorderLiveData) { result ->
            if (result?.state == LiveDataState.FINISH) {
                // Any exception while enriching turns the finished result into an error result.
                // This includes the WebServiceException from assignProducts and a null data
                // payload.
                try {
                    result.data!!.defaultThumb = orderThumb
                    assignProducts(products, result.data!!.products)
                } catch (exception: Exception) {
                    return@observeTo LoaderLiveDataResult.createErrorInstance(error = exception)
                }
            }
            // Load and error results, and finished results that enriched cleanly, pass through as
            // the same object.
            return@observeTo result
        }
    }

    @Throws(WebServiceException::class)
    private fun assignProducts(original: List<ReorderProduct>, remote: List<ReorderCartProduct>) {
        // Every returned product must match a requested one by uuid, and a single unmatched
        // product fails the whole reorder. Requested products missing from the response are not
        // checked.
        for (reorderProduct in remote) {
            val result = original.find { it.uuid == reorderProduct.originalUuid }
            reorderProduct.reorderProduct = result
            if (reorderProduct.reorderProduct == null)
                throw WebServiceException(0, App.instance.getString(R.string.webservice_unknown_result))
        }
    }

}
