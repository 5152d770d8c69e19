package com.dalsadex.adapter

import com.dalsadex.data.api.local.ShippingMethod
import com.dalsadex.data.domain.RelayShippingAddress
import com.dalsadex.data.model.ShippingAddress

/**
 * One shipping method the order can use.
 */
data class StandardShippingMethodItem(val shippingMethod: ShippingMethod) : ShippingMethodItem()

/**
 * The relay point chosen for the selected relay shipping method, shown under that method.
 */
data class RelayAddressShippingMethodItem(
    val shippingMethod: ShippingMethod,
    val relayShippingAddress: RelayShippingAddress,
) : ShippingMethodItem()

/**
 * The delivery address, shown under the selected home-delivery method.
 */
data class ShippingAddressShippingMethodItem(val address: ShippingAddress) : ShippingMethodItem()
