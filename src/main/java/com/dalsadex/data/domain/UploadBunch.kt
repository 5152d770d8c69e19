/*
 * Groups the uploads that belong to one checkout product, with an optional group product standing
 * for them all.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.model.Product

class UploadBunch<PRODUCT : BaseUploadProduct>(
    val checkoutProduct: CheckoutProduct,
    val groupProduct: Product?,
    val uploads: List<PRODUCT>
) {
    override fun toString(): String {
        // Takes the sku from the group product when there is one, else from the first upload.
        // first() throws if uploads is empty and there is no group product.
        val sku = groupProduct?.variantSku ?: uploads.first().product.variantSku
        return "UploadBunch(sku=$sku, isGroup:${groupProduct != null}, uploads=${uploads.size})"
    }
}
