package com.dalsadex.service

import android.app.Application

import com.dalsadex.api.ApiResponseListener
import com.dalsadex.core.R
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.data.domain.ProductConfigPair
import com.dalsadex.exception.WebServiceException
import com.dalsadex.util.Logger

import java.util.concurrent.ConcurrentHashMap

/**
 * The product configs by catalog SKU, fetched from the config API on first use and then kept for
 * the life of the process. Fetching blocks, so it belongs off the main thread.
 */
class ProductConfigService {

    lateinit var context: Application

    lateinit var pricesService: PricesService

    lateinit var publicConfigApi: PublicConfigAPIProvider

    private val configs = ConcurrentHashMap<String, ProductConfig>()

    /**
     * Null when the config can't be had; the failure is only logged.
     */
    fun getProductConfig(catalogSku: String): ProductConfig? {
        return try {
            requireProductConfig(catalogSku)
        } catch (e: Exception) {
            Logger.warn(LOG_TAG, "No product config for $catalogSku", e)
            null
        }
    }

    /**
     * Throws the API error, or a WebServiceException (503) when the answer holds no config for the
     * SKU.
     */
    @Throws(Exception::class)
    fun requireProductConfig(catalogSku: String): ProductConfig {
        configs[catalogSku]?.let { return it }

        var found: List<ProductConfig>? = null
        var error: Exception? = null
        publicConfigApi.getProductConfig(catalogSku, context.getString(R.string.locale_language))
            .execute(object : ApiResponseListener<List<ProductConfig>> {
                override fun onSuccess(result: List<ProductConfig>) {
                    found = result
                }

                override fun onFailure(exception: Exception) {
                    error = exception
                }
            })
        error?.let { throw it }

        val config = found?.firstOrNull { it.sku == catalogSku } ?: found?.firstOrNull()
            ?: throw WebServiceException(503, context.getString(R.string.webservice_unavailable))
        configs[catalogSku] = config
        return config
    }

    /**
     * Throws a WebServiceException (503) when the config has no such variant.
     */
    @Throws(WebServiceException::class)
    fun requirePairConfig(productConfig: ProductConfig, variantSku: String): ProductConfigPair {
        return productConfig.toPairConfig(variantSku)
            ?: throw WebServiceException(503, context.getString(R.string.webservice_unavailable))
    }

    /**
     * Sets the bunch's config from its main product's SKU, and its original config from the
     * original SKU when that names another catalog product (left unset when it can't be had).
     */
    @Throws(Exception::class)
    fun loadProductConfig(bunch: ProductBunch) {
        val sku = bunch.mainProduct.sku
        if (bunch.config == null) {
            bunch.config = requirePairConfig(requireProductConfig(sku.catalogSku), sku.variantSku)
        }
        val originalSku = bunch.mainProduct.originalSku
        if (bunch.originalConfig == null && originalSku.catalogSku.isNotEmpty() && originalSku.catalogSku != sku.catalogSku) {
            bunch.originalConfig = getProductConfig(originalSku.catalogSku)?.toPairConfig(originalSku.variantSku)
        }
    }

    companion object {
        private const val LOG_TAG = "ProductConfigService"
    }
}
