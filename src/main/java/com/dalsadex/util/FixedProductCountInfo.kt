/*
 * Immutable ProductCountInfo whose three counts default to 1; the secondary constructor copies the
 * counts of any other ProductCountInfo.
 */
package com.dalsadex.util

class FixedProductCountInfo(
    override val outerCount: Int = 1,
    override val innerCount: Int = 1,
    override val orderCount: Int = 1
) : ProductCountInfo {
    constructor(countInfo: ProductCountInfo) : this(
        outerCount = countInfo.outerCount,
        innerCount = countInfo.innerCount,
        orderCount = countInfo.orderCount
    )
}
