package com.dalsadex.adapter

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.dalsadex.ui.R

/**
 * What an album cell of [GalleryAlbumViewAdapter] shows: a title, an optional cover image and an
 * optional count. Without a cover the placeholder is shown at its own scale.
 */
abstract class GalleryAlbumInfo(val title: String) {
    open val displayImageUrl: String? = null

    /**
     * Hidden in the cell when null or "0".
     */
    open val displayCount: String? = null

    @get:DrawableRes
    open val imagePlaceholderId: Int = R.drawable.ic_image_placeholder

    open val imagePlaceholderScale: ImageView.ScaleType = ImageView.ScaleType.CENTER
}
