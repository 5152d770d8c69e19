/*
 * Gift card counts: one outer unit, with inner and order counts both taken from product.extra.
 */
package com.dalsadex.util

import com.dalsadex.data.model.Product

internal class GiftCardProductCountInfo(product: Product): ProductCountInfo {
    override val outerCount: Int = 1
    override val innerCount: Int = product.extra
    override val orderCount: Int = innerCount
}
