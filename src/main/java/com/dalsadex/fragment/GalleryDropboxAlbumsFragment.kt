package com.dalsadex.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.dalsadex.Constant
import com.dalsadex.adapter.GalleryAlbumViewAdapter
import com.dalsadex.data.domain.DropboxAlbum
import com.dalsadex.lifecycle.LiveDataExecuteState
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.GalleryDropboxViewModel
import com.dalsadex.ui.R

/**
 * The Dropbox folders holding pictures, as [GalleryFacebookAlbumsFragment] lists Facebook's albums.
 * The albums load once the account is logged in (the login returns through the gallery's resume);
 * a folder opens its pictures in [GalleryDropboxImagesFragment].
 */
class GalleryDropboxAlbumsFragment : GalleryAlbumsFragment<DropboxAlbum>() {

    companion object {
        private const val FRAGMENT_TAG_ALBUMS = "DropboxAlbums"
    }

    private val viewModel: GalleryDropboxViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.albumsLiveData.observeAndCallback(viewLifecycleOwner, this::onAlbumsStateChange)
        viewModel.authorizationLiveData.observe(viewLifecycleOwner) {
            if (it?.state == LiveDataExecuteState.FINISH) {
                viewModel.loadAlbums()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Takes the token the Dropbox login left, if any.
        viewModel.onResume()
    }

    override fun onErrorRetryClick(code: Int, data: Bundle?) {
        when (code) {
            // Retry loading the albums after a failed load
            Constant.LOADER_ID_GALLERY_DROPBOX_LOAD_ALBUMS -> viewModel.loadAlbums()
        }
    }

    override fun onAlbumItemClick(view: ImageView, item: DropboxAlbum) {
        // Pops the open album first, so another album replaces it.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStackImmediate()
        }

        val fragment = GalleryDropboxImagesFragment.createInstance(item.path, item.title)
        openImagesFragment(R.id.gallery_dropbox_container, fragment, FRAGMENT_TAG_ALBUMS)
    }

    private fun onAlbumsStateChange(result: LoaderLiveDataResult<List<DropboxAlbum>>?) {
        result ?: return

        when (result.state) {
            LiveDataState.LOAD -> {
                hideError()
                showPreloader()
            }
            LiveDataState.ERROR -> {
                hidePreloader()
                showError(result.id, result.arguments, result.error!!)
            }
            LiveDataState.FINISH -> {
                hideError()
                hidePreloader()

                (gridAdapter as GalleryAlbumViewAdapter?)?.updateItems(result.data)
                // Each load lists one page of one folder: the next goes on until the tree is walked.
                viewModel.loadAlbums()
            }
        }
    }
}
