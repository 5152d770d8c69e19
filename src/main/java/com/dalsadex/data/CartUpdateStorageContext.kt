package com.dalsadex.data

import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductImage

/**
 * Where a CartUpdateTransaction writes its changes: the local database for the regular cart, an
 * in-memory list for the kiosk cart.
 */
interface CartUpdateStorageContext {

    fun saveOrUpdate(product: Product)

    fun delete(product: Product)

    fun delete(image: ProductImage)
}
