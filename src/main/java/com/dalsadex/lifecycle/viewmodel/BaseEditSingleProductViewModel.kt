/*
 * Base for screens that edit one product: either an existing cart item found by id, or a new one
 * built by the subclass. init looks up the product and runs the onInit hook only when lookup
 * succeeds or no id is given. saveProduct then either updates in place or hands a new
 * ProductEditInfo to ProductService. The three services are lateinit and must be assigned before
 * init or saveProduct. The outcome is reported through saveProductLiveData as load and finish
 * results carrying the variant SKU.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.Observer
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductSaveExtraInfo
import com.dalsadex.data.domain.ProductsSaveResultState
import com.dalsadex.data.model.Product
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.CartService
import com.dalsadex.service.ProductEditService
import com.dalsadex.service.ProductService

abstract class BaseEditSingleProductViewModel : BaseProductViewModel() {

    lateinit var cartService: CartService
    lateinit var productService: ProductService
    lateinit var productEditService: ProductEditService

    val saveProductLiveData = InstantLiveData<LoaderLiveDataResult<String?>>()
    protected var editProduct: Product? = null
        private set

    /**
     * Returns false only when an id is given and no cart item matches it. For example, init(null)
     * returns true and leaves editProduct null, so a later save creates a product. The cart is
     * picked by the first variant SKU of productConfig, falling back to catalogSku.
     */
    fun init(id: Long?): Boolean {
        var isReadyToCache = true

        if (id != null) {
            editProduct =
                cartService.getCart(productConfig?.variants?.firstOrNull()?.sku ?: catalogSku)
                    .getById(id)

            if (editProduct == null) {
                isReadyToCache = false
            }
        }

        if (isReadyToCache) {
            onInit()
        }

        return isReadyToCache
    }

    protected open fun onInit() {}

    protected abstract fun onPrepareCreateProduct(config: ProductConfig): ProductEditInfo?
    protected abstract fun onPrepareUpdateProduct(config: ProductConfig, product: Product): Boolean

    fun saveProduct() {
        // Without a productConfig nothing is saved and nothing is posted.
        val config = productConfig ?: return

        editProduct?.let {
            updateExistingProduct(config, it)
        } ?: run {
            createNewProduct(config)
        }
    }

    private fun updateExistingProduct(
        config: ProductConfig,
        product: Product
    ) {
        // The service update runs only if the subclass accepts the edit, but a finish with the
        // product's variant SKU is posted either way.
        if (onPrepareUpdateProduct(config, product)) {
            productService.updateProduct(product)
        }

        saveProductLiveData.value =
            LoaderLiveDataResult.createFinishInstance(
                data = product.variantSku
            )
    }

    private fun createNewProduct(config: ProductConfig) {
        val productEditInfo =
            onPrepareCreateProduct(config)

        // Nothing to save finishes without data, so observers get a null SKU.
        if (productEditInfo == null || productEditInfo.count == 0) {
            saveProductLiveData.value = LoaderLiveDataResult.createFinishInstance()

            return
        }

        saveProductLiveData.value = LoaderLiveDataResult.createLoadInstance()

        val state = productService.saveProducts(
            productEditInfo,
            ProductSaveExtraInfo()
        )

        val liveData =
            productService.getProductsUpdateStateLiveData(state.taskId)

        // With no task state to watch, success is reported straight away.
        if (liveData == null) {
            saveProductLiveData.value = LoaderLiveDataResult.createFinishInstance(
                data = productEditInfo.variantSku
            )

            return
        }

        // Declared before assignment so the observer can remove itself from inside its own
        // callback.
        lateinit var observer: Observer<ProductsSaveResultState?>

        observer = Observer {
            // Null and running states are ignored; the first stopped state detaches the observer
            // and posts the SKU.
            if (it?.state?.isRunning == false) {
                liveData.removeObserver(observer)

                saveProductLiveData.postValue(
                    LoaderLiveDataResult.createFinishInstance(data = productEditInfo.variantSku)
                )
            }
        }

        liveData.observeForever(observer)
    }
}
