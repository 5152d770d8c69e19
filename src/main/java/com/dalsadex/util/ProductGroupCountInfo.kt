/*
 * Counts a group product. Order and outer counts are its own count. The inner count, fixed at
 * construction, sums the sub-products that share the group's sku.
 */
package com.dalsadex.util

import com.dalsadex.data.model.Product

internal open class ProductGroupCountInfo(private val product: Product) : ProductCountInfo {
    override val orderCount: Int get() = product.count
    override val outerCount: Int get() = product.count
    override val innerCount: Int = product.subProducts.fold(0) { result, element ->
        result + if (product.variantSku == element.variantSku) element.count else 0
    }
}
