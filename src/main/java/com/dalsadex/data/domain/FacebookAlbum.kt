package com.dalsadex.data.domain

import com.dalsadex.adapter.GalleryAlbumInfo

/**
 * A Facebook photo album, or (isAlbum false) the user's uploaded photos. path is the Graph API
 * path of its photos; the cover is a wrapped Facebook image id, null when the album has none.
 */
class FacebookAlbum(
        val isAlbum: Boolean,
        val path: String,
        title: String,
        override val displayImageUrl: String?,
        count: Int = 0) : GalleryAlbumInfo(title) {

    /**
     * The uploaded photos have no known count.
     */
    override val displayCount: String? = if (isAlbum) count.toString() else null
}
