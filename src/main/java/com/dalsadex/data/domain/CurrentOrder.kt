package com.dalsadex.data.domain

/**
 * The server order the cart is checked out in. A reorder order belongs to a cart made from a
 * placed order.
 */
data class CurrentOrder(
    val id: String,
    val isReorder: Boolean = false
)
