/*
 * Makes an aluminium print follow the orientation of its photo.
 */
package com.dalsadex.lifecycle.viewmodel

import android.os.Bundle

import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.util.ProductEditHelper

/**
 * Aluminium (Dibond) print editing: the print takes the orientation of its photo.
 */
class EditAluminiumPrintViewModel : EditProductViewModel() {

    override fun onFillProductEditInfo(arguments: Bundle): Boolean {
        // Only a single-item print with no stored orientation takes one from its photo; a saved
        // orientation is kept.
        if (productEditInfo.count == 1 && productEditInfo.extraInfo.orientation == null) {
            productEditInfo.extraInfo.orientation = ProductEditHelper.getItemImageOrientation(productEditInfo.getItem(0))
        }
        return super.onFillProductEditInfo(arguments)
    }

    override fun onUpdateEditItemPhoto(context: ProductEditContext, item: ProductEditItem) {
        super.onUpdateEditItemPhoto(context, item)
        // Applied after the base update, so the orientation follows the newly set photo.
        context.setOrientation(ProductEditHelper.getItemImageOrientation(item))
    }
}
