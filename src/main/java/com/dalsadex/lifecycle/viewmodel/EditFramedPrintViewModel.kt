package com.dalsadex.lifecycle.viewmodel

import android.os.Bundle

import com.dalsadex.Constant

/**
 * Framed print editing. A framed print always has a frame: the black wood one until another is
 * chosen. Its layouts ("layout1", "layout4") are its variants ("framed_print_30x30_layout4").
 */
class EditFramedPrintViewModel : EditProductViewModel() {

    override fun onFillProductEditInfo(arguments: Bundle): Boolean {
        if (productEditInfo.extraInfo.frameColor.isNullOrEmpty()) {
            productEditInfo.extraInfo.frameColor = Constant.FRAME_COLOR_WOOD_BLACK
        }
        return super.onFillProductEditInfo(arguments)
    }

    override fun updateProductLayout(context: ProductEditContext, layout: String) {
        super.updateProductLayout(context, getLayoutVariantSku(getVariantSku(), layout))
    }

    companion object {
        private const val LAYOUT_SUFFIX = "_layout"

        /**
         * The variant of the framed print [variantSku] that has [layout].
         */
        fun getLayoutVariantSku(variantSku: String, layout: String): String =
            variantSku.substringBeforeLast(LAYOUT_SUFFIX) + "_" + layout
    }
}
