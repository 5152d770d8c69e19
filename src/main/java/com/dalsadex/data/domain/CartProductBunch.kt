package com.dalsadex.data.domain

/**
 * The special data class that describes a product bunch in the cart.
 */
data class CartProductBunch(
    val bunch: ProductBunch,
    var localPrice: CartProductPrice,
    val upsell: CartProductUpsell?
) {
    /** The remotely assigned price of this product. */
    var remotePrice: CartProductPrice? = null

    /** The remotely assigned promo of this product. */
    var remotePromo: CartProductPromo? = null

    /** Returns the [remotePrice] or the [localPrice] depending on which one is present. */
    val price: CartProductPrice get() {
        // Once set, the remote price always wins; setting remotePrice back to null falls back to
        // localPrice.
        return remotePrice ?: localPrice
    }
}
