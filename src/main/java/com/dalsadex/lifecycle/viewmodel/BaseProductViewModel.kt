package com.dalsadex.lifecycle.viewmodel

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.api.PreloadedData
import com.dalsadex.api.PreloadedLoaderLiveDataResponseListener
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.PricesService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.service.PublicConfigAPIProvider

/**
 * Loads the product config of [catalogSku]: the cached copy first, then the network copy (see
 * PreloadedLoaderLiveDataResponseListener). Subclasses choose which configs are usable and may
 * adjust each result before [productLiveData] shows it. Subclasses inject themselves.
 */
abstract class BaseProductViewModel : ViewModel() {

    lateinit var pricesService: PricesService
    lateinit var publicConfigApi: PublicConfigAPIProvider
    lateinit var productConfigService: ProductConfigService

    abstract val catalogSku: String

    private val loadedProductLiveData = MutableLiveData<LoaderLiveDataResult<PreloadedData<ProductConfig>>>()

    /**
     * Every loader result after [onLoadProductCallback]; a null from the callback shows nothing.
     */
    val productLiveData = MediatorLiveData<LoaderLiveDataResult<PreloadedData<ProductConfig>>>().apply {
        addSource(loadedProductLiveData) { result ->
            onLoadProductCallback(result)?.let { value = it }
        }
    }

    /**
     * The last config shown, cached or fetched; null until one arrives.
     */
    val productConfig: ProductConfig?
        get() = productLiveData.value?.data?.data

    /**
     * Starts a load unless one is running or has finished; an error or no load yet starts again.
     */
    @Suppress("UNUSED_PARAMETER")
    fun loadProduct(context: Context) {
        val state = loadedProductLiveData.value?.state
        if (state == LiveDataState.LOAD || state == LiveDataState.FINISH) {
            return
        }

        val sku = catalogSku
        val language = App.instance.apiLanguage
        loadedProductLiveData.value = LoaderLiveDataResult.createLoadInstance()
        // The first request asks for the cached copy only; preloadCall then asks the network.
        publicConfigApi.getProductConfig(sku, language, cacheControl = "only-if-cached").enqueue(
            PreloadedLoaderLiveDataResponseListener.createInstance(
                loadedProductLiveData,
                preloadCall = { publicConfigApi.getProductConfig(sku, language) },
                preloadCallback = { configs -> configs.firstOrNull { isProductConfigValid(it) } }
            )
        )
    }

    /**
     * A config is usable when it offers at least one variant.
     */
    protected open fun isProductConfigValid(productConfig: ProductConfig): Boolean {
        return productConfig.variants.isNotEmpty()
    }

    protected open fun onLoadProductCallback(
        result: LoaderLiveDataResult<PreloadedData<ProductConfig>>
    ): LoaderLiveDataResult<PreloadedData<ProductConfig>>? {
        return result
    }
}
