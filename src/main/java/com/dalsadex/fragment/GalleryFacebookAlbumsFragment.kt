/*
 * Lists Facebook albums in the gallery grid using the activity-scoped GalleryFacebookViewModel.
 * When the view is created, it observes the album live data and then requests a load. Each emitted
 * state switches the preloader and error views, and a finished load pushes the album list into the
 * grid adapter. Tapping an album opens an images fragment for that album's path and title, and an
 * error retry with the album-load loader id requests the albums again.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.dalsadex.Constant
import com.dalsadex.adapter.GalleryAlbumViewAdapter
import com.dalsadex.data.domain.FacebookAlbum
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.GalleryFacebookViewModel
import com.dalsadex.ui.R

class GalleryFacebookAlbumsFragment : GalleryAlbumsFragment<FacebookAlbum>() {

    companion object {
        private const val FRAGMENT_TAG_ALBUMS = "FacebookAlbums"
    }

    private val viewModel: GalleryFacebookViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation is set up before the load request so that states emitted by that request
        // reach onAlbumsStateChange.
        viewModel.albumsLiveData.observeAndCallback(viewLifecycleOwner, this::onAlbumsStateChange)
        viewModel.loadAlbums()
    }

    /**
     * Only the album-load loader id triggers a retry; any other code is ignored.
     */
    override fun onErrorRetryClick(code: Int, data: Bundle?) {
        when (code) {
            // Retry loading the albums after a failed load
            Constant.LOADER_ID_GALLERY_FACEBOOK_LOAD_ALBUMS -> viewModel.loadAlbums()
        }
    }

    override fun onAlbumItemClick(view: ImageView, item: FacebookAlbum) {

        // popBackStackImmediate runs synchronously, so the top entry is already removed before
        // openImagesFragment changes the stack.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStackImmediate()
        }

        val fragment = GalleryFacebookImagesFragment.createInstance(item.path, item.title)
        openImagesFragment(R.id.gallery_facebook_authorized, fragment, FRAGMENT_TAG_ALBUMS)
    }

    private fun onAlbumsStateChange(result: LoaderLiveDataResult<List<FacebookAlbum>>?) {
        // Null emissions are ignored.
        result ?: return

        when (result.state) {
            LiveDataState.LOAD -> {
                hideError()
                showPreloader()
            }
            LiveDataState.ERROR -> {
                hidePreloader()
                // On ERROR the error is asserted non-null, so a null error would throw here.
                showError(result.id, result.arguments, result.error!!)
            }
            // A null gridAdapter skips the update; otherwise the cast requires it to be a
            // GalleryAlbumViewAdapter.
            LiveDataState.FINISH -> {
                hideError()
                hidePreloader()

                (gridAdapter as GalleryAlbumViewAdapter?)?.updateItems(result.data)
            }
        }
    }

}
