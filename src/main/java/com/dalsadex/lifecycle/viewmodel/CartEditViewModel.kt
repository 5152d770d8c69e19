/*
 * Keeps a server-side copy of the local cart in sync and exposes the refreshed prices, promos and
 * call state to the cart edit screen. refreshCartInApi waits 500 ms, creates a server cart through
 * createCartInApi when no id is stored, then sends the products to the logged-in or guest
 * endpoint. A successful refresh goes to onSuccessRefreshCart, which may recreate the cart, add or
 * delete a coupon and write remote prices onto each CartProductBunch. Coupon calls and cart
 * creation call refreshCartInApi again, and errors go through onCartError. Checkout is a separate
 * path: onStartCheckout stores the bunches and enables an observer on the order LiveData until the
 * order stops loading. The user methods at the end edit products through productService.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.local.CartId
import com.dalsadex.data.api.local.RefreshedCart
import com.dalsadex.data.api.local.RefreshedCartCoupon
import com.dalsadex.data.api.local.RefreshedCartProduct
import com.dalsadex.data.api.remote.CartProducts
import com.dalsadex.data.domain.CartProductBunch
import com.dalsadex.data.domain.CartProductPrice
import com.dalsadex.data.domain.CartProductPromo
import com.dalsadex.data.domain.CurrentOrder
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.data.domain.ProductConfigPair
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductSku
import com.dalsadex.exception.APIUnauthorizedException
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.OnDemandObserver
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.GenericResponseCallback
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.OrderService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.service.UserService
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.getAcceptableProductsPromo
import com.dalsadex.util.getCartProducts
import com.dalsadex.util.getDisplayedProductBunches
import com.dalsadex.util.getProductsPriceWithGivenPromo
import com.dalsadex.util.getProductsPriceWithPromo
import com.dalsadex.util.isInternetAvailable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * The bunches in the inherited cartItemsLiveData are changed in place: refreshes set their
 * remotePrice and remotePromo fields and do not replace the list.
 */
class CartEditViewModel : BaseCartEditViewModel(1) {

    companion object {
        private const val LOG_TAG = "CartEdit"
    }

    /**
     * Holds the server's product lines after a successful refresh and is set to null when a
     * refresh fails.
     */
    val refreshedProducts: InstantLiveData<List<RefreshedCartProduct>?> = InstantLiveData()
    /**
     * Holds the server's applied total after a successful refresh, or the locally computed total
     * when a refresh fails.
     */
    val refreshedTotalPrice: InstantLiveData<Double?> = InstantLiveData()
    /**
     * Load, finish or error state of the cart API calls. Error instances carry a loader id such as
     * LOADER_ID_CREATE_CART so observers can tell which call failed; an exception from
     * getCartProducts uses id 0.
     */
    val apiCartLiveData: InstantLiveData<LoaderLiveDataResult<Boolean>> =
        InstantLiveData<LoaderLiveDataResult<Boolean>>()

    @Inject
    lateinit var orderService: OrderService

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var protectedApi: ProtectedAPIProvider

    @Inject
    lateinit var errorTracker: ErrorTracker

    @Inject
    lateinit var checkoutService: CheckoutService

    /**
     * Logged in means a non-empty stored email, and this decides between the protected and the
     * guest cart endpoints.
     */
    val isLogged: Boolean
        get() = !propertiesService.email.isNullOrEmpty()

    /**
     * Held between onStartCheckout and the FINISH result, then cleared so a later order emission
     * does not start checkout a second time.
     */
    private var checkoutBunches: List<ProductBunch>? = null
    /**
     * Registered in onInit and removed in onCleared; only its isEnabled flag changes between
     * checkouts.
     */
    private val checkoutOrderObserver: OnDemandObserver<LoaderLiveDataResult<CurrentOrder>>

    init {
        checkoutOrderObserver = OnDemandObserver(Observer(this::onCheckoutCartChanged))
        // Injection ends with onInit (see CartEditViewModel_MembersInjector), which observes the
        // order with this observer.
        App.inject(this)
    }

    /**
     * Zero means no server cart yet. createCartInApi only does work at zero, so recreateCart and
     * createNewCartOnCurrencyChange reset it to 0 first.
     */
    val cartId: Long
        get() = propertiesService.cartId

    override fun onInit() {
        super.onInit()
        orderService.orderLiveData.observeForever(checkoutOrderObserver)
    }

