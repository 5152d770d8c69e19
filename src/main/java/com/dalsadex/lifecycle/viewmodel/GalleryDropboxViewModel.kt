/*
 * Walks a Dropbox account folder by folder, one listing page per loadAlbums call, and groups the
 * jpg, jpeg and png files it finds into albums published through albumsLiveData. A queue of
 * QueueItems starts with the root folder. Each page appends the subfolders it finds to the queue,
 * stores the continuation cursor while more entries remain, and drops the item once its listing is
 * done. authorizationLiveData mirrors DropboxService's login state, refreshed in onResume. Auth
 * failures log out, reset the queue and albums, and post an error there. Callers keep calling
 * loadAlbums while isHasMore is true.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.core.AccessErrorException
import com.dropbox.core.InvalidAccessTokenException
import com.dropbox.core.android.Auth
import com.dropbox.core.v2.DbxClientV2
import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.FolderMetadata
import com.dalsadex.Constant
import com.dalsadex.data.domain.DropboxAlbum
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.image.DropboxImageLoader
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LiveDataExecuteResult
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.DropboxService
import com.dalsadex.ui.R
import com.dalsadex.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GalleryDropboxViewModel : ViewModel() {

    // LiveData

    val authorizationLiveData = MutableLiveData<LiveDataExecuteResult<Void>>()
    /**
     * Holds the cumulative album list; while a load runs, the LOAD result still carries the
     * previous data so the list can stay visible.
     */
    val albumsLiveData = InstantLiveData<LoaderLiveDataResult<List<DropboxAlbum>>>()

    /** Start fetching with this album */
    var priorityAlbumPath: String? = null

    // Loading queue

    private class QueueItem(val name: String, val path: String, var cursor: String? = null) {

        override fun toString(): String {
            return "QueueItem(name='$name', path='$path', cursor=$cursor)"
        }

    }

    /**
     * Folders that still have unlisted entries, with the root seeded by resetQueue; loadAlbums
     * takes the priority path if it is queued, otherwise the head.
     */
    private val queue = ArrayList<QueueItem>()
    /**
     * Grows across pages and folders, and this same list is posted on every successful load.
     */
    private val albums = ArrayList<DropboxAlbum>()
    private val supportedFileExtensions = arrayOf("jpg", "jpeg", "png")

    // Constructors

    init {
        // The root must be queued before any load; onResume then sets the initial authorization
        // state.
        resetQueue()
        onResume()
    }

    /**
     * Clearing the album result first means that after login the list restarts from an empty value
     * rather than showing stale data.
     */
    fun login(fragment: Fragment) {
        // Reset list
        albumsLiveData.value = null
        // Start OAuth2
        Auth.startOAuth2Authentication(
            fragment.requireContext(),
            fragment.getString(R.string.dropbox_app_key)
        )
    }

    fun onResume() {
        DropboxService.refreshState()
        // Not logged in yields null rather than an error result, so observers can tell "no
        // session" from "auth failed".
        authorizationLiveData.value =
            if (DropboxService.isLogged()) LiveDataExecuteResult.createFinishInstance()
            else null
    }

    /**
     * Becomes false only after the root and every discovered subfolder have been listed to the
     * end.
     */
    fun isHasMore(): Boolean {
        return queue.firstOrNull() != null
    }

    /**
     * Returns false only when the queue is empty. It returns true both when a load starts and when
     * one is already running. For example, with priorityAlbumPath "/trips" queued behind "/", the
     * "/trips" item is listed first.
     */
    fun loadAlbums(): Boolean {
        val value = albumsLiveData.value
        // Exit if previous loading is not finished
        if (value?.state == LiveDataState.LOAD) return true
        // Select an album to load
        val nextItem = queue
            .firstOrNull { it.path == priorityAlbumPath } ?: queue.firstOrNull() ?: return false
        // Post load result
        albumsLiveData.value = LoaderLiveDataResult.createLoadInstance(
            Constant.LOADER_ID_GALLERY_DROPBOX_LOAD_ALBUMS,
            null,
            value?.data
        )
        // Start load in separated thread
        viewModelScope.launch(Dispatchers.Default) {
            try {
                loadAndPost(nextItem)
            } catch (e: AccessErrorException) {
                // Handle access error
                postAuthError(e)
            } catch (e: InvalidAccessTokenException) {
                // Check expired token
                if (e.authError.isExpiredAccessToken) {
                    // An expired token gets one refresh and one retry. If the refresh or the retry
                    // throws, the original token error is reported.
                    try {
                        DropboxService.launchWithClient { client -> client.refreshAccessToken() }
                        // Retry load
                        loadAndPost(nextItem)
                    } catch (refreshError: Exception) {
                        // Refresh token failed. Log out and post the token error.
                        postAuthError(e)
                    }
                } else {
                    // Access token error
                    postAuthError(e)
                }
            } catch (e: Exception) {
                // Error
                albumsLiveData.postValue(
                    LoaderLiveDataResult.createErrorInstance(Constant.LOADER_ID_GALLERY_DROPBOX_LOAD_ALBUMS, null, null, e)
                )
            }
        }
        return true
    }

    /**
     * Runs on the background dispatcher, hence postValue. Resetting re-seeds the root so the next
     * session lists everything again.
     */
    private fun postAuthError(e: Exception) {
        DropboxService.logOut()
        resetQueue()
        authorizationLiveData.postValue(LiveDataExecuteResult.createErrorInstance(e))
    }

    /**
     * If loadData throws, nothing is posted here and the caller's catch blocks report the failure.
     */
    private fun loadAndPost(item: QueueItem) {
        DropboxService.launchWithClient { client ->
            loadData(client, item)
        }
        albumsLiveData.postValue(
            LoaderLiveDataResult.createFinishInstance(Constant.LOADER_ID_GALLERY_DROPBOX_LOAD_ALBUMS, null, albums)
        )
    }

    private fun loadData(client: DbxClientV2, item: QueueItem) {
        // A stored cursor continues the same folder listing; otherwise the first page is requested
        // with at most MAX_PAGE_LOAD_LIMIT entries, excluding deleted ones.
        val result = if (!item.cursor.isNullOrEmpty()) {
            client.files().listFolderContinue(item.cursor)
        } else {
            client.files()
                .listFolderBuilder(item.path)
                .withIncludeMediaInfo(true)
                .withIncludeDeleted(false)
                .withLimit(MAX_PAGE_LOAD_LIMIT)
                .start()
        }
        val imagesList = ArrayList<GalleryImage>()
        for (item in result.entries) {
            // Entries without a lower-cased path are skipped entirely.
            val path = item.pathLower ?: continue
            if (item is FolderMetadata) {
                // Subfolders go to the end of the queue, so folders are visited breadth-first
                // unless priorityAlbumPath picks one out.
                queue.add(QueueItem(item.name, path))
            } else if (item is FileMetadata) {
                val extension = FileUtils.getFileExtension(item.name)
                // Only the extensions in supportedFileExtensions are kept, compared exactly
                // against what FileUtils returns.
                if (supportedFileExtensions.contains(extension)) {
                    // Create DropboxImageLoader by wrapping path. Do not load image list here.
                    val thumb = DropboxImageLoader.wrap(path, true)
                    val full = DropboxImageLoader.wrap(path, false)
                    imagesList.add(
                        GalleryImage(
                            0,
                            path,
                            thumb,
                            full,
                            item.clientModified,
                            false
                        )
                    )
                }
            }
        }
        // Set cursor
        if (result.hasMore) {
            // The item stays queued in place with its cursor, so the next call resumes this
            // folder.
            item.cursor = result.cursor
        } else {
            queue.remove(item)
        }
        // Check album
        if (imagesList.isEmpty()) return
        // Add album
        var album = albums.firstOrNull { it.path == item.path }
        if (album == null) {
            album = DropboxAlbum(item.path, item.name)
            albums.add(album)
        }
        album.addItems(imagesList)
    }

    private fun resetQueue() {
        albums.clear()
        queue.clear()
        // Root folder
        queue.add(QueueItem("", ""))
    }

    // Companion

    companion object {
        private const val LOG_TAG = "GalleryDropbox"
        /**
         * Maximum entries requested per listing page.
         */
        private const val MAX_PAGE_LOAD_LIMIT = 100L
    }

}
