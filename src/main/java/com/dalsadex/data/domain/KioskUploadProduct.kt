/*
 * A product queued for kiosk upload, paired with the URL it is uploaded to.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.api.local.UploadUrl
import com.dalsadex.data.model.Product

class KioskUploadProduct(checkoutProduct: CheckoutProduct, product: Product) : BaseUploadProduct(checkoutProduct, product) {

    /**
     * Stays null until an upload URL is given to this product.
     */
    var uploadUrl: UploadUrl? = null

    override fun toString(): String = with(this) {
        "KioskUploadProduct(state=$state, productId=${product.id}, productSku=${product.variantSku}, uploadUrl: $uploadUrl)"
    }

}
