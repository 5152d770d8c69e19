/*
 * A Google Photos album shown in the gallery's album list.
 */
package com.dalsadex.data.domain

import com.dalsadex.adapter.GalleryAlbumInfo

class GooglePhotosAlbum(
        val albumId: String,
        title: String,
        override val displayImageUrl: String,
        count: Long) : GalleryAlbumInfo(title) {
    /**
     * The item count is turned into text once, at construction.
     */
    override val displayCount = count.toString()
}
