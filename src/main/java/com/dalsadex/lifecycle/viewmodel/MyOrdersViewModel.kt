/*
 * Loads the user's placed orders page by page into ordersLiveData and resolves an order's shipping
 * address to map coordinates. getUserOrders keeps the next page start in offset and the server's
 * total in totalCount, and appends each page's bunches to earlier ones. createOrderBunches turns
 * raw orders into MyOrderBunch items with product config attached. getGeoCoordinatesAndSetMapImage
 * writes the first geocoding match into the bunch and then runs the caller's callback.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.herev7.HereV7Results
import com.dalsadex.data.api.local.OrdersItem
import com.dalsadex.data.api.local.UserOrders
import com.dalsadex.data.domain.MyOrderBunch
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.HereAPIProvider
import com.dalsadex.service.ProductConfigService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.ui.R
import com.dalsadex.util.Logger
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyOrdersViewModel : ViewModel() {

	private var offset = 0
	private var totalCount: Int? = null

	@Inject
	lateinit var protectedApi: ProtectedAPIProvider

	@Inject
	lateinit var hereApi: HereAPIProvider

	@Inject
	lateinit var productConfigService: ProductConfigService

	var ordersLiveData: InstantLiveData<LoaderLiveDataResult<List<MyOrderBunch>>> = InstantLiveData()

	init {
		App.inject(this)
	}

	fun getUserOrders(isRefresh: Boolean = false) {
		// A load that is already running blocks new calls, so pages cannot be requested twice or
		// arrive out of order.
		if (ordersLiveData.value?.state == LiveDataState.LOAD) {
			return
		}
		val startOffset: Int = if (isRefresh) 0 else offset

		// totalCount is null until the first page succeeds. Once the next offset reaches it, there
		// are no more pages. A refresh always loads the first page.
		totalCount?.let {
			// if is not first get && there is no more data
			if(!isRefresh && it <= startOffset) return
		}
		val lastData = ordersLiveData.value?.data ?: listOf()
		// The load state carries the current list so the screen keeps showing loaded orders while
		// the next page is fetched.
		ordersLiveData.postValue(LoaderLiveDataResult.createLoadInstance(data = lastData))

		// A refresh drops earlier pages so the new first page replaces them instead of being
		// appended.
		val previousData = if (isRefresh) listOf() else lastData

		protectedApi.getPlacedOrders(startOffset).enqueue(ProtectedResponseCallback<UserOrders?>(object :
		  GenericResponseListener<UserOrders?> {
			override fun onSuccess(body: UserOrders?) {

				totalCount = body!!.metadata.totalCount
				// For example, startOffset 20 and pageSize 10 give offset 30; with totalCount 30
				// the next non-refresh call returns early.
				offset = startOffset + body.metadata.pageSize


				// Bunches are built off the callback, and postValue delivers the result to
				// observers on the main thread.
				GlobalScope.launch {
					val allOrders = previousData + createOrderBunches(body.orders)
					ordersLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = allOrders))
				}
			}

			override fun onFailure(exception: Exception) {
				// An error keeps the list already shown.
				ordersLiveData.postValue(
				  LoaderLiveDataResult.createErrorInstance(data = ordersLiveData.value?.data, error = exception)
				)
			}
		}))
	}

	fun getGeoCoordinatesAndSetMapImage(
	  bunch: MyOrderBunch,
	  context: Context?,
	  setImageCallback: () -> Unit
	) {
		// Street, postal code, town and country are joined with spaces into one query string.
		val address = bunch.productInfo.let { order ->
			"${order.order.shippingAddress.street} ${order.order.shippingAddress.postalCode} ${order.order.shippingAddress.town} ${order.order.shippingAddress.country}"
		}

		hereApi.getGeoCoordinatesForAddress(address, context?.getString(R.string.here_api_key) ?: "")
		  .enqueue(object : Callback<HereV7Results> {
			  override fun onResponse(call: Call<HereV7Results>, response: Response<HereV7Results>) {

				  if (!response.isSuccessful) return

				  val result = response.body()
				  val items = result?.items

				  // Unsuccessful or empty responses end silently without calling setImageCallback.
				  if (items.isNullOrEmpty()) return

				  // Only the first match is used.
				  val item = items.first()
				  bunch.position = item.position
				  setImageCallback()
			  }

			  override fun onFailure(call: Call<HereV7Results>, t: Throwable) {
				  // Failures are only logged, and the callback is not run.
				  Logger.error("getGeoCoordinatesForAddress", t.localizedMessage)
			  }
		  })
	}


	private fun createOrderBunches(
	  orders: List<OrdersItem>
	): List<MyOrderBunch> {
		val bunches = mutableListOf<MyOrderBunch>()
		orders.map { orderItem ->
			// TODO: Only SINGLE PRODUCT for time being
			val productItem = orderItem.products.firstOrNull()
			val productConfig = productItem?.let {
				productConfigService.getProductConfig(productItem.apiSku)
			}
			val difference: MyOrderBunch? = productItem?.let {
				MyOrderBunch(orderItem).apply {
					productConfig?.also {
						// Config lookup tries the variant SKU first, then the API SKU, then
						// toPairConfig with no arguments.
						config = it.toPairConfig(productItem.variantSku)
						?: it.toPairConfig(productItem.apiSku)
						?: it.toPairConfig()
					}
				}
			}
			difference?.also { bunches.add(it) }
		}
		return bunches
	}
}
