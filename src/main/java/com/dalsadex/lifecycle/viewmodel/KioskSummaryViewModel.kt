/*
 * Finalizes a kiosk upload order against the protected kiosk API and then lets the caller close
 * it. finalizeOrder reads the current session from the upload service and turns it into a request
 * with createFinalizeOrder. It publishes a loading state, then a finish or error state to
 * finalizeOrderLiveData from the callback. Dependencies are field-injected in init. closeOrder
 * ends the upload session, clears the cart returned by getCart(2) and sets the home navigation
 * tab.
 */
package com.dalsadex.lifecycle.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dalsadex.App
import com.dalsadex.data.api.local.OrderResult
import com.dalsadex.data.api.remote.KioskFinalizeOrder
import com.dalsadex.data.api.remote.KioskFinalizeOrderFile
import com.dalsadex.data.domain.KioskUploadSession
import com.dalsadex.exception.WebServiceException
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.CartService
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.KioskUploadService
import com.dalsadex.service.ProductService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedKioskAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.ui.R
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlin.math.roundToLong

class KioskSummaryViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var protectedKioskApi: ProtectedKioskAPIProvider

    @Inject
    lateinit var productService: ProductService

    @Inject
    lateinit var cartService: CartService

    @Inject
    lateinit var uploadService: KioskUploadService

    @Inject
    lateinit var propertiesService: PropertiesService

    val finalizeOrderLiveData = InstantLiveData<LoaderLiveDataResult<Void>>()

    /**
     * Injection has to happen here, before any method reads the lateinit services, or the first
     * access throws UninitializedPropertyAccessException.
     */
    init {
        App.inject(this)
    }

    fun closeOrder() {
        uploadService.closeSession(true)
        cartService.getCart(2).let(productService::clearCart)

        propertiesService.setNavigationHomeTab("mainTab")
    }

    fun finalizeOrder(storeId: String) {
        // Without a session there is nothing to finalize, so the method returns without emitting
        // any state.
        val session = uploadService.session ?: return

        // If building the request fails, for example because an upload has no URL, the error is
        // emitted right away and no request is sent.
        val finalizeOrder = try {
            createFinalizeOrder(storeId, session)
        } catch (ex: Exception) {
            finalizeOrderLiveData.setValue(LoaderLiveDataResult.createErrorInstance<Void>(error = ex))
            return
        }

        finalizeOrderLiveData.setValue(LoaderLiveDataResult.createLoadInstance<Void>())

        protectedKioskApi.finalizeOrder(session.cart.orderId, finalizeOrder).enqueue(
            ProtectedResponseCallback(
            object : GenericResponseListener<OrderResult> {
                override fun onSuccess(body: OrderResult) {
                    // A response whose isSuccess is false goes through onFailure as a 400
                    // WebServiceException, so observers handle one error path.
                    if (body.isSuccess) {
                        // The stored kiosk order id is cleared only on success; on failure it is
                        // kept.
                        propertiesService.kioskOrderId = null
                        finalizeOrderLiveData.postValue(LoaderLiveDataResult.createFinishInstance<Void>())
                    } else {
                        onFailure(WebServiceException(400, getApplication<App>().getString(R.string.webservice_unknown_result)))
                    }
                }

                override fun onFailure(ex: Exception) {
                    finalizeOrderLiveData.postValue(LoaderLiveDataResult.createErrorInstance<Void>(error = ex))
                }
            }))
    }

    /**
     * Null prices count as 0.0. Prices 2.499 and 1.0 sum to 3.499, which becomes 349.9, rounds to
     * 350 and gives 3.5.
     */
    private fun createFinalizeOrder(storeId: String, session: KioskUploadSession): KioskFinalizeOrder {
        // Total of the cart, rounded to two decimals
        val priceValue = session.cart.products.sumOf { it.price?.toDouble() ?: 0.0 }.let {
            (it * 100).roundToLong() / 100.0
        }

        val files = mutableListOf<KioskFinalizeOrderFile>()
        // Each upload of each bunch becomes one file entry, in bunch order, carrying its product
        // count and the path of its upload URL.
        session.bunches.forEach { bunch ->
            bunch.uploads.forEach { upload ->
                val uploadUrl = upload.uploadUrl ?:
                    throw FileNotFoundException(getApplication<App>().getString(R.string.webservice_unavailable))

                files.add(KioskFinalizeOrderFile(upload.product.count, uploadUrl.path))
            }
        }

        return KioskFinalizeOrder(storeId, priceValue, files)
    }
}
