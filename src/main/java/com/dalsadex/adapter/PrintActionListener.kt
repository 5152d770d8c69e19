package com.dalsadex.adapter

import com.dalsadex.data.domain.ProductEditItem

/**
 * Row actions of [PrintAdapter]. The count callbacks change the item in place; the adapter shows
 * the new count after they return.
 */
interface PrintActionListener {
    fun onItemEditClick(item: ProductEditItem)
    fun onItemAddClick(item: ProductEditItem)
    fun onItemAddMoreClick(item: ProductEditItem)
    fun onItemRemoveClick(item: ProductEditItem)
    fun onItemMessageChange(item: ProductEditItem, message: String)
    fun onItemMessageFocused(item: ProductEditItem)
}
