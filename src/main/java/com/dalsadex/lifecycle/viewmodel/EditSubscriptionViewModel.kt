/*
 * Edits a subscription product under a fixed catalog sku and keeps the chosen offer's variant sku
 * in saved state. The selection is seeded from the existing product in onInit, or else from the
 * first variant of the loaded config. Before an update it re-points the product to the chosen
 * offer's sku, and before a create it builds new edit info from it.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.dalsadex.App
import com.dalsadex.api.PreloadedData
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.model.Product
import com.dalsadex.lifecycle.result.LoaderLiveDataResult

class EditSubscriptionViewModel(private val savedStateHandle: SavedStateHandle) : BaseEditSingleProductViewModel() {

    init {
        App.inject(this)
    }

    override val catalogSku: String
        get() = "subscription_print"

    /**
     * Null or empty means no offer has been chosen yet.
     */
    var selectedSubscriptionOfferSku: String?
        get() = savedStateHandle["selectedSubscriptionOfferSku"]
        set(value) {
            savedStateHandle["selectedSubscriptionOfferSku"] = value
        }

    override fun onInit() {
        super.onInit()

        // Select current product variant.
        if (selectedSubscriptionOfferSku.isNullOrEmpty()) {
            val product = editProduct
            selectedSubscriptionOfferSku = product?.variantSku
        }
    }

    /**
     * Fills the selection only when it is still empty and config data has loaded, then hands the
     * result to super unchanged.
     */
    override fun onLoadProductCallback(result: LoaderLiveDataResult<PreloadedData<ProductConfig>>): LoaderLiveDataResult<PreloadedData<ProductConfig>>? {
        // Select first product variant.
        if (selectedSubscriptionOfferSku.isNullOrEmpty()) {
            if (result.data?.data != null) {
                selectedSubscriptionOfferSku = result.data?.data?.variants?.firstOrNull()?.sku
            }
        }
        return super.onLoadProductCallback(result)
    }

    /**
     * Returns true only when the product was moved to a different offer's sku and saved, and false
     * for a matching or empty selection.
     */
    override fun onPrepareUpdateProduct(productConfig: ProductConfig, product: Product): Boolean {
        val selectedSubscriptionOfferSku = selectedSubscriptionOfferSku
        if (!selectedSubscriptionOfferSku.isNullOrEmpty() && product.variantSku != selectedSubscriptionOfferSku) {
            product.sku = productConfig.getSku(selectedSubscriptionOfferSku)
            productService.updateProduct(product)
            return true
        }
        return false
    }

    /**
     * Returns null when no offer is selected, or otherwise new edit info for that offer with a
     * single item added.
     */
    override fun onPrepareCreateProduct(productConfig: ProductConfig): ProductEditInfo? {
        val selectedSubscriptionOfferSku = selectedSubscriptionOfferSku
        if (!selectedSubscriptionOfferSku.isNullOrEmpty()) {
            val editInfo = productEditService.createEditInfo(productConfig.getSku(selectedSubscriptionOfferSku))
            editInfo.addItem()
            return editInfo
        }
        return null
    }
}
