/*
 * Holds one order item plus a config and map position that start null and are set later.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.api.herev7.HereV7Position
import com.dalsadex.data.api.local.OrdersItem

class MyOrderBunch(val productInfo: OrdersItem) {
    var config: ProductConfigPair? = null
    var position: HereV7Position? = null
}
