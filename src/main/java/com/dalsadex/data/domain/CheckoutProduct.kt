package com.dalsadex.data.domain

import com.dalsadex.tracking.TrackingProduct
import com.dalsadex.util.ProductCountInfo

/**
 * A line of the cart being checked out: either products made on this device
 * (CheckoutLocalProductBunch) or a product of a placed order bought again (CheckoutReorderProduct).
 */
abstract class CheckoutProduct(val config: ProductConfigPair) : TrackingProduct {

    override val variantSku: String get() = config.variantConfig.sku

    /** The bunch id when the line is a bunch of products. */
    abstract val bunchId: String?

    abstract val count: ProductCountInfo

    /** The local price of the line, null when unknown. */
    abstract val price: Double?

    abstract val title: String?

    abstract val description: String?

    abstract val options: String?

    abstract val isInSubscription: Boolean

    /** True when a picture of the line is read from the phone's gallery (storage permission). */
    open val isFromGallery: Boolean get() = false

    /** The picture shown for the line. */
    abstract fun getPreviewUri(): String?
}
