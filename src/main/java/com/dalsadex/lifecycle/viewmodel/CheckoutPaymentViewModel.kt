/*
 * Runs the payment step of checkout: it loads the user profile, prepares and refreshes the cart,
 * and exposes prices, shipping choices and coupon, pot and subscription state to the UI. Each
 * protected API call is asynchronous and reports through one of several InstantLiveData channels
 * as a LiveDataResult tagged with a loader id, so a single channel can serve several operations.
 * Most changes end in fetchCart, which re-reads the cart and rewrites the derived fields and the
 * shipping item list. Scalar state lives in SavedStateHandle, while cart, products and the item
 * list are plain fields. initSummary starts the flow, but the cart-dependent calls do nothing
 * until the public cart field is assigned, because no code in this class sets it.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.adapter.RelayAddressShippingMethodItem
import com.dalsadex.adapter.ShippingAddressShippingMethodItem
import com.dalsadex.adapter.ShippingMethodItem
import com.dalsadex.adapter.StandardShippingMethodItem
import com.dalsadex.data.api.herev7.HereV7Results
import com.dalsadex.data.api.local.Advantage
import com.dalsadex.data.api.local.MyCartInfo
import com.dalsadex.data.api.local.MyCartProduct
import com.dalsadex.data.api.local.ProfileInfo
import com.dalsadex.data.api.local.ShippingMethod
import com.dalsadex.data.api.local.v5.FlyerConfig
import com.dalsadex.data.api.remote.ProductRecipient
import com.dalsadex.data.api.remote.RecipientsData
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.domain.PaymentPhase
import com.dalsadex.data.domain.ProductConfigPair
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.exception.WebServiceException
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.loader.CheckoutUpdateShippingMethodArguments
import com.dalsadex.service.AddressService
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.GenericResponseCallback
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.HereAPIProvider
import com.dalsadex.service.LiveDataResponseListener
import com.dalsadex.service.OrderService
import com.dalsadex.service.PaymentService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ApiHelper
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductHelper
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class CheckoutPaymentViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        private const val LOG_TAG = "CheckoutPayment"

        /**
         * Matched case-insensitively against Advantage.kind in getOriginalPriceAdvantage.
         */
        const val ADVANTAGE_ORIGINAL_PRICE = "original_price"
        /**
         * The ARGUMENT_* keys name the request parameters that are bundled into
         * LiveDataResponseListener results, so observers can see which coupon, address or
         * recipient a result belongs to.
         */
        const val ARGUMENT_COUPON_CODE = "CouponCode"
        const val ARGUMENT_ADDRESS_API_ID = "AddressApiId"
        const val ARGUMENT_EMAIL = "email"
        const val ARGUMENT_UUID = "uuid"
    }

    /**
     * Holds a cart product's configuration together with its chosen flyer, as returned by
     * getProductsFlyerConfig.
     */
    class ProductFlyer(
        val config: ProductConfigPair,
        val flyerConfig: FlyerConfig,
    )

    /**
     * These lateinit services are filled by App.inject in init, so reading any of them before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var errorTracker: ErrorTracker
    @Inject
    lateinit var addressService: AddressService
    @Inject
    lateinit var orderService: OrderService
    @Inject
    lateinit var checkoutService: CheckoutService
    @Inject
    lateinit var paymentService: PaymentService
    @Inject
    lateinit var protectedApi: ProtectedAPIProvider
    @Inject
    lateinit var hereApi: HereAPIProvider
    @Inject
    lateinit var propertiesService: PropertiesService

    /**
     * couponUpdateLiveData carries both the apply and the remove loader ids, and
     * cartUpdateLiveData is shared by load, confirm, address, phone and shipping-method
     * operations, so observers must check the loader id.
     */
    val couponUpdateLiveData = InstantLiveData<LiveDataResult>()
    val potUpdateLiveData = InstantLiveData<LiveDataResult>()
    val cartUpdateLiveData = InstantLiveData<LiveDataResult>()
    val changeEmailUpdateLiveData = InstantLiveData<LiveDataResult>()
    val subscriptionUpdateLiveData = InstantLiveData<LiveDataResult>()

    /**
     * Only reset to a new load instance by initSummary; its error state lets initSummary retry.
     */
    var userProfile = InstantLiveData<LoaderLiveDataResult<ProfileInfo>>()
    /**
     * These fields are not kept in SavedStateHandle, so unlike the properties below they start
     * from their defaults after process recreation until fetchCart fills them again.
     */
    var userTotalCredits = 0.0
    var couponPrice = 0.0
    var potToUse = 0.0
    var products: List<MyCartProduct> = mutableListOf()
    var shippingMethodsList = arrayListOf<ShippingMethodItem>()
    var cart: CheckoutCart? = null

    /**
     * Despite the name, this is true when at least one cart product is digital; a null cart or an
     * empty product list gives false.
     */
    val hasNoPhysicalProducts: Boolean
        get() = cart?.products?.find { ProductHelper.isDigitalProduct(it.variantSku) } != null

    val hasPhysicalProducts: Boolean
        get() = cart?.products?.find { !ProductHelper.isDigitalProduct(it.variantSku) } != null

    /**
     * True only for a cart that has at least one digital product and no physical one.
     */
    val hasOnlyNoPhysicalProducts: Boolean
        get() = hasNoPhysicalProducts && !hasPhysicalProducts

    /**
     * Each SavedStateHandle-backed property reads its key with a default and writes straight
     * through, so the value survives process recreation; stored values must be types
     * SavedStateHandle can save.
     */
    var orderOk: Boolean
        get() = savedStateHandle["orderOk"] ?: false
        set(value) = savedStateHandle.set("orderOk", value)

    var isBlacklisted: Boolean
        get() = savedStateHandle["blacklisted"] ?: false
        set(value) = savedStateHandle.set("blacklisted", value)

    var initialLoad: Boolean
        get() = savedStateHandle["initialLoad"] ?: true
        /**
         * Only fetchCart clears this flag, after the first successful cart load, which makes
         * initCart skip the address and confirm steps from then on.
         */
        private set(value) = savedStateHandle.set("initialLoad", value)

    var shippingPrice: Double
        get() = savedStateHandle["shippingPrice"] ?: 0.0
        set(value) = savedStateHandle.set("shippingPrice", value)

    var discountedShippingPrice: Double
        get() = savedStateHandle["discountedShippingPrice"] ?: 0.0
        set(value) = savedStateHandle.set("discountedShippingPrice", value)

    var productsPrice: Double
        get() = savedStateHandle["productsPrice"] ?: 0.0
        set(value) = savedStateHandle.set("productsPrice", value)

    var payPrice: Double
        get() = savedStateHandle["payPrice"] ?: 0.0
        set(value) = savedStateHandle.set("payPrice", value)

    var couponCode: String?
        get() = savedStateHandle["couponCode"]
        set(value) = savedStateHandle.set("couponCode", value)

    var potIncluded: Boolean
        get() = savedStateHandle["potIncluded"] ?: false
        set(value) = savedStateHandle.set("potIncluded", value)

    var shippingMethods: List<ShippingMethod>
        get() = savedStateHandle["shippingMethods"] ?: mutableListOf()
        set(value) = savedStateHandle.set("shippingMethods", value)

    var selectedShippingMethodId: Int
        get() = savedStateHandle["selectedShippingMethodId"] ?: 0
        /**
         * Set from the server's chosen method in fetchCart and optimistically in
         * updateShippingMethod; 0 is the default when no method has been chosen.
         */
        private set(value) = savedStateHandle.set("selectedShippingMethodId", value)

    var deliveryPoint: String
        get() = savedStateHandle["deliveryPoint"] ?: ""
        private set(value) = savedStateHandle.set("deliveryPoint", value)

    /**
     * While the key is unset, this falls back to the live subscription flag from
     * propertiesService; once written, the saved value wins.
     */
    var subscriptionActivated: Boolean
        get() = savedStateHandle["subscriptionActivated"] ?: propertiesService.isUserHaveActiveSubscription
        set(value) = savedStateHandle.set("subscriptionActivated", value)

    val selectedShippingMethod: ShippingMethod?
        get() = getShippingMethod(selectedShippingMethodId)

    /**
     * Gives null whenever the selected method is a relay method, and otherwise the current
     * shipping address, which may also be null.
     */
    val finalShippingAddress: ShippingAddress?
        get() = if (isRelayShippingMethod(selectedShippingMethod)) null else shippingAddress

    /**
     * Searches the current shippingMethods, so an id from a previous cart, or 0, yields null.
     */
    fun getShippingMethod(id: Int): ShippingMethod? {
        return shippingMethods.find { it.id == id }
    }

    fun isRelayShippingMethod(shippingMethod: ShippingMethod?): Boolean {
        return shippingMethod?.isRelay == true
    }

    /**
     * Not saved in SavedStateHandle: it reads and writes the LiveData owned by checkoutService, so
     * the address is shared with whatever else observes that service.
     */
    var shippingAddress: ShippingAddress?
        get() = checkoutService.shippingAddressLiveData.value
        set(value) = run { checkoutService.shippingAddressLiveData.value = value }

    var additionalEmail: String?
        get() = savedStateHandle["additionalEmail"]
        set(value) = savedStateHandle.set("additionalEmail", value)

    /**
     * Declared nullable, but the getter turns a missing key into 0.0, so reads never return null.
     */
    var processingPrice: Double?
        get() = savedStateHandle["processingPrice"] ?: 0.0
        set(value) = savedStateHandle.set("processingPrice", value)

    var advantages: List<Advantage>
        get() = savedStateHandle["advantages"] ?: emptyList()
        set(value) = savedStateHandle.set("advantages", value)

    init {
        // Injection must happen here before any method touches the lateinit services or
        // subscriptionActivated's fallback.
        App.inject(this)
    }

    fun initSummary() {
        // Runs on every call, even when the profile is already loaded and the method returns
        // early.
        paymentService.chooseLastPaymentMethodSelectedIfExists()

        // A profile that is loading or already loaded is not requested again; a null or error
        // state falls through and triggers a new request.
        if (userProfile.value?.state == LiveDataState.LOAD
            || userProfile.value?.state == LiveDataState.FINISH
        ) {
            return
        }

        // Uses a direct value assignment, unlike the callbacks below, which post because they may
        // not run on the main thread.
        userProfile.value = LoaderLiveDataResult.createLoadInstance(Constant.LOADER_ID_CHECKOUT_LOAD_USER_PROFILE)

        val request = protectedApi.getUserProfile()
        request.enqueue(
            ProtectedResponseCallback(
                object : GenericResponseListener<ProfileInfo> {
                    override fun onSuccess(result: ProfileInfo) {
                        userProfile.postValue(LoaderLiveDataResult.createFinishInstance(data = result))
                        // The cart work starts only after the profile loads; a failed profile load
                        // leaves the cart untouched.
                        initCart()
                    }

                    override fun onFailure(exception: Exception) {
                        userProfile.postValue(
                            LoaderLiveDataResult.createErrorInstance(
                                Constant.LOADER_ID_CHECKOUT_LOAD_USER_PROFILE,
                                error = exception
                            )
                        )
                    }
                },
            )
        )
    }

    // A mini vintage product takes precedence; otherwise the first product with a LovelyMessage flyer is used
    fun getProductsFlyerConfig(): ProductFlyer? {
        val cart = cart ?: return null
        var productFlyer: ProductFlyer? = null

        // Example: with products A (flyer, not mini vintage), B (no flyer) and C (flyer, mini
        // vintage), A is remembered first but C is returned as soon as it is reached; without C
        // the result is A. A mini vintage product with no such flyer is skipped.
        for (product in cart.products) {
            val flyerConfig =
                product.config.productConfig.flyers?.find { it.type == "LovelyMessage" } ?: continue

            if (ProductHelper.isMiniVintageProduct(product.variantSku)) {
                return ProductFlyer(
                    config = product.config,
                    flyerConfig = flyerConfig,
                )
            }
            if (productFlyer == null) {
                productFlyer = ProductFlyer(
                    config = product.config,
                    flyerConfig = flyerConfig,
                )
            }
        }

        return productFlyer
    }

    fun loadShippingAddressCoordinates(
        context: Context,
        shippingAddress: ShippingAddress,
        coordinatesCallback: (Double, Double) -> Unit,
    ) {
        // Builds a space-separated free-text query of street, postal code, city and country; if
        // any of these is null, %s renders it as the text null.
        val addressQuery = String.format(
            "%s %s %s %s",
            shippingAddress.address1,
            shippingAddress.postalCode,
            shippingAddress.city,
            shippingAddress.country
        )
        // The geocoding key is read from string resources, so a Context is required.
        val apiKey = context.getString(R.string.here_api_key)
        val request = hereApi.getGeoCoordinatesForAddress(addressQuery, apiKey)

        request.enqueue(
            GenericResponseCallback(
                object : GenericResponseListener<HereV7Results> {
                    override fun onSuccess(result: HereV7Results) {
                        val items = result.items
                        // An empty result is logged with its query and the callback is never
                        // invoked, so callers receive nothing for an address that could not be
                        // located.
                        if (items.isEmpty()) {
                            logWrongQuery(context, addressQuery)
                            return
                        }
                        // Only the first match's position is used, whatever the number of matches
                        // returned.
                        val coordinates = items.first().position
                        val lat = coordinates.lat
                        val lng = coordinates.lng

                        coordinatesCallback.invoke(lat, lng)
                    }

                    override fun onFailure(exception: Exception) {
                        // Network or parsing failures are only logged; the callback is not invoked
                        // on this path either.
                        Logger.error(LOG_TAG, "getGeoCoordinatesForAddress: $exception")
                    }
                },
            )
        )
    }

    private fun logWrongQuery(context: Context, query: String) {
        Logger.error(LOG_TAG, "here_geocode_wrong_query: $query")

        val bundle = Bundle()
        bundle.putString("query", query)
        // The unmatched query text is also sent as a parameter of an analytics event, alongside
        // the log line.
        FirebaseAnalytics.getInstance(context).logEvent("here_geocode_wrong_query", bundle)
    }

    fun applyCoupon(couponCode: String) {
        val cart = this.cart ?: return

        // Posts the load state before the request so the UI can show progress; the base listener
        // then handles failure.
        couponUpdateLiveData.postValue(LiveDataResult.createLoadInstance(Constant.LOADER_ID_CHECKOUT_APPLY_COUPON))

        protectedApi.addCoupon(cart.id, couponCode).enqueue(
            ProtectedResponseCallback(
                object : LiveDataResponseListener<ResponseBody>(
                    couponUpdateLiveData,
                    Constant.LOADER_ID_CHECKOUT_APPLY_COUPON,
                    bundleOf(ARGUMENT_COUPON_CODE to couponCode),
                ) {
                    // Calls the base handler first and logs the analytics event only after a
                    // successful apply.
                    override fun onSuccess(result: ResponseBody) {
                        super.onSuccess(result)
                        AnalyticsEventHelper.onCouponAppliedWithSuccess(couponCode)
                    }
                }),
        )
    }

    /**
     * Reports on the same channel as applyCoupon but under the remove loader id, and uses the base
     * listener's success and failure handling unchanged.
     */
    fun removeCoupon() {
        val cart = this.cart ?: return

        couponUpdateLiveData.postValue(LiveDataResult.createLoadInstance(Constant.LOADER_ID_CHECKOUT_REMOVE_COUPON))

        protectedApi.deleteCoupon(cart.id).enqueue(
            ProtectedResponseCallback(
                LiveDataResponseListener(
                    couponUpdateLiveData,
                    Constant.LOADER_ID_CHECKOUT_REMOVE_COUPON,
                ),
            ),
        )
    }

    fun chooseSubscription() {
        // This load state is posted before the cart check, so it is also emitted when cart is null
        // and nothing else follows.
        couponUpdateLiveData.postValue(LiveDataResult.createLoadInstance(Constant.LOADER_ID_CHECKOUT_REMOVE_COUPON))

        val cart = this.cart ?: return

        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                // execute runs the deletion synchronously, which is why it runs on the IO
                // dispatcher; any thrown exception becomes an error result with an empty Bundle.
                protectedApi.deleteCoupon(cart.id).execute()
            } catch (exception: Exception) {
                couponUpdateLiveData.postValue(
                    LiveDataResult.createErrorInstance(Constant.LOADER_ID_CHECKOUT_REMOVE_COUPON, Bundle(), exception)
                )
                return@launch
            }

            // The response is inspected on the main thread; only a successful removal leads on to
            // useSubscription, so the subscription is never applied while the coupon deletion
            // failed.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    couponUpdateLiveData.postValue(LiveDataResult.createFinishInstance(Constant.LOADER_ID_CHECKOUT_REMOVE_COUPON))
                    useSubscription()
                } else {
                    couponUpdateLiveData.postValue(
                        LiveDataResult.createErrorInstance(
                            Constant.LOADER_ID_CHECKOUT_REMOVE_COUPON,
                            Bundle(),
                            ApiHelper.getApiResponseError(response),
                        )
                    )
                }
            }
        }
    }

    fun useSubscription() {
        val cart = this.cart ?: return

        subscriptionUpdateLiveData.postValue(LiveDataResult.createLoadInstance(Constant.LOADER_ID_CHECKOUT_ENABLE_SUBSCRIPTION))

        // Both the subscription id from propertiesService and the cart id are sent to the server.
        protectedApi.applySubscriptionOnPriceOfCart(propertiesService.subscriptionId, cart.id)
            .enqueue(
                ProtectedResponseCallback(
                    object : LiveDataResponseListener<ResponseBody>(
                        subscriptionUpdateLiveData,
                        Constant.LOADER_ID_CHECKOUT_ENABLE_SUBSCRIPTION,
                    ) {
                        override fun onSuccess(result: ResponseBody) {
                            // The flag is set before the base handler runs, so anything the base
                            // handler triggers already sees the subscription as active.
                            subscriptionActivated = true
                            AnalyticsEventHelper.onSubscriptionActivated()
                            super.onSuccess(result)
                        }
                    },
                ),
            )
    }

    fun removeSubscription() {
        val cart = this.cart ?: return

        subscriptionUpdateLiveData.postValue(
            LiveDataResult.createLoadInstance(
                Constant.LOADER_ID_CHECKOUT_DISABLE_SUBSCRIPTION
            )
        )

        protectedApi.removeSubscriptionFromCart(propertiesService.subscriptionId, cart.id)
            .enqueue(
                ProtectedResponseCallback(
                    object : LiveDataResponseListener<ResponseBody>(
                        subscriptionUpdateLiveData,
                        Constant.LOADER_ID_CHECKOUT_DISABLE_SUBSCRIPTION,
                    ) {
                        override fun onSuccess(result: ResponseBody) {
                            // Cleared before the base handler runs, mirroring useSubscription.
                            subscriptionActivated = false
                            super.onSuccess(result)
                        }
                    },
                ),
            )
    }

    fun applyPot() {
        val cart = this.cart ?: return

        potUpdateLiveData.postValue(
            LiveDataResult.createLoadInstance(
                Constant.LOADER_ID_CHECKOUT_APPLY_POT,
            ),
        )

        protectedApi.applyPot(cart.id).enqueue(
            ProtectedResponseCallback(
                object : LiveDataResponseListener<ResponseBody>(
                    potUpdateLiveData,
                    Constant.LOADER_ID_CHECKOUT_APPLY_POT,
                ) {
                    override fun onSuccess(result: ResponseBody) {
                        // Set at once on success; the next fetchCart recomputes it from the
                        // server's pot price, which may differ.
                        potIncluded = true

                        super.onSuccess(result)
                    }
                },
            ),
        )
    }

    fun removePot() {
        val cart = this.cart ?: return

        potUpdateLiveData.postValue(
            LiveDataResult.createLoadInstance(
                Constant.LOADER_ID_CHECKOUT_REMOVE_POT,
            ),
        )

        protectedApi.deletePot(cart.id).enqueue(
            ProtectedResponseCallback(
                object : LiveDataResponseListener<ResponseBody>(
                    potUpdateLiveData,
                    Constant.LOADER_ID_CHECKOUT_REMOVE_POT,
                ) {
                    override fun onSuccess(result: ResponseBody) {
                        potIncluded = false

                        super.onSuccess(result)
                    }
                },
            ),
        )
    }

    /**
     * On the first load, a saved address with an API id goes through updateOrderAddress then
     * confirmCart then fetchCart; without one it goes straight to confirmCart then fetchCart.
     * Later calls only refresh. If cart is null during the first load, both paths return and
     * nothing is fetched.
     */
    private fun initCart() {
        if (initialLoad) {
            // also returns its receiver, so the elvis branch runs only when the address or its
            // apiId is null, never after updateOrderAddress has started.
            shippingAddress?.apiId?.also {
                updateOrderAddress(it)
            } ?: confirmCart()
        } else {
            fetchCart()
        }
    }

    fun fetchCart() {
        val session = paymentService.getPaymentSession()
        // Once the payment session is in its finalize phase, the cart is no longer refreshed, so
        // the shown figures stay as they were at that point.
        if (session != null
            && session.phase == PaymentPhase.FINALIZE
        ) {
            return
        }

        cartUpdateLiveData.postValue(LiveDataResult.createLoadInstance(Constant.LOADER_ID_CHECKOUT_LOAD_CART))
        protectedApi.getCart().enqueue(
            ProtectedResponseCallback(
                object : LiveDataResponseListener<MyCartInfo>(
                    cartUpdateLiveData,
                    Constant.LOADER_ID_CHECKOUT_LOAD_CART,
                ) {
                    override fun onSuccess(result: MyCartInfo) {
                        // Cleared on the first successful load, so later initCart calls go
                        // straight to this refresh.
                        initialLoad = false
                        orderOk = result.isOrderOk
                        products = result.products
                        shippingMethods = result.shippingMethods
                        // The list is rebuilt from scratch: one standard item per method, then a
                        // detail item inserted just after the selected method.
                        shippingMethodsList.clear()
                        for (shippingMethod in shippingMethods) {
                            shippingMethodsList.add(StandardShippingMethodItem(shippingMethod))
                        }
                        selectedShippingMethodId = result.shippingMethodChosen ?: 0

                        if (isRelayShippingMethod(selectedShippingMethod)) {
                            deliveryPoint = result.deliveryPoint ?: ""
                            val relayShippingAddress =
                                orderService.getRelayShippingAddress()
                            // Example: methods with ids 10, 20 and 30 with 20 chosen give index 1,
                            // so the relay item goes to index 2, between the items for 20 and 30.
                            val pickupPoint = shippingMethods.indexOfFirst { it == selectedShippingMethod }
                            // A saved relay address is shown only when it belongs to the selected
                            // method; otherwise no relay item is added.
                            if (relayShippingAddress != null
                                && relayShippingAddress.shippingMethodId == selectedShippingMethodId
                            ) {
                                shippingMethodsList.add(
                                    pickupPoint + 1,
                                    RelayAddressShippingMethodItem(
                                        selectedShippingMethod!!,
                                        relayShippingAddress,
                                    ),
                                )
                            }
                        } else {
                            // When the chosen id matches no method, for example 0 from a null
                            // choice, indexOfFirst returns -1 and the address item is inserted at
                            // index 0.
                            val standardShippingMethod =
                                shippingMethods.indexOfFirst { it == selectedShippingMethod }
                            if (shippingAddress != null) {
                                shippingMethodsList.add(
                                    standardShippingMethod + 1,
                                    ShippingAddressShippingMethodItem(
                                        shippingAddress!!,
                                    ),
                                )
                            }
                        }
                        // Prefers the original shipping price and falls back to the plain price,
                        // then 0; for example, an original of 5.0 and a plain price of 3.0 with no
                        // discounted value give 5.0 here and 3.0 for the discounted price.
                        shippingPrice = result.prices.originalShippingPrice
                            ?: result.prices.shippingPrice
                                    ?: 0.0
                        discountedShippingPrice = result.prices.discountedShippingPrice
                            ?: result.prices.shippingPrice
                                    ?: 0.0
                        productsPrice = result.prices.originalPrice
                        payPrice = result.prices.appliedPrice
                        // An empty code becomes null, and any other code is upper-cased with
                        // Locale.ROOT so the result does not depend on the device language; for
                        // example, abc becomes ABC.
                        couponCode = result.couponCode
                            ?.takeIf { it.isNotEmpty() }
                            ?.uppercase(Locale.ROOT)
                        couponPrice = result.prices.couponsPrice
                        userTotalCredits = result.totalCredits
                        // The pot counts as included whenever its price is above zero, which can
                        // overwrite the flag set optimistically by applyPot or removePot.
                        potIncluded =
                            result.prices.potPrice > 0
                        potToUse = result.prices.potPrice
                        processingPrice = result.prices.processingPrice
                        advantages = result.advantages

                        // Every field is written before the base handler runs, so observers
                        // reacting to the result read the refreshed values.
                        super.onSuccess(result)
                    }

                    override fun onFailure(exception: Exception) {
                        // Only this exact server message marks the user as blacklisted; the flag
                        // is persisted, and the tracker receives the order id, or an empty string
                        // when cart is null.
                        if (exception is WebServiceException
                            && exception.serverMessage == "cart_err_user_is_blacklisted"
                        ) {
                            isBlacklisted = true
                            errorTracker.logError("Payment", Exception("blacklisted"), cart?.orderId ?: "")
                        }
                        super.onFailure(exception)
                    }
                },
            ),
        )
    }

    fun updateRecipientOfProduct(email: String, uuid: String) {
        val cart = this.cart ?: return

        changeEmailUpdateLiveData.postValue(
            LiveDataResult.createLoadInstance(
                Constant.LOADER_ID_CHECKOUT_UPDATE_EMAIL_OF_NO_PHYSICAL_PRODUCT,
            ),
        )

        // A single recipient, identified by the product's uuid, is sent for the update.
        val recipient = listOf(ProductRecipient(uuid = uuid, email = email))
        val data = RecipientsData(recipient)

        protectedApi.updateRecipient(cart.id, data).enqueue(
            ProtectedResponseCallback(
                object : LiveDataResponseListener<ResponseBody>(
                    changeEmailUpdateLiveData,
                    Constant.LOADER_ID_CHECKOUT_UPDATE_EMAIL_OF_NO_PHYSICAL_PRODUCT,
                    bundleOf(
                        ARGUMENT_EMAIL to email,
                        ARGUMENT_UUID to uuid,
                    ),
                ) {
                    // The base success handler is not called here; a cart refresh follows, and its
                    // progress appears on cartUpdateLiveData instead of this channel.
                    override fun onSuccess(result: ResponseBody) {
                        AnalyticsEventHelper.onRecipientEmailUpdated()
                        fetchCart()
                    }
                },
            ),
        )
    }

    fun updateOrderAddress(addressApiId: Long) {
        val cart = this.cart ?: return

        cartUpdateLiveData.postValue(
            LiveDataResult.createLoadInstance(
                Constant.LOADER_ID_CHECKOUT_UPDATE_ORDER_ADDRESS,
            ),
        )

        // Uses the order id, not the cart id, unlike the other cart calls.
        protectedApi.updateOrderShippingAddress(cart.orderId, addressApiId).enqueue(
            ProtectedResponseCallback(
                object : LiveDataResponseListener<ResponseBody>(
                    cartUpdateLiveData,
                    Constant.LOADER_ID_CHECKOUT_UPDATE_ORDER_ADDRESS,
                    bundleOf(ARGUMENT_ADDRESS_API_ID to addressApiId),
                ) {
                    override fun onSuccess(result: ResponseBody) {
                        // The success handler chains into confirmation rather than calling the
                        // base handler, so the sequence continues with confirmCart and then
                        // fetchCart.
                        confirmCart()
                    }
                },
            ),
        )
    }

    fun confirmCart() {
        val cart = this.cart ?: return

        cartUpdateLiveData.postValue(
            LiveDataResult.createLoadInstance(
                Constant.LOADER_ID_CHECKOUT_CONFIRM_CART,
            ),
        )

        // Confirmation needs both the cart id and the order id; on success the cart is reloaded
        // instead of calling the base handler.
        protectedApi.confirmCart(cart.id, cart.orderId).enqueue(
            ProtectedResponseCallback(
                object : LiveDataResponseListener<ResponseBody>(
                    cartUpdateLiveData,
                    Constant.LOADER_ID_CHECKOUT_CONFIRM_CART,
                ) {
                    override fun onSuccess(result: ResponseBody) {
                        fetchCart()
                    }
                },
            ),
        )
    }

    /**
     * Wraps the id and phone into arguments with no delivery point before delegating.
     */
    fun updateShippingAddressPhoneAndMethod(shippingMethodId: Int, shippingPhone: String) {
        updateShippingAddressPhoneAndMethod(
            CheckoutUpdateShippingMethodArguments(
                shippingMethodId = shippingMethodId,
                phoneNumber = shippingPhone,
            )
        )
    }

    fun updateShippingAddressPhoneAndMethod(arguments: CheckoutUpdateShippingMethodArguments) {
        // Without a current address there is nothing to update, so the phone number goes directly
        // into the shipping-method update.
        val shippingAddress = shippingAddress ?: run {
            updateShippingMethod(arguments.shippingMethodId, arguments.phoneNumber)
            return
        }

        // The address update's LiveData is observed forever, so each FINISH it emits starts
        // another shipping-method update.
        addressService.updateAddress(shippingAddress, true, arguments.phoneNumber)
            .observeForever { result ->
                result ?: return@observeForever

                when (result.state) {
                    // Load and error states are copied onto cartUpdateLiveData under the
                    // phone-update loader id by direct assignment, so they must arrive on the main
                    // thread.
                    LiveDataState.LOAD -> cartUpdateLiveData.value =
                        LiveDataResult.createLoadInstance(Constant.LOADER_ID_CHECKOUT_UPDATE_ORDER_ADDRESS_PHONE)

                    LiveDataState.ERROR -> cartUpdateLiveData.value =
                        LiveDataResult.createErrorInstance(
                            Constant.LOADER_ID_CHECKOUT_UPDATE_ORDER_ADDRESS_PHONE,
                            arguments.toBundle(),
                            result.error!!
                        )

                    // Uses the phone held by the captured address object, not
                    // arguments.phoneNumber.
                    LiveDataState.FINISH -> updateShippingMethod(
                        arguments.shippingMethodId,
                        shippingAddress.phone,
                    )
                }
            }
    }

    /**
     * Sends the current address's phone, which is null when there is no address.
     */
    fun updateShippingMethod(shippingMethodId: Int) {
        val shippingAddress = shippingAddress

        updateShippingMethod(shippingMethodId, shippingAddress?.phone)
    }

    private fun updateShippingMethod(shippingMethodId: Int, phoneNumber: String?) {
        // The saved relay address is looked up only when the target method is a relay method; an
        // unknown id counts as non-relay.
        val relayShippingAddress = if (isRelayShippingMethod(getShippingMethod(shippingMethodId))) {
            orderService.getRelayShippingAddress()
        } else {
            null
        }

        updateShippingMethod(
            CheckoutUpdateShippingMethodArguments(
                shippingMethodId = shippingMethodId,
                deliveryPoint = relayShippingAddress?.deliveryPointNumber,
                phoneNumber = relayShippingAddress?.phoneNumber ?: phoneNumber,
            )
        )
    }

    fun updateShippingMethod(arguments: CheckoutUpdateShippingMethodArguments) {
        val cart = this.cart ?: return

        cartUpdateLiveData.postValue(
            LiveDataResult.createLoadInstance(
                Constant.LOADER_ID_CHECKOUT_UPDATE_SHIPPING_METHOD
            )
        )

        protectedApi.updateShippingMethod(
            cartId = cart.id,
            shippingMethod = arguments.shippingMethodId,
            deliveryPoint = arguments.deliveryPoint,
            phoneNumber = arguments.phoneNumber,
        ).enqueue(
            ProtectedResponseCallback(
                object : LiveDataResponseListener<ResponseBody>(
                    cartUpdateLiveData,
                    Constant.LOADER_ID_CHECKOUT_UPDATE_SHIPPING_METHOD,
                    arguments.toBundle(),
                ) {
                    override fun onSuccess(result: ResponseBody) {
                        // The new id is stored before the refresh, so selectedShippingMethod
                        // reflects it at once; fetchCart then replaces it with the server's chosen
                        // id.
                        selectedShippingMethodId = arguments.shippingMethodId
                        fetchCart()
                    }
                },
            ),
        )
    }

    fun getOriginalPriceAdvantage(): Advantage? {
        // Returns the first advantage whose kind equals the constant, ignoring case.
        return advantages.find { it.kind.contentEquals(ADVANTAGE_ORIGINAL_PRICE, true) }
    }

    fun getFnacUserAdvantageHighestRank(): String {
        // Checks the two labels in list order and returns the first that appears among the loaded
        // profile's advantages; a profile that is not loaded, or one with neither label, gives
        // regular.
        return listOf("fnac_plus", "fnac").find { kind ->
            val advantage = userProfile.value?.data?.advantages?.find { it.label == kind }
            advantage != null
        } ?: "regular"
    }
}
