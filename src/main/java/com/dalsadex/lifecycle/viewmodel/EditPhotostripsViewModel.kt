/*
 * Makes swapping two photostrip items also exchange their background color, font and message, but
 * only after the base swap succeeds, and adds a swap that looks up the source item by id.
 */
package com.dalsadex.lifecycle.viewmodel

import com.dalsadex.data.domain.ProductEditItem

/**
 * [EditProductViewModel] to handle the photostrip products logic.
 */
class EditPhotostripsViewModel: EditProductViewModel() {

    override fun swapEditItems(srcItem: ProductEditItem, destItem: ProductEditItem): Boolean {
        if (!super.swapEditItems(srcItem, destItem)) { return false }

        // also swap bgColor, font and message
        var srcBgColor = srcItem.bgColor
        srcItem.bgColor = destItem.bgColor
        destItem.bgColor = srcBgColor

        var srcFont = srcItem.font
        srcItem.font = destItem.font
        destItem.font = srcFont

        var srcMessage = srcItem.message
        srcItem.message = destItem.message
        destItem.message = srcMessage

        return true
    }

    fun swapEditItems(srcId: Long, destItem: ProductEditItem): Boolean {
        // Returns false when no item has srcId; otherwise it calls the overridden swap, so the
        // extra fields are exchanged too.
        val srcItem = productEditInfo.getItemById(srcId) ?: return false
        return swapEditItems(srcItem, destItem)
    }
}
