package com.dalsadex.data.domain

import com.dalsadex.data.model.ImageSource
import com.dalsadex.util.FileUtils

/**
 * A side of a book with the change about to be made to it: a picture to add (nextItem) or an item
 * to take off (previousItem). The layout items are what the side would hold after the change, and
 * their picture paths (in URI form, "" for an empty slot) are in the same order.
 */
class PhotobookEditPageInfo(val pageSide: CreatorPageSide) {

    /** The items of the side; changing this list changes the side. */
    val items: MutableList<ProductEditItem> get() = pageSide.items

    /** The edit item or image source to add to the side. */
    var nextItem: Any? = null
        private set

    /** True when nextItem is an item moved here from a side of the same book. */
    var isNextItemMoved: Boolean = false
        private set

    /** The slot nextItem should take in the next layout, -1 for none in particular. */
    var overrideNextItemIndex: Int = -1

    /** The item to take off the side. */
    var previousItem: ProductEditItem? = null

    fun setNextItem(item: ProductEditItem, isMoved: Boolean = false) {
        nextItem = item
        isNextItemMoved = isMoved
    }

    fun setNextItem(source: ImageSource) {
        nextItem = source
        isNextItemMoved = false
    }

    /** The items of the side with nextItem added when it is an edit item not yet on it. */
    val nextLayoutItems: List<ProductEditItem>
        get() {
            val item = nextItem as? ProductEditItem
            return if (item == null || items.contains(item)) items.toList() else items + item
        }

    /** The paths of the side's pictures with the picture of nextItem added. */
    val nextLayoutItemsPathUri: List<String>
        get() {
            val paths = items.map { it.pathUri.orEmpty() }
            return when (val item = nextItem) {
                is ProductEditItem -> if (items.contains(item)) paths else paths + item.pathUri.orEmpty()
                is ImageSource -> paths + FileUtils.wrapToUri(item.filePath)
                else -> paths
            }
        }

    /** The items of the side without previousItem. */
    val previousLayoutItems: List<ProductEditItem>
        get() = items.filter { it != previousItem }

    val previousLayoutItemsPathUri: List<String>
        get() = previousLayoutItems.map { it.pathUri.orEmpty() }
}
