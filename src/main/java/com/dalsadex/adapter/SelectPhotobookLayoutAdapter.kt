/*
 * Supplies photobook layout previews by drawing each LayoutPreview's pages with
 * PhotobookLayoutPreviewDrawable, leaving everything else to BaseSelectLayoutAdapter.
 */
package com.dalsadex.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater

import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.image.PhotobookLayoutPreviewDrawable

class SelectPhotobookLayoutAdapter(
    inflater: LayoutInflater,
    listener: (item: LayoutPreview) -> Unit
) : BaseSelectLayoutAdapter(inflater, listener) {
    /**
     * Read each time a drawable is created, so a change affects only drawables built afterwards.
     */
    var isShowTitle = false

    override fun createPreviewDrawable(preview: LayoutPreview, bgColor: Int, borderColor: Int): Drawable {
        return PhotobookLayoutPreviewDrawable(
            preview.pages, isShowTitle, bgColor, borderColor
        )
    }
}
