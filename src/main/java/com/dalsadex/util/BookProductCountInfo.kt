/*
 * Counts a photobook product's inner items as its page count from ProductEditHelper.
 */
package com.dalsadex.util

import com.dalsadex.data.model.Product

internal class BookProductCountInfo(product: Product) : ProductGroupCountInfo(product) {

    override val innerCount = ProductEditHelper.getPhotobookPagesCount(ProductInfoList.createInstance(product))
}