    override fun onCleared() {
        // observeForever is not tied to a lifecycle owner, so without this removal orderLiveData
        // would keep calling a cleared ViewModel.
        orderService.orderLiveData.removeObserver(checkoutOrderObserver)
        super.onCleared()
    }

    /**
     * The order is started before the observer is enabled. The enabling is launched on Main, the
     * thread where LiveData delivers to observers.
     */
    override fun onStartCheckout(bunches: List<ProductBunch>) {
        this.checkoutBunches = bunches
        orderService.startCartOrder()

        viewModelScope.launch(Dispatchers.Main) {
            checkoutOrderObserver.isEnabled = true
        }
    }

    private fun onCheckoutCartChanged(result: LoaderLiveDataResult<CurrentOrder>?) {
        // Null results are ignored and leave the observer state unchanged.
        result ?: return

        // Keep observing only while the order is loading
        checkoutOrderObserver.isEnabled = result.state == LiveDataState.LOAD

        if (result.state == LiveDataState.FINISH) {
            val bunches = checkoutBunches
            // With no stored bunches an error is posted and the FINISH result is not forwarded.
            if (bunches.isNullOrEmpty()) {
                checkoutLiveData.value =
                    LoaderLiveDataResult.createErrorInstance(
                        error = IllegalStateException(
                            "No products to checkout"
                        )
                    )
                return
            }
            checkoutBunches = null

            checkoutService.initFromCart(
                bunches,
                result.data!!
            )
        }

        // Every other result, including a FINISH after initFromCart, is mirrored unchanged into
        // checkoutLiveData.
        checkoutLiveData.value = LoaderLiveDataResult.duplicateInstance(result)
    }

    /**
     * When the refreshed line has a from line, the API price is read from that line and the local
     * price is this line's appliedPrice. Otherwise the API price is this line's appliedPrice and
     * the local price is the bunch's localPrice.upsellPrice.
     */
    private fun getProductApiPrice(
        bunch: CartProductBunch,
        product: RefreshedCartProduct,
        shouldApplyPromo: Boolean
    ): CartProductPrice {
        val mainProduct = product.from ?: product
        val localPrice = if (product.from != null) {
            product.appliedPrice
        } else {
            bunch.localPrice.upsellPrice
        }

        var apiPrice = mainProduct.appliedPrice

        // A couponPrice below 0.001 counts as zero. A local promo is only applied when the server
        // applied no coupon discount, so the discount is not counted twice. Example: couponPrice
        // 0.0 with a matching promo recomputes apiPrice; couponPrice 2.5 keeps the server's
        // appliedPrice.
        if (shouldApplyPromo && mainProduct.couponPrice < .001) {
            val promo = getAcceptableProductsPromo(pricesService,
                mainProduct.variantSku,
                mainProduct.quantity
            )

            if (promo != null) {
                apiPrice = getProductsPriceWithGivenPromo(
                    apiPrice,
                    promo
                )
            }
        }

        return CartProductPrice(apiPrice, localPrice)
    }

    /**
     * Does nothing when a cart id is stored. On success the new id is saved and a refresh runs. On
     * failure the raw exception is posted with LOADER_ID_CREATE_CART and a wrapped exception is
     * logged.
     */
    private fun createCartInApi() {
        if (cartId != 0L) {
            // Already has a cart
            Logger.debug(
                LOG_TAG,
                "existing cart id: $cartId"
            )
            return
        }

        apiCartLiveData.postValue(LoaderLiveDataResult.createLoadInstance())
        val currencyCode = pricesService.currency

        if (isLogged) {
            protectedApi.createCart(currencyCode).enqueue(
                ProtectedResponseCallback(object : GenericResponseListener<CartId> {
                    override fun onSuccess(data: CartId) {
                        saveCartIdAndRefresh(data)
                    }

                    override fun onFailure(exception: Exception) {
                        val e = Exception("Failed To create Cart: $exception")
                        onCartError(Constant.LOADER_ID_CREATE_CART, exception, e)
                    }
                })
            )
        } else {
            protectedApi.createGuestCart(currencyCode).enqueue(
                ProtectedResponseCallback(object : GenericResponseListener<CartId> {
                    override fun onSuccess(data: CartId) {
                        saveCartIdAndRefresh(data)
                    }

                    override fun onFailure(exception: Exception) {
                        val e = Exception("Failed To create Cart for Guest: $exception")
                        onCartError(Constant.LOADER_ID_CREATE_CART, exception, e)
                    }
                })
            )
        }
    }

