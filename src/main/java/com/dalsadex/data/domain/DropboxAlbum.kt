package com.dalsadex.data.domain

import com.dalsadex.adapter.GalleryAlbumInfo

/**
 * A Dropbox folder holding pictures. Its pictures arrive page by page; changeTimestamp tells
 * observers that more were added.
 */
class DropboxAlbum(val path: String, title: String) : GalleryAlbumInfo(title) {

    private val images = mutableListOf<GalleryImage>()

    val items: List<GalleryImage> get() = images

    var changeTimestamp: Long = System.currentTimeMillis()
        private set

    override val displayImageUrl: String? get() = images.firstOrNull()?.displayImageUrl

    override val displayCount: String? get() = images.size.toString()

    fun addItems(list: List<GalleryImage>) {
        images.addAll(list)
        changeTimestamp = System.nanoTime()
    }
}
