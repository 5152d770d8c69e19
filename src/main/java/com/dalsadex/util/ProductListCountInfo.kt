package com.dalsadex.util

import com.dalsadex.data.model.Product

/**
 * Counts of a plain list of products (a bunch of prints): the inner count is the number of
 * copies, summed over the products and capped by [productCount] when a bunch is split (the part
 * a subscription pays for, or the rest). The list is ordered once, so the outer count is 1.
 */
internal class ProductListCountInfo(products: List<Product>, productCount: Int?) : ProductCountInfo {
    override val innerCount: Int = products.sumOf { it.count }.let { total ->
        if (productCount != null) minOf(total, productCount) else total
    }
    override val outerCount: Int = 1
    override val orderCount: Int = innerCount
}
