package com.dalsadex.adapter

import com.dalsadex.data.domain.ProductEditItem

/**
 * Hears the actions on the rows of [PrintAdapter]: edit the photo, change the item's count and
 * edit its printed message.
 */
interface PrintActionListener {
    fun onItemEditClick(item: ProductEditItem)
    fun onItemAddClick(item: ProductEditItem)
    fun onItemAddMoreClick(item: ProductEditItem)
    fun onItemRemoveClick(item: ProductEditItem)
    fun onItemMessageChange(item: ProductEditItem, message: String)
    fun onItemMessageFocused(item: ProductEditItem)
}
