/*
 * Keeps the home tab's catalog categories and warm zones in two InstantLiveData holders and starts
 * their network loads. It also copies warm-zone coupon codes to the clipboard and routes category
 * clicks. loadCategories stores the API language in the load arguments so a later call can tell
 * whether the loaded list is stale. loadWarmZones skips only while a load is in progress, so it
 * refetches after a finish or an error. Both loads post a load-state result first, and their
 * response listeners replace it when the request completes.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.activity.BaseActivity
import com.dalsadex.api.LoaderLiveDataResponseListener
import com.dalsadex.api.PreloadedData
import com.dalsadex.api.PreloadedLoaderLiveDataResponseListener
import com.dalsadex.data.api.local.WarmZone
import com.dalsadex.data.api.local.v5.CatalogContentConfig
import com.dalsadex.exception.AppUpdateRequiredException
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.PricesService
import com.dalsadex.service.PublicAPIProvider
import com.dalsadex.service.PublicConfigAPIProvider
import com.dalsadex.service.UserService
import com.dalsadex.sharedUri
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ProductNavigateHelper
import com.dalsadex.util.ProductViewHelper

class HomeMainTabViewModel : ViewModel() {

    companion object {
        const val LOG_TAG = "HomeMainTab"
    }

    lateinit var publicApi: PublicAPIProvider
    lateinit var publicConfigApi: PublicConfigAPIProvider
    lateinit var productNavigateHelper: ProductNavigateHelper
    lateinit var userService: UserService
    lateinit var pricesService: PricesService

    val warmZonesLiveData = InstantLiveData<LoaderLiveDataResult<List<WarmZone>>>()
    val categoriesLiveData =
        InstantLiveData<LoaderLiveDataResult<PreloadedData<List<CatalogContentConfig>>>>()

    init {
        App.inject(this)
    }

    /**
     * Reloads only when nothing has loaded yet, the last attempt ended in ERROR, or the API
     * language has changed. For example, a result loaded with language "en" is refetched once
     * apiLanguage becomes "fr", while a second call made under "en" does nothing.
     */
    fun loadCategories() {
        val data = categoriesLiveData.value
        val language = App.getInstance().apiLanguage
        if (data == null || (data.state == LiveDataState.ERROR ||
                    data.arguments?.getString("language") != language)
        ) {

            // The same bundle goes into both the load-state value and the listener, so the
            // language check above can read it back from whichever result ends up stored.
            val args = bundleOf("language" to language)
            categoriesLiveData.setValue(
                LoaderLiveDataResult.createLoadInstance(
                    14,
                    args
                )
            )

            // The first request asks only for a cached response, and the listener receives
            // preloadCall, which builds the normal request for the same language.
            publicConfigApi.getCatalogConfig(
                language = language,
                cacheControl = "only-if-cached"
            ).enqueue(
                PreloadedLoaderLiveDataResponseListener.createInstance(
                    liveData = categoriesLiveData,
                    loaderId = 14,
                    arguments = args,
                    preloadCall = {
                        publicConfigApi.getCatalogConfig(language)
                    }
                ) { it ->
                    val catalogConfigs = it
                    (catalogConfigs.firstOrNull()?.items ?: listOf()).let {
                        // Only the items of the first catalog config are used. With no configs the
                        // list is empty and is still filtered down to the enabled entries.
                        ProductViewHelper.getEnabledCatalogContentConfigs(it)
                    }
                })
        }
    }

    fun loadWarmZones(context: Context) {
        val value = warmZonesLiveData.value
        // Any state other than LOAD, including no value at all, starts a new request, so repeated
        // calls during a load do not stack requests.
        if (value?.state != LiveDataState.LOAD) {
            warmZonesLiveData.value =
                LoaderLiveDataResult.createLoadInstance(13)
            publicConfigApi.getWarmZones(
                context.getString(R.string.locale_language),
                pricesService.currency,
                userService.clientType
            ).enqueue(
                LoaderLiveDataResponseListener.createInstance(
                    warmZonesLiveData,
                    13
                )
            )
        }
    }

    /**
     * Returns true only when a non-empty code was put on the clipboard. A blank code returns false
     * silently, and an exception is shown as a long toast and also returns false.
     */
    fun onCopyCouponCodeFromWarmZone(item: WarmZone, view: View): Boolean {
        var isSuccess = false
        if (!item.couponCode.isNullOrEmpty()) {
            try {
                val clipboard = view.context
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(null, item.couponCode)
                clipboard.setPrimaryClip(clip)
                AnalyticsEventHelper.onCouponCodeCopied("Warmzone")
                isSuccess = true
            } catch (e: Exception) {
                Toast.makeText(view.context, e.message, Toast.LENGTH_LONG).show()
            }
        }
        return isSuccess
    }

    /**
     * The navigation call below can throw this exception to the caller. The annotation declares it
     * for Java callers.
     */
    @Throws(AppUpdateRequiredException::class)
    fun onCategoryItemClick(
        item: CatalogContentConfig,
        activity: BaseActivity,
        v: View? = null,
    ) {
        // The analytics event fires only for this content id, and navigation follows in every
        // case.
        if ("subscription_print" == item.contentId) {
            AnalyticsEventHelper.onSubscriptionClicked(true)
        }
        // A photo shared to the app goes on to the category or product page.
        productNavigateHelper.openCategoryOrProductPage(activity, item, activity.intent.sharedUri)
    }
}
