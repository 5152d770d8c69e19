/*
 * Shows the images of one album, taken from a shared GalleryDropboxViewModel that loads every
 * album. init must run first, since it sets the lateinit fields and starts a permanent observer on
 * the shared albums LiveData; onCleared removes that observer. Each album update is matched to
 * this album's path. It is skipped when the change timestamp is unchanged, and otherwise becomes
 * gallery items re-emitted with the same state, id and arguments.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.Observer

import com.dalsadex.data.domain.DropboxAlbum
import com.dalsadex.data.domain.GalleryItem
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult

class GalleryDropboxImagesViewModel: BaseGalleryImagesViewModel() {

    private lateinit var dropboxViewModel: GalleryDropboxViewModel
    private lateinit var albumKey: String
    /**
     * -1 makes the first found album count as changed. For example, if timestamp 500 arrives
     * twice, the second update returns early.
     */
    private var lastChangeTime = -1L

    private val albumsObserver = Observer<LoaderLiveDataResult<List<DropboxAlbum>>> {
        onAlbumsChanged(it)
    }

    fun init(dropboxViewModel: GalleryDropboxViewModel,  albumKey: String) {

        // Marks this album as the one the shared model should load first.
        dropboxViewModel.priorityAlbumPath = albumKey

        this.dropboxViewModel = dropboxViewModel
        this.albumKey = albumKey
        this.dropboxViewModel.albumsLiveData.observeForever(albumsObserver)
    }

    override val loaderId: Int
        get() = 715

    override fun isHasMore(): Boolean {
        return dropboxViewModel.isHasMore()
    }

    override fun load() {
        dropboxViewModel.loadAlbums()
    }

    override fun onCleared() {
        super.onCleared()

        dropboxViewModel.albumsLiveData.removeObserver(albumsObserver)
    }

    private fun onAlbumsChanged(result: LoaderLiveDataResult<List<DropboxAlbum>>?) {
        if (result == null) {
            // A null update clears the shown images.
            imagesLiveData.value = null
            return
        }

        val images = result.data
        val album = images?.find { it.path == albumKey}
        // A missing album gives null against -1, so the update still goes through with null items.
        if (album?.changeTimestamp == lastChangeTime) {
            return
        }
        var items: MutableList<GalleryItem>? = null
        if (album != null) {
            lastChangeTime = album.changeTimestamp
            items = createGalleryItems(album.items)
        }

        val loaderResult: LoaderLiveDataResult<MutableList<GalleryItem>?>? = when (result.state) {
            LiveDataState.LOAD -> {
                LoaderLiveDataResult.createLoadInstance(result.id, result.arguments, items)
            }
            LiveDataState.FINISH -> {
                LoaderLiveDataResult.createFinishInstance(result.id, result.arguments, items)
            }
            LiveDataState.ERROR -> {
                // An ERROR result is assumed to carry a non-null error; otherwise this throws.
                LoaderLiveDataResult.createErrorInstance(result.id, result.arguments, items, result.error!!)
            }
        }
        imagesLiveData.value = loaderResult
    }
}
