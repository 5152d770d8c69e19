package com.dalsadex.adapter

import android.widget.ImageView

/**
 * Tap on an album cell of [GalleryAlbumViewAdapter], with the cell's preview view and its album.
 */
interface GalleryAlbumClickListener<T : GalleryAlbumInfo> {
    fun onAlbumItemClick(view: ImageView, album: T)
}
