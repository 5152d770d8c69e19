/*
 * Turns the checkout cart into the checkout phase that is published to the screen. From init it
 * watches the checkout service's cart LiveData. Each finished cart is stored in the cart field and
 * may start a one-time cart refresh or promo-coupon request. The phase then goes out through
 * refreshCartLiveData as loader results. The "initialRefresh" flag sits in SavedStateHandle, so
 * the one-time refresh still counts as done after the ViewModel is recreated.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.local.RefreshedCart
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.domain.CheckoutLocalProductBunch
import com.dalsadex.data.domain.CheckoutPhase
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.CartService
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.CountryConfigService
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.OrderService
import com.dalsadex.service.PricesService
import com.dalsadex.service.ProductService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.service.UploadService
import com.dalsadex.util.getCartProducts
import com.dalsadex.util.computeDisplayedProductBunches
import com.dalsadex.util.getAcceptableCheckoutProductsPromo
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.validation.validator.PostalCodeValidator

import javax.inject.Inject

import okhttp3.ResponseBody

class CheckoutViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    @Inject
    lateinit var orderService: OrderService

    @Inject
    lateinit var protectedApi: ProtectedAPIProvider

    @Inject
    lateinit var uploadService: UploadService

    @Inject
    lateinit var cartService: CartService

    @Inject
    lateinit var propertiesService: PropertiesService

    @Inject
    lateinit var checkoutService: CheckoutService

    @Inject
    lateinit var pricesService: PricesService

    @Inject
    lateinit var productService: ProductService

    @Inject
    lateinit var countryConfigService: CountryConfigService

    /**
     * Set only by onCartStateChange on FINISH results. While it is null, the refresh and coupon
     * methods return false and notifyCheckoutPhaseChanged does nothing.
     */
    private var cart: CheckoutCart? = null

    /**
     * Carries load, finish and error states tagged with the refresh-cart or use-coupon loader ID,
     * or no ID when sent from notifyCheckoutPhaseChanged.
     */
    val refreshCartLiveData: InstantLiveData<LoaderLiveDataResult<CheckoutPhase>> = InstantLiveData()

    /**
     * Kept in a field so that onCleared can remove this exact instance.
     */
    private val cartObserver = Observer<LoaderLiveDataResult<CheckoutCart>>(this::onCartStateChange)

    init {
        // Injection must come before observeForever, because checkoutService and the services used
        // by onCartStateChange are lateinit and would throw if read before they are set.
        App.inject(this)

        checkoutService.cartLiveData.observeForever(cartObserver)
    }

    /**
     * Defaults to true when the key was never written, so a fresh screen refreshes once. It
     * becomes false after a successful refresh or when the reorder coupon path runs.
     */
    val isInitialRefresh: Boolean
        get() = savedStateHandle.get<Boolean>("initialRefresh") ?: true

    private fun setInitialRefresh(value: Boolean) {
        savedStateHandle.set<Boolean>("initialRefresh", value)
    }

    override fun onCleared() {
        super.onCleared()

        // observeForever is not tied to a lifecycle, so without this the service's LiveData would
        // keep this ViewModel reachable.
        checkoutService.cartLiveData.removeObserver(cartObserver)
    }

    /**
     * The non-empty check on country runs before the !!, and the && chain stops early, so the !!
     * cannot meet null.
     */
    private fun isSelectedShippingAddressValid(): Boolean {
        val value = checkoutService.shippingAddressLiveData.value
        return value != null
                && !value.firstName.isNullOrEmpty()
                && !value.country.isNullOrEmpty()
                && !value.city.isNullOrEmpty()
                && !value.address1.isNullOrEmpty()
                && !value.postalCode.isNullOrEmpty()
                && countryConfigService.getConfig(value.country!!)?.isEnabled == true
                && PostalCodeValidator(value::country).validate(value.postalCode ?: "")
    }

    /**
     * Returns true only when a request was started whose callbacks will publish the phase. Returns
     * false when the refresh was already done, when there is no cart, or when no displayed bunches
     * remain.
     */
    fun refreshCartInApi(): Boolean {
        if (!isInitialRefresh) {
            return false
        }

        val cart = cart ?: return false

        // reorders are not refreshed, only the promo coupon is applied
        if (cart.isReorder) {
            setInitialRefresh(false)
            return applyPromoCoupon()
        }

        // The return inside ifEmpty leaves refreshCartInApi itself with false, so an empty list
        // never reaches the API.
        val bunches = cart.products
            .mapNotNull { value -> (value as? CheckoutLocalProductBunch)?.bunch }
            .computeDisplayedProductBunches(propertiesService.subscriptionRemainingPrints)
            .ifEmpty { return false }

        // value is set synchronously, which needs the main thread. The callbacks below use
        // postValue instead.
        refreshCartLiveData.value =
            LoaderLiveDataResult.createLoadInstance(Constant.LOADER_ID_CHECKOUT_REFRESH_CART)

        val products = getCartProducts(propertiesService, bunches)
        protectedApi.refreshCart(cart.id, products)
            .enqueue(ProtectedResponseCallback(object : GenericResponseListener<RefreshedCart> {
                override fun onSuccess(body: RefreshedCart) {
                    // The flag is cleared only on success, so after a failure a later finished
                    // cart triggers the refresh again.
                    setInitialRefresh(false)

                    // When the server returned no coupons and applyPromoCoupon starts a request,
                    // that request's callbacks publish the phase under the coupon loader ID, so
                    // nothing is posted here. Otherwise the phase is posted here.
                    if (body.refreshedCartCoupons.isNotEmpty() || !applyPromoCoupon()) {
                        refreshCartLiveData.postValue(
                            LoaderLiveDataResult.createFinishInstance(
                                Constant.LOADER_ID_CHECKOUT_REFRESH_CART,
                                data = getCurrentCheckoutPhase(cart)
                            )
                        )
                    }
                }

                override fun onFailure(exception: Exception) {
                    refreshCartLiveData.postValue(
                        LoaderLiveDataResult.createErrorInstance(
                            Constant.LOADER_ID_CHECKOUT_REFRESH_CART,
                            error = exception
                        )
                    )
                }
            }))
        return true
    }

    /**
     * Returns false without a request when there is no cart, no acceptable promo, an empty coupon
     * code, or an active user subscription.
     */
    fun applyPromoCoupon(): Boolean {
        val cart = cart ?: return false

        val appliedPromo = getAcceptableCheckoutProductsPromo(pricesService, cart.products)
            ?.takeIf { !it.couponCode.isNullOrEmpty() }
            ?.takeUnless { propertiesService.isUserHaveActiveSubscription }
            ?: return false

        refreshCartLiveData.value =
            LoaderLiveDataResult.createLoadInstance(Constant.LOADER_ID_CHECKOUT_USE_COUPON)

        // The !! holds because takeIf already dropped promos with a null or empty code.
        protectedApi.addCoupon(cart.id, appliedPromo.couponCode!!)
            .enqueue(ProtectedResponseCallback(object : GenericResponseListener<ResponseBody> {
                override fun onSuccess(body: ResponseBody) {
                    AnalyticsEventHelper.onCouponAppliedWithSuccess(
                        appliedPromo.couponCode
                    )

                    refreshCartLiveData.postValue(
                        LoaderLiveDataResult.createFinishInstance(
                            Constant.LOADER_ID_CHECKOUT_USE_COUPON,
                            data = getCurrentCheckoutPhase(cart)
                        )
                    )
                }

                override fun onFailure(exception: Exception) {
                    refreshCartLiveData.postValue(
                        LoaderLiveDataResult.createErrorInstance(
                            Constant.LOADER_ID_CHECKOUT_USE_COUPON,
                            error = exception
                        )
                    )
                }

            }))

        return true
    }

    fun notifyCheckoutPhaseChanged() {
        val cart = cart ?: return

        // postValue lets this be called from any thread, and it republishes the phase after the
        // address or uploads change.
        refreshCartLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = getCurrentCheckoutPhase(cart)))
    }

    private fun onCartStateChange(result: LoaderLiveDataResult<CheckoutCart>?) {
        result ?: return

        // Loading and error states skip this block and are mirrored below unchanged.
        if (result.state == LiveDataState.FINISH) {
            cart = result.data

            // A started request will publish its own result, so mirroring the plain finish here
            // would publish twice.
            if (refreshCartInApi()) {
                return
            }
        }

        // The state is copied while the cart is mapped to its phase. Null data stays null.
        refreshCartLiveData.value = LoaderLiveDataResult.duplicateInstance(result) { data ->
            data?.let { getCurrentCheckoutPhase(it) }
        }
    }

    /**
     * The checks run in order, and the first one that fails wins. An invalid address gives ADDRESS
     * even when uploads are unfinished. A reorder with a valid address gives SUMMARY whatever the
     * upload state.
     */
    internal fun getCurrentCheckoutPhase(cart: CheckoutCart): CheckoutPhase {
        return when {
            !isSelectedShippingAddressValid() -> CheckoutPhase.ADDRESS
            !cart.isReorder && !uploadService.isCompleted() -> CheckoutPhase.UPLOAD
            else -> CheckoutPhase.SUMMARY
        }
    }

}
