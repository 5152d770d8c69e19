package com.dalsadex.data.domain

import com.dalsadex.data.api.local.PlacedOrderProductItem
import com.dalsadex.util.ProductCountInfo
import com.dalsadex.util.getMyOrdersProductDescription
import com.dalsadex.util.getMyOrdersProductOptions

/**
 * A product of a placed order bought again, with its new uuid in the reorder cart. The quantity is
 * the number of copies; its price comes from the server cart.
 */
class CheckoutReorderProduct(
    val placedProduct: PlacedOrderProductItem,
    config: ProductConfigPair,
    override var uniqueId: String,
    val quantity: Int,
    private val preview: String?
) : CheckoutProduct(config) {

    override val bunchId: String? get() = null

    override val count: ProductCountInfo = object : ProductCountInfo {
        override val orderCount: Int get() = quantity
        override val outerCount: Int get() = quantity
        override val innerCount: Int get() = placedProduct.subQuantity
    }

    override val price: Double? get() = null

    override val title: String? get() = placedProduct.name

    override val description: String? get() = getMyOrdersProductDescription(placedProduct)

    override val options: String? get() = getMyOrdersProductOptions(placedProduct)

    override val isInSubscription: Boolean get() = placedProduct.isSubscription

    override fun getPreviewUri(): String? = preview
}
