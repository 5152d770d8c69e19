package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalsadex.App
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.service.GooglePhotosService
import com.dalsadex.util.ImageUtil
import com.google.photos.library.v1.proto.SearchMediaItemsRequest
import com.google.photos.types.proto.MediaItem
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The photos of one Google Photos album, asked for page by page through the Photos Library client
 * (search by album id, paged by the next page token). Videos are left out.
 */
class GalleryGooglePhotosImagesViewModel : BaseGalleryPagedImagesViewModel<String>() {

    override val loaderId = 1522

    private lateinit var albumId: String

    fun setAlbumId(albumId: String) {
        this.albumId = albumId
    }

    override fun loadPage(pageKey: String?) {
        val request = SearchMediaItemsRequest.newBuilder()
            .setAlbumId(albumId)
            .setPageSize(PAGE_SIZE)
            .apply { if (pageKey != null) setPageToken(pageKey) }
            .build()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                GooglePhotosService.launchWithClient { client ->
                    val response = client.searchMediaItemsCallable().call(request)
                    if (response.nextPageToken.isNotEmpty()) {
                        addNextPage(response.nextPageToken)
                    }
                    val previewSize = ImageUtil.getGalleryImagePreviewSize(App.getInstance())
                    postPageSuccess(pageKey, response.mediaItemsList.mapNotNull { createGalleryImage(it, previewSize) })
                }
            } catch (e: Exception) {
                postPageError(e)
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 100

        /**
         * The base url is sized for the preview ("=w…-h…") and asks for the original bytes for the
         * download ("=d"); the creation time is the photo's date.
         */
        internal fun createGalleryImage(item: MediaItem, previewSize: Int): GalleryImage? {
            if (!item.hasMediaMetadata() || !item.mediaMetadata.hasPhoto()) {
                return null
            }
            val metadata = item.mediaMetadata
            val date = if (metadata.hasCreationTime()) Date(metadata.creationTime.seconds * 1000L) else null
            return GalleryImage(
                0,
                item.id,
                "${item.baseUrl}=w$previewSize-h$previewSize",
                "${item.baseUrl}=d",
                date,
                false
            )
        }
    }
}
