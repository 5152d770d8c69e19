/*
 * Loads the photos of one device gallery album from MediaStore on a background coroutine and
 * publishes them through imagesLiveData as loading, partial, finished or error results. init()
 * must run before load(), since the album id and variant config are lateinit. load() cancels any
 * earlier pass, then loadPhotos() walks a cursor from createLoadPhotosConnection(), turning rows
 * into GalleryImage objects with createGalleryImage(). Every 100 accepted images a partial result
 * is posted, and the full list is posted when the cursor is exhausted.
 */
package com.dalsadex.lifecycle.viewmodel

import android.annotation.SuppressLint
import android.database.Cursor
import android.provider.MediaStore
import com.dalsadex.App
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.util.FileUtils
import com.dalsadex.util.Logger
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.intellij.lang.annotations.Language

class GalleryPhoneImagesViewModel : BaseGalleryImagesViewModel() {
    private val mimeMatcher = IMAGE_MIME_MATCH_REGEX.toRegex()
    private lateinit var variantConfig: ProductVariantConfig
    private lateinit var albumId: String
    /**
     * Id of the newest image of the last posted chunk; a non-null value narrows the query to older
     * ids.
     */
    private var lastImageId: String? = null
    private var loadTask: Job? = null

    override val loaderId: Int = 0

    fun init(variantConfig: ProductVariantConfig, albumId: String) {
        this.variantConfig = variantConfig
        this.albumId = albumId
    }

    fun reset() {
        loadTask?.cancel()
        lastImageId = null
    }

    override fun load() {
        reset()
        // GlobalScope is not bound to this ViewModel, so the job is kept here and cancelled by
        // reset() and onCleared().
        loadTask = GlobalScope.launch(Dispatchers.IO) {
            try {
                imagesLiveData.postValue(LoaderLiveDataResult.createLoadInstance())
                val photos = loadPhotos(this)
                imagesLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = createGalleryItems(photos)))
            } catch (e: Exception) {
                // Cancellation from reset() or ensureActive() ends the pass without posting an
                // error; other failures, including an uninitialised lateinit field, are posted as
                // an error result.
                if (e !is CancellationException) {
                    imagesLiveData.postValue(LoaderLiveDataResult.createErrorInstance(error = e))
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        loadTask?.cancel()
    }

    private fun loadPhotos(coroutineScope: CoroutineScope): List<GalleryImage> {
        val galleryImages = mutableListOf<GalleryImage>()
        // A null cursor skips the block and yields an empty list. After reset() the id is null, so
        // the whole album is queried.
        createLoadPhotosConnection(lastImageId)?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    // Makes a cancelled pass stop between rows by throwing CancellationException.
                    coroutineScope.ensureActive()
                    createGalleryImage(cursor)?.let {
                        galleryImages.add(it)
                        // Publish partial results every chunk so the UI fills progressively
                        if (galleryImages.size % POST_UPDATE_CHUNK_AMOUNT == 0) {
                            // Records the last image published in a chunk; load() clears it
                            // before each new pass.
                            lastImageId = it.imageId
                            imagesLiveData.postValue(LoaderLiveDataResult.createLoadInstance(data = createGalleryItems(galleryImages)))
                        }
                    }
                } while (cursor.moveToNext())
                // With 250 accepted images, partial results post at 100 and 200, and load() then
                // posts all 250.
                lastImageId = null
            }
        }
        return galleryImages
    }

    private fun createGalleryImage(cursor: Cursor): GalleryImage? {
        // Column indices follow the projection order: 0 id, 1 path, 2 width, 3 height, 4
        // orientation, 5 MIME type, 6 date added.
        val path = cursor.getString(1)
        if (path.isNullOrEmpty()) {
            return null
        }
        // A missing MIME type is accepted; only a known type that fails the regex is rejected.
        if (!cursor.isNull(5)) {
            val mime = cursor.getString(5)
            if (!mimeMatcher.matches(mime)) {
                Logger.warn(LOG_TAG, "Image not supported [$mime]: $path")
                return null
            }
        }
        val photoId = cursor.getLong(0).toString()
        val uri = FileUtils.wrapToUri(path)
        // Unknown dimensions never flag an image. With a 800 px minimum, 640 by 1200 is marked low
        // resolution.
        val lowResolution = if (variantConfig.imagesMinResolutionPx > 0) {
            val widthTooSmall =
                !cursor.isNull(2) && cursor.getInt(2) < variantConfig.imagesMinResolutionPx
            val heightTooSmall =
                !cursor.isNull(3) && cursor.getInt(3) < variantConfig.imagesMinResolutionPx

            widthTooSmall || heightTooSmall
        } else {
            false
        }

        val dateAdded = cursor.getLong(6)
        // DATE_ADDED is in seconds; zero or negative gives no date.
        val date = if (dateAdded > 0) Date(TimeUnit.SECONDS.toMillis(dateAdded)) else null
        return GalleryImage(
            cursor.getInt(4),
            photoId,
            uri,
            uri,
            date,
            lowResolution
        )
    }

    /**
     * The cursor is closed by the caller's use block.
     */
    @SuppressLint("Recycle")
    private fun createLoadPhotosConnection(lastId: String?): Cursor? {
        val resolver = App.instance.contentResolver
        val photoUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.ORIENTATION,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED
        )
        val selection: String
        val selectionArgs: Array<String>
        if (lastId.isNullOrEmpty()) {
            selection = "${MediaStore.Images.Media.BUCKET_ID} = ?"
            selectionArgs = arrayOf(albumId)
        } else {
            // With descending id order, this resumes just below the last posted image.
            selection = "${MediaStore.Images.Media.BUCKET_ID} = ? AND ${MediaStore.Images.Media._ID} < ?"
            selectionArgs = arrayOf(albumId, lastId)
        }
        return resolver.query(
            photoUri, projection, selection, selectionArgs,
            "${MediaStore.Images.Media._ID} DESC"
        )
    }

    companion object {
        private const val POST_UPDATE_CHUNK_AMOUNT = 100
        private const val LOG_TAG = "PhoneGallery"
        @Language("RegExp")
        private const val IMAGE_MIME_MATCH_REGEX = "(?i)(?:image/)?(?:png|p?jpe?g|bmp|x-ms-bmp|heic)"
    }
}
