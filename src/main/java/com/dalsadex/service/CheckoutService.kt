/*
 * Builds the checkout cart and shipping address, either from local product bunches or from a past
 * order being reordered, and publishes them through two live data fields. Both entry points go
 * through init. It clears the live data, then on a background coroutine checks for a stored email,
 * runs the builder and posts either a finished cart or an error. onStart and onStop tie this state
 * to the screen: onStart reports a mismatch with the current order, and onStop either stops the
 * upload or completes the order. The lateinit services must be assigned before any method runs.
 */
package com.dalsadex.service

import com.dalsadex.App
import com.dalsadex.data.api.remote.ReorderCart
import com.dalsadex.data.api.remote.ReorderCartProduct
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.domain.CheckoutLocalProductBunch
import com.dalsadex.data.domain.CheckoutProduct
import com.dalsadex.data.domain.CheckoutReorderProduct
import com.dalsadex.data.domain.CurrentOrder
import com.dalsadex.data.domain.OrderPhase
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.exception.APIUnauthorizedException
import com.dalsadex.exception.WebServiceException
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.isCartContainsASubscriptionBunchOfSameType
import com.dalsadex.util.isProductBunchQuantityValid

import dagger.Lazy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CheckoutService {

    lateinit var uploadService: UploadService

    lateinit var orderService: Lazy<OrderService>

    lateinit var productConfigService: ProductConfigService

    lateinit var pricesService: PricesService

    lateinit var propertiesService: PropertiesService

    lateinit var addressService: AddressService

    /**
     * Cleared to null by reset and posted by init after a successful build.
     */
    val shippingAddressLiveData = InstantLiveData<ShippingAddress>()

    /**
     * Null data means no cart has been built yet; initFromCart, onStart and onStop all read the
     * current value back.
     */
    val cartLiveData = InstantLiveData<LoaderLiveDataResult<CheckoutCart>>()

    fun onCartOrderChanged() {
        // reset assigns the live data values directly instead of posting them, so it is launched
        // on the main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            reset()
        }
    }

    @Throws(IllegalStateException::class)
    fun createCheckoutProducts(bunches: List<ProductBunch>): List<CheckoutProduct> {
        // Validation runs before any wrapping, so a bad cart throws instead of giving a partial
        // list. Besides IllegalStateException, it can also throw WebServiceException when a bunch
        // has no config.
        validateCartProducts(bunches)
        return bunches.map { CheckoutLocalProductBunch(pricesService, it) as CheckoutProduct }
    }

    fun initFromCart(bunches: List<ProductBunch>, order: CurrentOrder) {
        // Captured before init() resets the live data
        val cart = cartLiveData.value?.data
        init {
            val products = createCheckoutProducts(bunches)
            // The earlier cart is kept only if it is a non-reorder cart for the same order. For
            // example, a cart with orderId 7 and order.id 7 is reused, while order.id 8 builds a
            // new cart. Products are built and validated in both cases.
            val cartVal = if (cart != null && !cart.isReorder && cart.orderId == order.id) {
                cart
            } else {
                CheckoutCart(
                    cartId = propertiesService.cartId,
                    orderId = order.id,
                    products = products,
                    isReorder = false
                )
            }
            // The upload starts on the background coroutine, before the result is posted.
            uploadService.startUpload(cartVal)
            CheckoutInitResult(
                cart = cartVal,
                address = addressService.selectedAddress
            )
        }
    }

    fun initFromMyOrder(cart: ReorderCart, address: ShippingAddress?) = init {
        validateReorderProducts(cart.products)
        val products = cart.products.map { item ->
            val reorderProduct = item.reorderProduct!!
            // Anything thrown by the config lookups is caught in init and posted as an error
            // result.
            val productConfig = productConfigService.requireProductConfig(reorderProduct.placedProduct.apiSku)
            val pairConfig = productConfigService.requirePairConfig(productConfig, reorderProduct.placedProduct.variantSku)
            val preview = reorderProduct.placedProduct.preview ?: cart.defaultThumb
            CheckoutReorderProduct(
                reorderProduct.placedProduct,
                pairConfig,
                item.uuid,
                reorderProduct.quantity,
                preview
            )
        }

        val cartVal = CheckoutCart(
            cartId = cart.cartId,
            orderId = cart.orderId,
            products = products,
            isReorder = true
        )
        // An explicitly passed address takes precedence over the address service's selection.
        CheckoutInitResult(
            cart = cartVal,
            address = address ?: addressService.selectedAddress
        )
    }

    private fun init(task: () -> CheckoutInitResult) {
        // reset runs on the caller's thread before the launch, so observers see null until the new
        // result arrives.
        reset()

        GlobalScope.launch {
            try {

                // A null or empty stored email ends the build with an unauthorized error result.
                if (propertiesService.getEmail().isNullOrEmpty()) {
                    throw APIUnauthorizedException(App.instance.getString(R.string.webservice_auth_required))
                }

                val result = task()

                // The address is posted before the cart.
                shippingAddressLiveData.postValue(result.address)
                cartLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = result.cart))

            } catch (e: Exception) {
                // Every exception, validation failures included, becomes an error result. The
                // address stays null from reset.
                cartLiveData.postValue(LoaderLiveDataResult.createErrorInstance<CheckoutCart>(error = e))
            }
        }
    }

    fun onStart() {
        val order = orderService.get().order
        // With no current order, an error carrying code 0 is posted.
        if (order == null) {
            cartLiveData.postValue(
                LoaderLiveDataResult.createErrorInstance(error = WebServiceException(
                    0,
                    App.instance.getString(R.string.webservice_unavailable)
                ))
            )
        } else {
            val cart = cartLiveData.value?.data
            // The cart was built for a different kind of order (reorder versus new), so it is
            // reported as an error rather than reused.
            if (cart != null && cart.isReorder != order.isReorder) {
                cartLiveData.postValue(
                    LoaderLiveDataResult.createErrorInstance(error = WebServiceException(
                        0,
                        App.instance.getString(R.string.webservice_unavailable)
                    ))
                )
            }
        }
    }

    fun onStop() {

        // A missing cart counts as not a reorder because of the != true check. For example, a
        // reorder cart in any phase goes to the else branch.
        val needCancel = orderService.get().getOrderPhase() != OrderPhase.COMPLETED &&
                cartLiveData.value?.data?.isReorder != true
        if (needCancel) {

            uploadService.stopUpload(clearFlyer = true)

            AnalyticsEventHelper.onOrderCancelled(orderService.get().getOrderPhase())
        } else {
            // The order is completed and a new order is requested, then the checkout state is
            // cleared.
            orderService.get().completeAndRequestNewOrder()
            reset()
        }
    }

    private fun reset() {
        shippingAddressLiveData.value = null
        cartLiveData.value = null
        // Besides clearing both fields, reset also reloads the addresses.
        addressService.load()
    }

    @Throws(IllegalStateException::class)
    private fun validateCartProducts(bunches: List<ProductBunch>) {
        if (bunches.isEmpty()) {
            throw IllegalStateException("Cart is empty")
        }

        for (bunch in bunches) {
            val config = bunch.config
            if (config == null) {
                // A bunch without config aborts validation with code 500.
                throw(WebServiceException(
                    500,
                    App.instance.getString(R.string.webservice_unavailable)
                ))
            }
            // The quantity rule for a bunch also depends on whether the cart holds a subscription
            // bunch of the same variant SKU.
            val goodCount = if (bunch.isBunch) {
                val isCartContainsASubscriptionBunchOfSameType = bunches.isCartContainsASubscriptionBunchOfSameType(bunch.mainProduct.variantSku)
                isProductBunchQuantityValid(config.variantConfig, bunch.countInfo, isCartContainsASubscriptionBunchOfSameType)
            } else {
                ProductEditHelper.isProductQuantityValid(config.variantConfig, bunch.countInfo)
            }
            val hasIdDuplicates = ProductEditHelper.isProductHasIdDuplicates(bunch.mainProduct)
            // Either an invalid quantity or duplicate ids rejects the whole cart, and the message
            // names the offending product.
            if (!goodCount || hasIdDuplicates) {
                val title = ProductHelper.getProductItemTitle(config.productConfig, bunch.mainProduct.variantSku)
                val errorMessage = App.instance.getString(R.string.checkout_cart_error, title)
                throw(IllegalStateException(errorMessage))
            }
        }
    }

    @Throws(IllegalStateException::class)
    private fun validateReorderProducts(products: List<ReorderCartProduct>) {
        if (products.isEmpty()) {
            throw IllegalStateException("Reorder list is empty")
        }

        // One unmapped item is enough to reject the reorder.
        val mappingError = products.firstOrNull { it.reorderProduct == null }
        if (mappingError != null) {
            throw IllegalStateException("Reorder product not mapped to the cart")
        }
    }

    /**
     * Carries the builder's output from the task lambda back to init.
     */
    private class CheckoutInitResult(val cart: CheckoutCart, val address: ShippingAddress?)
}
