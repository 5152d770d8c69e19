/*
 * Bundles a product with its id and a cloned SKU, both overridable.
 */
package com.dalsadex.image.thumb

import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductSku

class ProductThumbTarget(
    internal val product: Product,
    val uniqueId: String = product.uniqueId,
    val sku: ProductSku = product.sku.clone(),
)
