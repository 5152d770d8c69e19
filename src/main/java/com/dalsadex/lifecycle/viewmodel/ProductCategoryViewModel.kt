/*
 * Loads the content tree of one catalog into catalogLiveData and reports whether that tree holds
 * any subscription-eligible product. catalogId must be assigned before loadCatalog is called. A
 * cache-only request goes out first, then the listener's preload call fetches the same catalog
 * normally. The preload callback turns the first returned config into a ProductCategoryContent
 * that keeps only the enabled children of its content.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.dalsadex.App
import com.dalsadex.api.PreloadedData
import com.dalsadex.api.PreloadedLoaderLiveDataResponseListener
import com.dalsadex.data.api.local.v5.CatalogContentConfig
import com.dalsadex.data.api.local.v5.CatalogContentType
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.PublicConfigAPIProvider
import com.dalsadex.util.ProductViewHelper

import javax.inject.Inject

class ProductCategoryViewModel : ViewModel() {

    /**
     * Equality and hashing look only at root, so two instances with the same root but different
     * items lists compare equal.
     */
    class ProductCategoryContent(val root: CatalogContentConfig,
                                 val items: List<CatalogContentConfig>) {

        override fun equals(other: Any?): Boolean {

            if (this === other) {

                return true
            }

            if (other !is ProductCategoryContent) {

                return false
            }

            return root == other.root
        }

        override fun hashCode(): Int {

            return root.hashCode()
        }
    }

    @Inject
    lateinit var configAPIProvider: PublicConfigAPIProvider

    /**
     * Read by loadCatalog, so it must be set first or the lateinit access throws.
     */
    lateinit var catalogId: String

    val catalogLiveData = InstantLiveData<LoaderLiveDataResult<PreloadedData<ProductCategoryContent>>>()

    init {

        App.inject(this)
    }

    /**
     * Walks the tree depth-first and returns true at the first hit; an empty list gives false. For
     * example, a non-product item whose content holds [product with isSubscriptionEligible true]
     * returns true through the recursive call.
     */
    fun isHasSubscriptionProducts(items: List<CatalogContentConfig>): Boolean {

        var result = false

        if (items.isNotEmpty()) {

            for (item in items) {

                // Anything that is not a product is searched recursively through its children
                if ((
                                item.content?.type != CatalogContentType.PRODUCT
                            ).let { it && item.content?.let { isHasSubscriptionProducts(it.items ?: listOf()) } == true }
                ) {
                    result = true
                    break
                }

                if ((item.content?.type == CatalogContentType.PRODUCT).let { it && item.content?.isSubscriptionEligible == true }) {
                    result = true
                    break
                }
            }
        }
        return result
    }

    fun loadCatalog(context: Context) {

        val state = catalogLiveData.value?.state

        // A load that is running or has finished is not repeated; any other state, or no value
        // yet, starts a new load.
        if (state == LiveDataState.LOAD ||
            state == LiveDataState.FINISH
        ) {

            return
        }

        val language = App.instance.apiLanguage

        val liveData = catalogLiveData

        val id = catalogId

        liveData.value = LoaderLiveDataResult.createLoadInstance()

        // The first call asks only for a cached response, while preloadCall asks for the same
        // catalog and language without that restriction.
        configAPIProvider.getCatalogContentConfig(id,
            language,
            cacheControl = "only-if-cached").enqueue(
            PreloadedLoaderLiveDataResponseListener.createInstance(liveData,
                preloadCall = {
                    configAPIProvider.getCatalogContentConfig(catalogId,
                        language)
                },
                preloadCallback = {

                    val root = it.firstOrNull()

                    if (root != null) {

                        // A missing root or missing content makes the callback yield null instead
                        // of a ProductCategoryContent.
                        val content = root.content

                        if (content != null) {

                            val items = ProductViewHelper.getEnabledCatalogContentConfigs(content.items ?: listOf())

                            ProductCategoryContent(root, items)

                        } else null

                    } else null
                }))
    }
}
