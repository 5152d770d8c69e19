/*
 * Turns a product color into ready-made filters for text and placeholders. SRC_ATOP paints the
 * color over each drawn pixel and keeps that pixel's alpha, so shapes are tinted without changing
 * their outline.
 */
package com.dalsadex.data.domain

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import com.dalsadex.util.getProductColorByBackground

class ProductColorFilter(val color: ProductColor) {

    /**
     * Resolves the color from the variant SKU and the optional background before both filters are
     * built.
     */
    constructor(variantSku: String, background: String? = null) : this(
        getProductColorByBackground(
            variantSku,
            background
        )
    )

    val textFilter: ColorFilter = PorterDuffColorFilter(color.textColor, PorterDuff.Mode.SRC_ATOP)
    val placeholderFilter: ColorFilter = PorterDuffColorFilter(color.placeholderColor, PorterDuff.Mode.SRC_ATOP)

}
