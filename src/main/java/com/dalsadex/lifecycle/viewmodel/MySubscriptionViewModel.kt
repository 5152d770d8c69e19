/*
 * Holds the state of the user's print subscription for its screen: it fetches the subscription
 * record, the subscription product and the catalog categories, then derives warnings from the
 * remaining prints and shipments. loadData starts all three loads. The subscription load and the
 * category load each run only when there is no result yet or the last one failed. A successful
 * subscription fetch fills the plain fields and copies them into propertiesService. The warning
 * getters then compare those fields with the current cart, and loadDataProgressLiveData follows
 * the subscription result together with the inherited product result.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.Context
import com.dalsadex.App
import com.dalsadex.api.LoaderLiveDataResponseListener
import com.dalsadex.data.api.local.MySubscriptionInfo
import com.dalsadex.data.api.local.v5.CatalogContentConfig
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.livedata.ProgressLiveData
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lowerCaseCapitalizeAll
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.ProductService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ProductViewHelper
import java.text.SimpleDateFormat
import javax.inject.Inject

class MySubscriptionViewModel: BaseProductViewModel() {

    @Inject
    lateinit var propertiesService: PropertiesService

    @Inject
    lateinit var protectedApi: ProtectedAPIProvider

    @Inject
    lateinit var productService: ProductService

    /**
     * Carries only the load, finish or error state of the subscription fetch; the fetched values
     * are written to the plain fields below.
     */
    val subscriptionInfoResultLiveData = InstantLiveData<LiveDataResult>()
    val categoriesLiveData = InstantLiveData<LoaderLiveDataResult<List<CatalogContentConfig>>>()

    /**
     * Takes both the subscription result and the inherited product result as sources, so one
     * observer can follow both loads.
     */
    val loadDataProgressLiveData = ProgressLiveData().apply {
        addSource(subscriptionInfoResultLiveData)
        addSource(productLiveData)
    }

    /**
     * These defaults stay in place until a subscription fetch succeeds; until then the expiry text
     * is "?".
     */
    var remainingPrints = 0
    var expiredDateOfSubscription = "?"
    var remainingShipping = 0
    var subscriptionVariantSku:String?= null

    /**
     * Both the remote feature switch and the stored flag must be true; the flag is rewritten on
     * each successful fetch.
     */
    val isSubscriptionEnabled: Boolean
        get() {
            return RemoteConfigService.isSubscriptionFeatureActive() &&
                    propertiesService.isUserHaveActiveSubscription
        }

    private val isLastFreeShipment: Boolean
        get() = remainingShipping == 1

    /**
     * Can reach zero but never goes negative, because the cart count is capped at remainingPrints:
     * 5 remaining with 7 eligible prints in the cart gives 5 - 5 = 0.
     */
    private val printsLeftCount: Int
        get() = remainingPrints - getCountOfAllCartProductsInSubscription()

    private val isPrintsLeftInSubscription: Boolean
        get() = printsLeftCount > 0

    /**
     * True only for 1 to 9 prints left: 12 remaining with 4 in the cart leaves 8, so the warning
     * applies, while 0 left does not.
     */
    private val isLessThan10PrintsLeftInSubscription: Boolean
        get() = printsLeftCount in 1..9

    /**
     * Warns only when exactly one free shipment remains and the cart has not used up every
     * remaining print.
     */
    val shouldShowLastFreeShipmentWarning: Boolean
        get() =  isLastFreeShipment && isPrintsLeftInSubscription


    val shouldShowLessThanTenPrintsForNextShipmentWarning: Boolean
        get() = isLessThan10PrintsLeftInSubscription


    var isActive = true

    /**
     * Sent as the catalog key when requesting the category configs.
     */
    override val catalogSku = "subscription_print"

    init {
        // Fills the @Inject fields, which the getters and load methods read.
        App.inject(this)
    }

    fun loadData(context: Context){
        loadSubscriptionInformation()
        loadProduct(context)
        loadSubscriptionCategory(context)
    }

    /**
     * Sends no request while a load is pending or after a success, so repeated calls only retry
     * after an error. The response goes through ProductViewHelper.getEnabledCatalogContentConfigs
     * before it reaches categoriesLiveData.
     */
    fun loadSubscriptionCategory(context: Context) {
        val currentState = categoriesLiveData.value?.state
        if (currentState == null || currentState == LiveDataState.ERROR) {
            categoriesLiveData.value = LoaderLiveDataResult.createLoadInstance()
            publicConfigApi
                .getCatalogContentConfig(catalogSku, App.getInstance().apiLanguage)
                .enqueue(
                    LoaderLiveDataResponseListener.createInstance(
                        categoriesLiveData,
                        dataConverter = ProductViewHelper::getEnabledCatalogContentConfigs
                    )
                )
        }
    }

    fun loadSubscriptionInformation(){
        when(subscriptionInfoResultLiveData.value?.state){
            null, LiveDataState.ERROR ->{
                getMySubscriptionInformation()
            }
            else -> {
                //do nothing
            }
        }
    }

    fun getMySubscriptionInformation() {
        // Skips a second request while the current state is loading; the load state is posted
        // before the request is enqueued.
        if (subscriptionInfoResultLiveData.value?.state == LiveDataState.LOAD) return
        subscriptionInfoResultLiveData.postValue(LiveDataResult.createLoadInstance())
        protectedApi.getSubscriptionInformation().enqueue(ProtectedResponseCallback(
            object : GenericResponseListener<MySubscriptionInfo> {
                override fun onSuccess(body: MySubscriptionInfo) {
                    remainingPrints = body.remainingProduct
                    remainingShipping = body.remainingShipping
                    // Reads expiredAt as a timestamp with milliseconds and a literal Z, then
                    // formats it as the day and month name above the year, with words capitalised
                    // by lowerCaseCapitalizeAll.
                    val parsedDate = SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        App.getLocale()
                    ).parse(
                        body.expiredAt
                    )

                    expiredDateOfSubscription =
                        SimpleDateFormat(
                            "dd MMMM\nyyyy",
                            App.getLocale()
                        ).format(
                            parsedDate
                        ).lowerCaseCapitalizeAll()

                    subscriptionVariantSku = body.label

                    subscriptionInfoResultLiveData.postValue(LiveDataResult.createFinishInstance())

                    // Any status other than the exact string "active" marks the subscription as
                    // inactive, and that value is stored as the user's active-subscription flag.
                    isActive = body.status == IS_ACTIVE

                    propertiesService.isUserHaveActiveSubscription = isActive
                    propertiesService.subscriptionId = body.id
                    propertiesService.subscriptionType = body.label
                    propertiesService.subscriptionRemainingPrints = remainingPrints
                    propertiesService.subscriptionRemainingShipments = remainingShipping
                }

                override fun onFailure(exception: Exception) {
                    subscriptionInfoResultLiveData.postValue(
                        LiveDataResult.createErrorInstance(
                            error = exception
                        )
                    )
                }
            }
        ))
    }

    fun getCountOfAllCartProductsInSubscription():Int{
        // Adds up the units of eligible products in the cart's current value, capped at
        // remainingPrints; returns 0 when the cart has no value yet.
        return productService.cartService.getCartLiveData().value
            ?.listProducts()
            ?.filter {
                ProductHelper.isSubscriptionPrintEligibleProduct(it.variantSku)
            }?.sumOf { it.count }?.coerceAtMost(remainingPrints) ?: 0
    }

    companion object{
        const val IS_ACTIVE = "active"
    }

}
