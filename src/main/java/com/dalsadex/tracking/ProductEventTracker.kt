/*
 * Callbacks that ProductTrackingService turns into analytics events; the cart methods also pass
 * the Cart so the implementation can report a cart total after the change.
 */
package com.dalsadex.tracking

import com.dalsadex.data.domain.Cart
import com.dalsadex.data.model.Product

/**
 * Receives the cart and project changes that analytics report.
 */
interface ProductEventTracker {
    fun onProductsCreate(cart: Cart, products: Collection<Product>)
    fun onProductUpdate(variantSku: String)
    fun onRemoveProducts(cart: Cart, products: Collection<Product>)
    fun onRemoveProjectProducts(products: Collection<Product>)
    fun onRemoveAllProducts()
    fun onProjectSaved(product: Product, autosave: Boolean)
    fun onProductMovedToProject(product: Product)
}
