/*
 * Turns cart and project callbacks into AnalyticsEventHelper calls. Each per-product event first
 * looks up the tracking config through productConfigService. The cart events also take each
 * product's line price from pricesService and a total over cart.listProducts(). Both services are
 * injected fields, so they must be set before any callback runs.
 */
package com.dalsadex.tracking

import com.dalsadex.data.domain.Cart
import com.dalsadex.data.model.Product
import com.dalsadex.service.PricesService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.util.AnalyticsEventHelper
import javax.inject.Inject

/**
 * Reports product events to [AnalyticsEventHelper] with each product's tracking config and price.
 * A product whose config is not loaded is not reported.
 */
class ProductTrackingService @Inject constructor() : ProductEventTracker {

    @Inject
    lateinit var pricesService: PricesService

    @Inject
    lateinit var productConfigService: ProductConfigService

    /**
     * The total is computed once before the loop, so every product in one call carries the same
     * cart total. The final true marks additions, against false in onRemoveProducts.
     */
    override fun onProductsCreate(cart: Cart, products: Collection<Product>) {
        // For example, products priced 0.5 with count 4 and 3.0 with count 1 give 0.5*4 + 3.0*1 =
        // 5.0.
        val cartTotal = getCartTotal(cart)
        products.forEach { product ->
            getTrackingConfig(product)?.let { AnalyticsEventHelper.onCartProductsUpdated(it, product, getPrice(product), cartTotal, true) }
        }
    }

    /**
     * The SKU is passed straight through with no config lookup, so this event does not depend on a
     * loaded config.
     */
    override fun onProductUpdate(variantSku: String) {
        AnalyticsEventHelper.onProductUpdate(variantSku)
    }

    override fun onRemoveProducts(cart: Cart, products: Collection<Product>) {
        val cartTotal = getCartTotal(cart)
        products.forEach { product ->
            getTrackingConfig(product)?.let { AnalyticsEventHelper.onCartProductsUpdated(it, product, getPrice(product), cartTotal, false) }
        }
    }

    /**
     * Project removals take no cart, so no price or cart total is sent.
     */
    override fun onRemoveProjectProducts(products: Collection<Product>) {
        products.forEach { product ->
            getTrackingConfig(product)?.let { AnalyticsEventHelper.onRemoveProjectProduct(it, product) }
        }
    }

    override fun onRemoveAllProducts() {
        AnalyticsEventHelper.onRemoveAllProducts()
    }

    override fun onProjectSaved(product: Product, autosave: Boolean) {
        getTrackingConfig(product)?.let { AnalyticsEventHelper.onProjectSaved(it, product, autosave) }
    }

    override fun onProductMovedToProject(product: Product) {
        getTrackingConfig(product)?.let { AnalyticsEventHelper.onProductMovedToProject(it, product) }
    }

    /**
     * There are two null-safe steps: the catalog config keyed by product.sku.catalogSku, then the
     * pair config for product.variantSku. If either is missing the result is null and the caller
     * sends nothing.
     */
    private fun getTrackingConfig(product: Product): TrackingProductConfig? =
        productConfigService.getProductConfig(product.sku.catalogSku)?.toPairConfig(product.variantSku)?.trackingConfig

    /**
     * Unit price times count; an unpriced product counts 0.
     */
    private fun getPrice(product: Product): Double =
        (pricesService.getPrice(product.variantSku) ?: 0.0) * product.count

    /**
     * The cart's products, projects left out, as the cart holds them after the change.
     */
    private fun getCartTotal(cart: Cart): Double =
        cart.listProducts().sumOf { getPrice(it) }
}
