package com.dalsadex.lifecycle.viewmodel

import android.annotation.SuppressLint
import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.fragment.GalleryPhoneAlbum
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.util.FileUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The device photo albums: MediaStore images grouped by bucket, newest photo first, each album
 * with its newest photo as cover and its photo count. Albums keep the order of their newest photo.
 */
class GalleryPhoneViewModel : ViewModel() {

    private val albumsLiveData = InstantLiveData<LoaderLiveDataResult<List<GalleryPhoneAlbum>>>()
    private var loadTask: Job? = null

    fun getAlbumsLiveData(): InstantLiveData<LoaderLiveDataResult<List<GalleryPhoneAlbum>>> = albumsLiveData

    /**
     * Reads the albums again unless a read is running; the albums already shown stay meanwhile.
     */
    fun load() {
        if (loadTask?.isActive == true) {
            return
        }
        val shownAlbums = albumsLiveData.value?.data
        albumsLiveData.value = LoaderLiveDataResult.createLoadInstance(LOADER_ID, data = shownAlbums)
        loadTask = GlobalScope.launch(Dispatchers.IO) {
            try {
                val albums = loadAlbums(this)
                albumsLiveData.postValue(LoaderLiveDataResult.createFinishInstance(LOADER_ID, data = albums))
            } catch (e: Exception) {
                if (e !is CancellationException) {
                    albumsLiveData.postValue(LoaderLiveDataResult.createErrorInstance(LOADER_ID, null, shownAlbums, e))
                }
            }
        }
    }

    /**
     * Stops a running read and drops the albums, so the next [load] reads them afresh.
     */
    fun reset() {
        loadTask?.cancel()
        loadTask = null
        albumsLiveData.value = null
    }

    override fun onCleared() {
        super.onCleared()
        loadTask?.cancel()
    }

    private fun loadAlbums(scope: CoroutineScope): List<GalleryPhoneAlbum> {
        createAlbumsCursor()?.use { return groupAlbums(scope, it) }
        return emptyList()
    }

    @SuppressLint("Recycle")
    private fun createAlbumsCursor(): Cursor? {
        val projection = arrayOf(
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA
        )
        return App.instance.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            "${MediaStore.Images.Media._ID} DESC"
        )
    }

    companion object {
        private const val LOADER_ID = 1530

        /**
         * Groups the rows (bucket id, bucket name, path; newest first) into albums. Rows without a
         * bucket or a path are left out.
         */
        internal fun groupAlbums(scope: CoroutineScope?, cursor: Cursor): List<GalleryPhoneAlbum> {
            val covers = LinkedHashMap<String, Pair<String, String>>()
            val counts = HashMap<String, Int>()
            while (cursor.moveToNext()) {
                scope?.ensureActive()
                val bucketId = cursor.getString(0) ?: continue
                val path = cursor.getString(2)
                if (path.isNullOrEmpty()) continue
                if (!covers.containsKey(bucketId)) {
                    covers[bucketId] = Pair(cursor.getString(1) ?: "", path)
                }
                counts[bucketId] = (counts[bucketId] ?: 0) + 1
            }
            return covers.map { (bucketId, cover) ->
                GalleryPhoneAlbum(bucketId, cover.first, FileUtils.wrapToUri(cover.second), counts[bucketId] ?: 0)
            }
        }
    }
}
