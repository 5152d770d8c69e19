package com.dalsadex.image

import com.dalsadex.data.domain.LayoutPreviewPage

/**
 * This is a layout preview with exactly one page, passed as a one-element array.
 */
class SimpleLayoutPreviewDrawable(
    page: LayoutPreviewPage,
    width: Int,
    height: Int,
) : BaseLayoutPreviewDrawable(
    pages = arrayOf(page),
    bgColor = width,
    borderColor = height,
)