    /**
     * The logException goes only to the tracker; observers of apiCartLiveData get the original
     * exception. After an unauthorized error the user is logged out and the refresh is retried 500
     * ms later on Main. isLogged is read again then, so the retry follows whatever login state
     * onLogout leaves.
     */
    internal fun onCartError(errorCode: Int, exception: Exception, logException: Exception = exception) {
        errorTracker.logError("Cart", logException)
        apiCartLiveData.postValue(
            LoaderLiveDataResult.createErrorInstance(
                error = exception,
                id = errorCode
            )
        )

        if (exception is APIUnauthorizedException) {
            userService.onLogout()
            viewModelScope.launch(Dispatchers.Main) {
                delay(500)
                refreshCartInApi()
            }
        }
    }

    private fun saveCartIdAndRefresh(cartId: CartId) {
        propertiesService.cartId = cartId.cartId
        refreshCartInApi()
    }

    private var refreshJob: Job? = null

    /**
     * Each call cancels a pending refresh and waits 500 ms, so only the last of several quick
     * calls reaches the API. For example, three count changes within 500 ms send one request.
     */
    fun refreshCartInApi() {
        if (refreshJob?.isActive == true) {
            refreshJob?.cancel()
        }

        refreshJob = viewModelScope.launch {
            delay(500)

            val items = cartItemsLiveData.value

            // An empty cart posts no state at all, so apiCartLiveData keeps its previous value.
            if (items.isNullOrEmpty()) {
                // Can't refresh null cart
                return@launch
            }

            if (cartId == 0L) {
                // Creating the cart saves the new id and calls this method again, which then does
                // the actual refresh.
                createCartInApi()
                return@launch
            }

            apiCartLiveData.postValue(LoaderLiveDataResult.createLoadInstance())

            // A failure while building the request is reported with id 0 and ends this refresh.
            val products: CartProducts = try {
                getCartProducts(
                    propertiesService,
                    items.map(CartProductBunch::bunch)
                )
            } catch (e: Exception) {
                onCartError(0, e)
                return@launch
            }

            if (isLogged) {
                refreshLoggedCart(products)
            } else {
                refreshGuestCart(products)
            }
        }
    }

    private fun refreshGuestCart(products: CartProducts) {
        protectedApi.refreshGuestCart(cartId, products)
            .enqueue(
                GenericResponseCallback(object : GenericResponseListener<RefreshedCart> {
                    override fun onSuccess(data: RefreshedCart) {
                        onSuccessRefreshCart(data)
                    }

                    override fun onFailure(exception: Exception) {
                        onFailRefreshCart(exception)
                    }
                })
            )
    }

    private fun refreshLoggedCart(products: CartProducts) {
        protectedApi.refreshCart(cartId, products)
            .enqueue(
                ProtectedResponseCallback(object : GenericResponseListener<RefreshedCart> {
                    override fun onSuccess(data: RefreshedCart) {
                        onSuccessRefreshCart(data)
                    }

                    override fun onFailure(exception: Exception) {
                        onFailRefreshCart(exception)
                    }
                })
            )
    }

    /**
     * The currency check comes first, because a mismatched cart is thrown away and refreshed anew.
     */
    private fun onSuccessRefreshCart(cart: RefreshedCart) {
        if (createNewCartOnCurrencyChange(cart)) {
            return
        }

        // An enabled subscription and a coupon are not kept together: a cart with one loses its
        // server coupon. The FINISH state then comes from the refresh that follows the delete.
        val containSubscribable = cart.refreshedCartProducts.firstOrNull { it.subscription?.isEnabled == true } != null
        if (!containSubscribable) {
            applyOrRemovePromotionCoupon(cart.refreshedCartCoupons)
        } else if (cart.refreshedCartCoupons.isNotEmpty()) {
            deleteCouponOfCart()
        } else {
            apiCartLiveData.postValue(LoaderLiveDataResult.createFinishInstance())
        }

        // Server lines are matched to bunches by uuid. Server lines without a match are skipped,
        // and bunches without a match keep their previous remote values.
        val items = cartItemsLiveData.value

        if (items != null) {
            // Local promos are used for prices only when no bunch is in a subscription, the same
            // rule as in getCalculatedLocalTotalPrice.
            val shouldApplyPromo = items.firstOrNull { it.bunch.isInSubscription } == null
            for (refreshedProduct in cart.refreshedCartProducts) {
                val bunch = items.firstOrNull { it.bunch.uniqueId == refreshedProduct.uuid } ?: continue
                val promo = refreshedProduct.promo
                // A remote promo is kept only when it has at least one eligible coupon.
                bunch.remotePromo = if (promo != null && promo.eligibleCoupons.isNotEmpty()) {
                    CartProductPromo(refreshedProduct.sku, promo.promoTitle, promo.eligibleCoupons)
                } else {
                    null
                }
                bunch.remotePrice = getProductApiPrice(bunch, refreshedProduct, shouldApplyPromo)
            }
        }

        refreshedProducts.postValue(cart.refreshedCartProducts)
        refreshedTotalPrice.postValue(cart.appliedPrice)

        // Marks the cart as refreshed at least once; onFailRefreshCart recreates only carts with
        // this flag cleared.
        propertiesService.isNewCart = false
    }

