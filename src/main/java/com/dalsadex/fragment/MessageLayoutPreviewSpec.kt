/*
 * Holds the layout size for a message preview plus optional title and message specs and their
 * fonts, each null unless given.
 */
package com.dalsadex.fragment

import com.dalsadex.data.domain.LayoutPreviewFontSpec
import com.dalsadex.data.domain.LayoutPreviewPageTitle
import com.dalsadex.util.LayoutSizeF

class MessageLayoutPreviewSpec(
        val size: LayoutSizeF,
        val titleSpec: LayoutPreviewPageTitle? = null,
        val titleFontSpec: LayoutPreviewFontSpec? = null,
        val messageSpec: LayoutPreviewPageTitle? = null,
        val messageFontSpec: LayoutPreviewFontSpec? = null,
)
