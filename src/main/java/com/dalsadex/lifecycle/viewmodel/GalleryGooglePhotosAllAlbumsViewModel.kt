package com.dalsadex.lifecycle.viewmodel

import com.dalsadex.data.domain.GooglePhotosAlbum
import com.google.photos.library.v1.PhotosLibraryClient

/**
 * All albums of the Google Photos library, in the order the library lists them.
 */
class GalleryGooglePhotosAllAlbumsViewModel : BaseGalleryGooglePhotosAlbumsViewModel() {

    override fun loadAlbums(client: PhotosLibraryClient): List<GooglePhotosAlbum> =
        client.listAlbums().iterateAll().map {
            GooglePhotosAlbum(it.id, it.title, it.coverPhotoBaseUrl, it.mediaItemsCount)
        }
}
