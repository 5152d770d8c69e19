package com.dalsadex.data.domain

/**
 * One side of a creator product (a book page, a calendar month, the cover) and the edit items laid
 * out on it. The list is shared with its owner, so editing it edits the side. Sides are told apart
 * by identity.
 */
class CreatorPageSide(val items: MutableList<ProductEditItem>) {

    constructor(item: ProductEditItem) : this(mutableListOf(item))

    /** True when the item with this edit id is on the side. */
    operator fun contains(editId: Long): Boolean = items.any { it.editId == editId }

    override fun toString(): String {
        return "CreatorPageSide(items=${items.size})"
    }
}
