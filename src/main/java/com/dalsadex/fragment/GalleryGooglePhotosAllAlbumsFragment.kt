/*
 * Grid of the Google Photos albums; every new view starts a load. The view model's results drive
 * the preloader, the error panel and the grid. An error carrying a recovery intent starts that
 * intent under REQUEST_ID_RECOVER_ACCESS, and its result goes back to the view model. Any other
 * error shows the retry panel, which loads again. A tap opens the album's photos over the list.
 */
package com.dalsadex.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.dalsadex.adapter.GalleryAlbumViewAdapter
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.domain.GooglePhotosAlbum
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.GalleryGooglePhotosAllAlbumsViewModel
import com.dalsadex.ui.R
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.android.gms.auth.UserRecoverableAuthException

/**
 * The albums of the Google Photos library; a tap opens the album's photos. An access the user
 * must grant again is recovered through the intent the error carries.
 */
class GalleryGooglePhotosAllAlbumsFragment : GalleryAlbumsFragment<GooglePhotosAlbum>() {

    companion object {
        private const val FRAGMENT_TAG_IMAGES = "GooglePhotosImages"
        private const val REQUEST_ID_RECOVER_ACCESS = 1001
    }

    private val viewModel: GalleryGooglePhotosAllAlbumsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.albumsLiveData.observeAndCallback(viewLifecycleOwner, ::onAlbumsChanged)
        // Loads on each onViewCreated, including when the view is recreated.
        viewModel.load()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the access-recovery result goes to the view model; other request codes go to the
        // base class.
        if (requestCode == REQUEST_ID_RECOVER_ACCESS) {
            viewModel.onActivityResult(resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onErrorRetryClick(errorId: Int, extra: Bundle?) {
        viewModel.load()
    }

    override fun onAlbumItemClick(view: ImageView, album: GooglePhotosAlbum) {
        val fragment = GalleryGooglePhotosImagesFragment.createInstance(
            album.albumId,
            album.title,
            GalleryPictureSource.GOOGLE_PHOTOS
        )
        // Opened into gallery_google_photo_content under FRAGMENT_TAG_IMAGES.
        openImagesFragment(R.id.gallery_google_photo_content, fragment, FRAGMENT_TAG_IMAGES)
    }

    private fun onAlbumsChanged(result: LoaderLiveDataResult<List<GooglePhotosAlbum>>?) {
        result ?: return
        when (result.state) {
            LiveDataState.LOAD -> {
                hideError()
                showPreloader()
            }
            LiveDataState.FINISH -> {
                hideError()
                hidePreloader()
                (gridAdapter as GalleryAlbumViewAdapter?)?.updateItems(result.data)
                // Set only once a load has finished, so the empty text cannot appear while the
                // first load runs.
                initEmptyGridText(R.string.gallery_empty)
            }
            LiveDataState.ERROR -> {
                hidePreloader()
                // Assumes an ERROR result always carries its exception.
                val error = result.error!!
                val recoverIntent = when (error) {
                    is UserRecoverableAuthIOException -> error.intent
                    is UserRecoverableAuthException -> error.intent
                    else -> null
                }
                if (recoverIntent != null) {
                    // The view model is told before the recovery screen starts, so it can tell the
                    // result apart when onActivityResult arrives.
                    viewModel.onStartRecoverAccess()
                    startActivityForResult(recoverIntent, REQUEST_ID_RECOVER_ACCESS)
                } else {
                    // The retry button reaches onErrorRetryClick, which ignores the id and calls
                    // load again.
                    showError(result.id, result.arguments, error)
                }
            }
        }
    }
}
