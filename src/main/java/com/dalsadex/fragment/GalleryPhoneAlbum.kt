package com.dalsadex.fragment

import com.dalsadex.adapter.GalleryAlbumInfo

/**
 * One device photo album (a MediaStore bucket): its bucket id, name, newest photo as cover and
 * photo count.
 */
class GalleryPhoneAlbum(
    val id: String,
    title: String,
    override val displayImageUrl: String?,
    val count: Int,
) : GalleryAlbumInfo(title) {
    override val displayCount = count.toString()
}
