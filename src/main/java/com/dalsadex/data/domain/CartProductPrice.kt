package com.dalsadex.data.domain

/**
 * The price of a cart bunch and the price it would have with its upsell applied. Either is null
 * when unknown.
 */
data class CartProductPrice(
    val price: Double?,
    val upsellPrice: Double?
) {
    /** The price of the whole bunch. */
    val bunchPrice: Double? get() = price
}
