/*
 * Wraps a ProductBunch made on this device as a checkout line. Construction throws
 * IllegalArgumentException when the bunch has no config. After that, the count, title,
 * description, options and flags are read from the bunch on each access, while the price is not.
 */
package com.dalsadex.data.domain

import com.dalsadex.App
import com.dalsadex.service.PricesService
import com.dalsadex.util.ProductCountInfo
import com.dalsadex.util.ProductViewHelper

/**
 * A bunch of products made on this device. Its price is computed from the local prices when the
 * line is made.
 */
class CheckoutLocalProductBunch(pricesService: PricesService, val bunch: ProductBunch) :
    CheckoutProduct(bunch.config ?: throw IllegalArgumentException("Missing variant config: ${bunch.mainProduct.variantSku}")) {

    override var uniqueId: String = bunch.uniqueId

    override val bunchId: String? get() = bunch.bunchId

    override val count: ProductCountInfo get() = bunch.countInfo

    /**
     * Computed once, when the line is made, from the config and count at that moment. A later
     * change to the bunch's count does not change it.
     */
    override val price: Double? = pricesService.getPriceWithPromo(config, bunch.countInfo)

    override val title: String? get() = ProductViewHelper.getDisplayProductName(bunch)

    override val description: String?
        get() = ProductViewHelper.getDisplayStyleInfo(bunch.mainProduct.variantSku, bunch.countInfo.innerCount)

    override val options: String? get() = ProductViewHelper.getDisplayOptionsInfo(App.instance, bunch)

    override val isInSubscription: Boolean get() = bunch.isInSubscription

    override val isFromGallery: Boolean
        get() = bunch.products.any { it.imageSource?.type == GalleryPictureSource.PHONE }

    override fun getPreviewUri(): String? = bunch.mainProduct.previewFilePath
}
