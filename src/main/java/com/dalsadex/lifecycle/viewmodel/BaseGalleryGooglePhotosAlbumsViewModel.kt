/*
 * Loads Google Photos albums on a background dispatcher and exposes them as load, finish or error
 * results under one loader id. Subclasses choose the albums in loadAlbums, which runs inside
 * GooglePhotosService.launchWithClient. A failure is kept in lastError. When the access-recovery
 * screen returns without RESULT_OK, that error is posted again, or a GoogleAuthException if
 * onStartRecoverAccess cleared it.
 */
package com.dalsadex.lifecycle.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.GoogleAuthException
import com.google.photos.library.v1.PhotosLibraryClient
import com.dalsadex.Constant
import com.dalsadex.data.domain.GooglePhotosAlbum
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.GooglePhotosService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseGalleryGooglePhotosAlbumsViewModel : ViewModel() {

    val albumsLiveData = InstantLiveData<LoaderLiveDataResult<List<GooglePhotosAlbum>>>()

    private var lastError: Exception? = null

    protected abstract fun loadAlbums(client: PhotosLibraryClient): List<GooglePhotosAlbum>

    fun load() {
        // Only an error state or no state lets a load start. An error can therefore be retried,
        // but a finished list is never reloaded.
        if (albumsLiveData.value?.state == LiveDataState.LOAD || albumsLiveData.value?.state == LiveDataState.FINISH) {
            return
        }

        albumsLiveData.value =
            LoaderLiveDataResult.createLoadInstance(
                Constant.LOADER_ID_GET_GOOGLE_PHOTOS_LOAD_ALBUMS
            )

        // Runs off the main thread, which is why results are delivered with postValue.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                GooglePhotosService.launchWithClient {
                    val resultList = loadAlbums(it)

                    albumsLiveData.postValue(
                        LoaderLiveDataResult.createFinishInstance(
                            Constant.LOADER_ID_GET_GOOGLE_PHOTOS_LOAD_ALBUMS,
                            data = resultList
                        )
                    )
                }
            } catch (e: Exception) {
                // Kept so that onActivityResult can report the original cause after a cancelled
                // recovery.
                lastError = e

                albumsLiveData.postValue(
                    LoaderLiveDataResult.createErrorInstance(
                        Constant.LOADER_ID_GET_GOOGLE_PHOTOS_LOAD_ALBUMS,
                        error = e
                    )
                )
            }
        }
    }

    fun onStartRecoverAccess() {
        lastError = null
    }

    /**
     * RESULT_OK reloads, which starts only because the previous attempt left an error state; any
     * other code posts an error instead.
     */
    fun onActivityResult(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            load()
        } else {
            albumsLiveData.postValue(
                LoaderLiveDataResult.createErrorInstance(
                    Constant.LOADER_ID_GET_GOOGLE_PHOTOS_LOAD_ALBUMS,
                    error = lastError ?: GoogleAuthException("PermissionsRevoked")
                )
            )
        }
    }
}