    private fun onFailRefreshCart(exception: Exception) {
        // Clearing the remote values makes the bunches show local prices again.
        cartItemsLiveData.value?.run {
            forEach {
                it.remotePromo = null
                it.remotePrice = null
            }
        }

        refreshedProducts.postValue(null)
        refreshedTotalPrice.postValue(getCalculatedLocalTotalPrice())
        // A cart that has never refreshed successfully is not recreated, so a failing new cart
        // does not cause a create-and-refresh loop.
        if (!propertiesService.isNewCart) {
            // This is a old cart, try to recreate
            recreateCart()
        }
        onCartError(Constant.LOADER_ID_REFRESH_CART, exception, Exception("Failed To refresh Cart with products ${cartItemsLiveData.value.toString()}"))
    }

    private fun recreateCart() {
        // Without internet the stored cart id is kept and nothing is sent.
        if (isInternetAvailable()) {
            propertiesService.cartId = 0
            createCartInApi()
        }
    }

    private fun createNewCartOnCurrencyChange(cart: RefreshedCart?): Boolean {
        // A null cart also counts as a mismatch. Example: a cart in EUR while prices are in USD
        // resets the id and creates a new cart, and true tells the caller to skip the rest.
        if (cart?.currency != pricesService.currency) {
            propertiesService.cartId = 0
            createCartInApi()
            return true
        }

        return false
    }

    /**
     * The local promo is compared only with the server's first coupon. No promo code: any server
     * coupon is deleted and FINISH is posted at once, while the delete is still pending. Same
     * code: FINISH. Different or missing: the promo's coupon is added.
     */
    private fun applyOrRemovePromotionCoupon(coupons: List<RefreshedCartCoupon>) {
        val products = productService.cartService.getCartLiveData().value?.listProducts() ?: emptyList()
        val promo = getAcceptableProductsPromo(pricesService, products)

        if (promo?.couponCode.isNullOrEmpty()) {
            if (coupons.isNotEmpty()) {
                // Has coupon to delete
                deleteCouponOfCart()
            }

            apiCartLiveData.postValue(LoaderLiveDataResult.createFinishInstance())
            return
        }

        if (coupons.isNotEmpty() && promo?.couponCode == coupons.first().couponCode) {
            // Has the same coupon
            apiCartLiveData.postValue(LoaderLiveDataResult.createFinishInstance())
        } else {
            // Reached only when couponCode is non-empty, so promo and couponCode are non-null
            // here.
            addPromotionCouponToCart(promo!!.couponCode!!)
        }
    }

    private fun addPromotionCouponToCart(couponCode: String) {
        // On success the cart is refreshed, and that refresh finds the same coupon on the server
        // and posts FINISH.
        protectedApi.addPromotion(cartId, couponCode)
            .enqueue(
                ProtectedResponseCallback(object : GenericResponseListener<ResponseBody> {
                    override fun onSuccess(data: ResponseBody) {
                        AnalyticsEventHelper.onCouponAppliedWithSuccess(couponCode)
                        refreshCartInApi()
                    }

                    override fun onFailure(exception: Exception) {
                        Logger.error(
                            LOG_TAG,
                            "Can't add promo",
                            exception
                        )
                        val e = Exception("Failed To add Coupon $exception")
                        onCartError(Constant.LOADER_ID_ADD_PROMOTION_CART, exception, e)
                    }
                })
            )
    }

