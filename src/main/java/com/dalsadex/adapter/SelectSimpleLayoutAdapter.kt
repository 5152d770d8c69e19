/*
 * Offers layout choices drawn with SimpleLayoutPreviewDrawable from only the first page of each
 * preview. Everything else about the chooser comes from BaseSelectLayoutAdapter.
 */
package com.dalsadex.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.image.SimpleLayoutPreviewDrawable

class SelectSimpleLayoutAdapter(inflater: LayoutInflater, listener: (layout: LayoutPreview) -> Unit) :
    BaseSelectLayoutAdapter(inflater, listener) {

    override fun createPreviewDrawable(preview: LayoutPreview, bgColor: Int, borderColor: Int): Drawable {
        // pages must be non-empty, because first() throws on an empty list.
        return SimpleLayoutPreviewDrawable(preview.pages.first(), bgColor, borderColor)
    }
}
