package com.dalsadex.lifecycle.viewmodel

import android.os.Bundle

import com.dalsadex.Constant

/**
 * Framed print editing. A framed print always has a frame: the black wood one until another is
 * chosen.
 */
class EditFramedPrintViewModel : EditProductViewModel() {

    override fun onFillProductEditInfo(arguments: Bundle): Boolean {
        if (productEditInfo.extraInfo.frameColor.isNullOrEmpty()) {
            productEditInfo.extraInfo.frameColor = Constant.FRAME_COLOR_WOOD_BLACK
        }
        return super.onFillProductEditInfo(arguments)
    }
}
