/*
 * Buffers product additions, updates and removals in sets, then reports them through
 * ProductEventTracker and writes them through a CartUpdateStorageContext. Callers record changes
 * with createOrUpdate and remove, call trackChanges with the resulting cart, and call
 * commitChanges to persist. The sets are never cleared, so both methods see everything recorded so
 * far. Removed products also lose their preview and modified files on disk.
 */
package com.dalsadex.data

import com.dalsadex.data.domain.Cart
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductImage
import com.dalsadex.tracking.ProductEventTracker
import com.dalsadex.util.FileUtils
import com.dalsadex.util.ProductHelper

/**
 * Collects cart product changes, then reports them to the event tracker and applies them to storage.
 */
class CartUpdateTransaction(
    private val eventTracker: ProductEventTracker,
    private val isUpdateEventsEnabled: Boolean = true,
    private val isDeleteEventsEnabled: Boolean = true
) {

    /**
     * Sets, so recording the same product twice reports and saves it once, as far as Product
     * equality allows.
     */
    private val newProducts = mutableSetOf<Product>()
    private val productsToUpdate = mutableSetOf<Product>()
    private val productsToRemove = mutableSetOf<Product>()
    private val productImagesToRemove = mutableSetOf<ProductImage>()

    /**
     * A child product records its parent for update instead, while isNewProduct still marks the
     * child itself as new; adding new child C under parent P gives newProducts {C} and
     * productsToUpdate {P}, so an update event is sent rather than a create.
     */
    fun createOrUpdate(product: Product, isNewProduct: Boolean) {
        if (isNewProduct) newProducts.add(product)
        val parentProduct = product.parentProduct
        if (parentProduct != null) {
            productsToUpdate.add(parentProduct)
        } else {
            productsToUpdate.add(product)
        }
    }

    fun remove(product: Product) {
        productsToRemove.add(product)
    }

    fun remove(productImage: ProductImage) {
        productImagesToRemove.add(productImage)
    }

    fun trackChanges(cart: Cart) {
        if (isDeleteEventsEnabled) sendDeleteProductsEvents(cart)
        if (isUpdateEventsEnabled) sendUpdateProductsEvents(cart)
        if (isDeleteEventsEnabled) {
            // Fires only when the removals emptied the cart, e.g. two products removed leaving
            // countProducts 0.
            if (productsToRemove.isNotEmpty() && cart.countProducts == 0) {
                eventTracker.onRemoveAllProducts()
            }
        }
    }

    /**
     * Saves run before deletes, so a product both updated and removed is saved and then deleted.
     */
    fun commitChanges(context: CartUpdateStorageContext) {
        productsToUpdate.forEach { product ->
            context.saveOrUpdate(product)
        }
        productsToRemove.forEach { product ->
            deleteProduct(context, product)
        }
        productImagesToRemove.forEach { productImage ->
            context.delete(productImage)
        }
    }

    private fun sendDeleteProductsEvents(cart: Cart) {
        // Skipped when more products were updated than removed, e.g. 3 updates and 1 removal send
        // no delete event.
        if (!productsToRemove.isNullOrEmpty() && productsToUpdate.size <= productsToRemove.size) {
            // Removals that are all projects get their own event; a single non-project product
            // switches to the cart-wide removal event.
            val nonProjectProduct = productsToRemove.find { !it.isProject }
            if (nonProjectProduct == null) {
                eventTracker.onRemoveProjectProducts(productsToRemove)
            } else {
                eventTracker.onRemoveProducts(cart, productsToRemove)
            }
        }
    }

    // Reports a creation when every updated product is new, otherwise an update per non-cover variant
    private fun sendUpdateProductsEvents(cart: Cart) {
        val updatedProduct = productsToUpdate.find { !ProductHelper.isProductCover(it.variantSku) }
            ?: return

        // Only the first non-cover product in insertion order decides; if it is a project, no
        // update event is sent.
        if (updatedProduct.isProject) return
        if (productsToUpdate.all { newProducts.contains(it) }) {
            eventTracker.onProductsCreate(cart, productsToUpdate)
        } else {
            // Distinct SKUs, so two products sharing a variant send one update.
            productsToUpdate
                .map { it.variantSku }
                .toSet()
                .forEach { variantSku ->
                    if (!ProductHelper.isProductCover(variantSku)) {
                        eventTracker.onProductUpdate(variantSku)
                    }
                }
        }
    }


    /**
     * A group product's own modified file is kept; only the files of sub products whose parentId
     * matches are deleted.
     */
    private fun deleteProduct(context: CartUpdateStorageContext, product: Product) {
        context.delete(product)
        FileUtils.deleteQuietly(product.previewFilePath)
        if (product.isGroupProduct) {
            product.subProducts
                .filter { it.parentId == product.id }
                .forEach {
                    FileUtils.deleteQuietly(it.previewFilePath)
                    FileUtils.deleteQuietly(it.modifiedFilePath)
                }
        } else {
            FileUtils.deleteQuietly(product.modifiedFilePath)
        }
    }

    companion object {
        private const val LOG_TAG = "CartUpdateTransaction"
    }
}
