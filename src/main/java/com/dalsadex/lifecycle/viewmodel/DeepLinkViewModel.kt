/*
 * Turns a deep link string into navigation. The link is parsed and handed to productNavigateHelper
 * for a config. Static targets open right away with the caller's context. Product and catalog
 * targets start an asynchronous publicConfigApi lookup keyed by the link's last path segment. The
 * progress of those lookups is published on one LiveData as LOAD, then FINISH or ERROR.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.api.ApiResponseListener
import com.dalsadex.data.api.local.v5.CatalogContentConfig
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.config.DeepLinkNavigationType
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.service.PublicConfigAPIProvider
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductNavigateHelper

/**
 * Opens the screen a deep link names. Fixed targets open at once; product and catalog links are
 * first looked up by their last path segment.
 */
abstract class DeepLinkViewModel : ViewModel() {

    /**
     * Read on every product or catalog load; accessing either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var publicConfigApi: PublicConfigAPIProvider
    lateinit var productNavigateHelper: ProductNavigateHelper

    /** LOAD while a product or catalog link is looked up, then FINISH or ERROR. */
    private val appNavigationLiveData = MutableLiveData<LiveDataResult>()

    /**
     * Exposed read-only, so only this class posts results; static, unknown and unmapped links post
     * nothing here.
     */
    fun getAppNavigationLiveData(): LiveData<LiveDataResult> = appNavigationLiveData

    fun loadDeepLinkNavigationConfig(context: Context, deepLink: String) {
        val link = Uri.parse(deepLink)
        val config = productNavigateHelper.getDeepLinkNavigationConfig(context, link)
        // A link the helper cannot map returns without posting any result, so an observer waiting
        // on the LiveData sees no change.
        if (config == null) {
            Logger.warn(LOG_TAG, "No navigation for deep link: $deepLink")
            return
        }
        // The asynchronous branches keep the application context because their callbacks run after
        // the request completes, possibly after the calling screen is gone; the static branch
        // navigates at once with the caller's context.
        val appContext = context.applicationContext
        when (config.type) {
            DeepLinkNavigationType.PRODUCT -> loadProductDeepLink(appContext, config.link)
            DeepLinkNavigationType.CATALOG -> loadCatalogDeepLink(appContext, config.link)
            DeepLinkNavigationType.UNKNOWN -> Logger.warn(LOG_TAG, "Unknown deep link: $deepLink")
            else -> config.navigateStatic(context)
        }
    }

    private fun loadProductDeepLink(context: Context, link: Uri) {
        // The key is the last path segment, e.g. a path /product/abc gives abc; a link with no
        // path segment returns before LOAD is posted.
        val key = link.lastPathSegment ?: return
        // postValue can be called from any thread, so the same call works here and inside the
        // response callbacks.
        appNavigationLiveData.postValue(LiveDataResult.createLoadInstance())
        publicConfigApi.getProductConfigByDeepLink(key, App.instance.apiLanguage)
            .enqueue(object : ApiResponseListener<List<ProductConfig>> {
                override fun onSuccess(result: List<ProductConfig>) {
                    // FINISH is posted before the result is checked, so an empty list also ends
                    // the loading state, with only a warning and no navigation.
                    appNavigationLiveData.postValue(LiveDataResult.createFinishInstance())
                    val productConfig = result.firstOrNull()
                    if (productConfig == null) {
                        Logger.warn(LOG_TAG, "No product for deep link: $link")
                        return
                    }
                    // An exception from opening the page is logged and not rethrown; the result
                    // stays FINISH, not ERROR.
                    try {
                        productNavigateHelper.openProductPage(context, productConfig.sku)
                    } catch (e: Exception) {
                        Logger.error(LOG_TAG, "Failed to open deep link product: $link", e)
                    }
                }

                override fun onFailure(exception: Exception) {
                    // Only a failed request yields ERROR, carrying the exception for the observer.
                    appNavigationLiveData.postValue(LiveDataResult.createErrorInstance(error = exception))
                    Logger.error(LOG_TAG, "Failed to load deep link product: $link", exception)
                }
            })
    }

    /**
     * Same steps as the product lookup, but the whole first config goes to the helper, which picks
     * between a category and a product page.
     */
    private fun loadCatalogDeepLink(context: Context, link: Uri) {
        val key = link.lastPathSegment ?: return
        appNavigationLiveData.postValue(LiveDataResult.createLoadInstance())
        publicConfigApi.getCatalogContentConfigByDeepLink(key, App.instance.apiLanguage)
            .enqueue(object : ApiResponseListener<List<CatalogContentConfig>> {
                override fun onSuccess(result: List<CatalogContentConfig>) {
                    appNavigationLiveData.postValue(LiveDataResult.createFinishInstance())
                    val catalogConfig = result.firstOrNull()
                    if (catalogConfig == null) {
                        Logger.warn(LOG_TAG, "No catalog for deep link: $link")
                        return
                    }
                    try {
                        productNavigateHelper.openCategoryOrProductPage(context, catalogConfig)
                    } catch (e: Exception) {
                        Logger.error(LOG_TAG, "Failed to open deep link catalog: $link", e)
                    }
                }

                override fun onFailure(exception: Exception) {
                    appNavigationLiveData.postValue(LiveDataResult.createErrorInstance(error = exception))
                    Logger.error(LOG_TAG, "Failed to load deep link catalog: $link", exception)
                }
            })
    }

    companion object {
        private const val LOG_TAG = "Navigation"
    }
}