    private fun deleteCouponOfCart() {
        // On success the cart is refreshed, so server prices and coupon state are read again.
        protectedApi.deleteCoupon(cartId)
            .enqueue(
                ProtectedResponseCallback(object : GenericResponseListener<ResponseBody> {
                    override fun onSuccess(data: ResponseBody) {
                        refreshCartInApi()
                    }

                    override fun onFailure(exception: Exception) {
                        Logger.error(
                            LOG_TAG,
                            "Can't remove promo",
                            exception
                        )
                        val e = Exception("Failed To Remove Coupon $exception")
                        onCartError(Constant.LOADER_ID_DELETE_PROMOTION_CART, exception, e)
                    }
                })
            )
    }


    /**
     * Sums the promo-aware price of each displayed bunch, and a bunch with a null price adds 0.
     */
    private fun getCalculatedLocalTotalPrice(): Double {
        var price = 0.0

        val bunches = getDisplayedProductBunches(
            getCart().listProducts(),
            propertiesService.subscriptionRemainingPrints
        )
        val shouldApplyPromo = bunches.firstOrNull { it.isInSubscription } == null

        bunches.forEach { bunch ->
            price += getProductsPriceWithPromo(pricesService,
                bunch,
                shouldApplyPromo
            ) ?: 0.0
        }

        return price
    }


    // User methods

    fun changeProductCount(product: Product, offset: Int) {
        // The offset is added as given and may be negative; for example, count 2 with offset -1
        // stores 1.
        product.count += offset

        productService.updateProduct(product)
    }

    fun selectFrameOfProduct(cartItem: CartProductBunch, frameColor: String) {
        val product = cartItem.bunch.mainProduct

        product.frameColor = frameColor
        // The frame colour is copied to every sub-product so the whole bunch shares one frame.
        product.subProducts.forEach { i -> i.frameColor = frameColor }

        productService.updateProduct(product)
    }

    fun saveProductAsProject(ids: LongArray) {
        productService.saveProductsAsProject(getCart(), ids)
    }

    /**
     * Returns without changes when the item has no upsell. When a local promo applies, the server
     * coupon is deleted, and the delete's success starts a refresh. An applied upsell goes back to
     * originalConfig with an empty ProductSku; otherwise the target config is used with
     * configPairs seeded from the original sku.
     */
    fun toggleUpsell(item: CartProductBunch, defaultFrameColor: String? = null) {
        val upsell = item.upsell ?: return

        val products = productService.cartService.getCartLiveData().value?.listProducts() ?: emptyList()

        if (getAcceptableProductsPromo(pricesService, products) != null) {
            deleteCouponOfCart()
        }

        val bunch = item.bunch
        val info = ProductEditHelper.createProductEditInfo(productEditService, bunch)
        val newConfig: ProductConfigPair
        val configPairs = ProductSku()

        if (upsell.isApplied) {
            newConfig = upsell.bunchUpsell.originalConfig
        } else {
            newConfig = upsell.targetConfig
            configPairs.set(upsell.bunchUpsell.originalConfig.sku)
        }

        ProductEditHelper.updateUpsellSku(info, newConfig, configPairs, defaultFrameColor)

        productService.saveProducts(info)
    }

    fun duplicateProduct(cartItem: CartProductBunch) {
        val ids = cartItem.bunch.products.map { product -> product.id }.toLongArray()
        productService.saveDuplicateProducts(ids)
    }

    fun duplicateProduct(product: Product, count: Int) {
        // Each copy is a clone with the given count and isProject set to false.
        productService.saveDuplicateProducts(listOf(product)) {
            productService: Product -> productService.clone().apply {
                this.count = count
                isProject = false
            }
        }
    }

    /**
     * Only a split bunch that is in a subscription adds its split bunch's ids. Duplicates are
     * removed while first-seen order is kept, for example [1, 2] and [2, 3] give [1, 2, 3].
     */
    fun geProductIds(item: CartProductBunch): LongArray {
        var ids = item.bunch.products.map { product -> product.id }.toLongArray()

        if (item.bunch.isSplit && item.bunch.isInSubscription) {
            item.bunch.splitBunch?.let { bundle ->
                ids += bundle.products.map { product -> product.id }.toLongArray()

                // Make ids unique
                ids = ids.toSet().toLongArray()
            }
        }

        return ids
    }
}
