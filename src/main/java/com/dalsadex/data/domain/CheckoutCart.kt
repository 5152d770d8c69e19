package com.dalsadex.data.domain

/**
 * The cart being checked out: the server cart id, the order it belongs to and its products.
 * isReorder marks a cart made from a placed order, whose pictures are already uploaded.
 */
class CheckoutCart(
    cartId: Long,
    val orderId: String,
    val products: List<CheckoutProduct>,
    val isReorder: Boolean = false
) {
    /** The id of the server cart. */
    val id: Long = cartId

    override fun toString(): String {
        return "CheckoutCart(id=$id, orderId=$orderId, products=${products.size}, isReorder=$isReorder)"
    }
}
