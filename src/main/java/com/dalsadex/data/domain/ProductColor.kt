package com.dalsadex.data.domain

import androidx.annotation.ColorInt

/**
 * The colours a product is drawn with on a given background: the background, the texts, the
 * empty picture placeholders and the borders.
 */
data class ProductColor(
    @ColorInt val backgroundColor: Int,
    @ColorInt val textColor: Int,
    @ColorInt val placeholderColor: Int,
    @ColorInt val borderColor: Int
)
