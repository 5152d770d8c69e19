/*
 * An upload item tied to a local file id, with a storage key and checksum that can be set after
 * construction.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.model.Product

class UploadProduct(val fileId: Long, checkoutProduct: CheckoutProduct, product: Product) : BaseUploadProduct(checkoutProduct, product) {
    /**
     * Mutable and null until assigned.
     */
    var amazonKey: String? = null
    var amazonChecksum: String? = null

    override fun toString(): String {
        return "UploadProduct(fileId=$fileId state=${state}, productId=${product.id}, " +
                "productSku=${product.variantSku})"
    }
}
