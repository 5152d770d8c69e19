/*
 * Layout preview drawable for a single page, passed to the base class as a one-element page array.
 */
package com.dalsadex.image

import com.dalsadex.data.domain.LayoutPreviewPage

class SimpleLayoutPreviewDrawable(
    page: LayoutPreviewPage,
    bgColor: Int,
    borderColor: Int,
) : BaseLayoutPreviewDrawable(
    pages = arrayOf(page),
    bgColor = bgColor,
    borderColor = borderColor,
)
