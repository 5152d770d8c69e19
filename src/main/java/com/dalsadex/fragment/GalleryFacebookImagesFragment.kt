/*
 * Grid of one Facebook album's photos. The album path and title come from the arguments and are
 * read lazily once. The view model is built by a factory that calls onInitializeViewModel, which
 * gives it the album path and the screen size in pixels before it is used.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.util.Size
import androidx.fragment.app.viewModels
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.lifecycle.InitializeViewModelFactory
import com.dalsadex.lifecycle.viewmodel.GalleryFacebookImagesViewModel

/**
 * The photos of one Facebook album, read page by page through the Graph API at the album's path.
 */
class GalleryFacebookImagesFragment : GalleryImagesFragment() {

    companion object {
        private const val ARGUMENT_ALBUM_PATH = "AlbumPath"
        private const val ARGUMENT_ALBUM_TITLE = "AlbumTitle"

        /**
         * title may be null, and headerTitle is then null too.
         */
        fun createInstance(albumPath: String, title: String?): GalleryFacebookImagesFragment =
            GalleryFacebookImagesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_ALBUM_PATH, albumPath)
                    putString(ARGUMENT_ALBUM_TITLE, title)
                }
            }
    }

    override val isContainerView = true

    override val pictureSource: GalleryPictureSource
        get() = GalleryPictureSource.FACEBOOK

    override val headerTitle: String? by lazy { requireArguments().getString(ARGUMENT_ALBUM_TITLE) }

    /**
     * Throws on first read if the path argument is missing, which createInstance never allows.
     */
    override val albumKey: String by lazy { requireArguments().getString(ARGUMENT_ALBUM_PATH)!! }

    /**
     * onInitializeViewModel is handed to the factory so the new view model gets its path and photo
     * size.
     */
    override val viewModel: GalleryFacebookImagesViewModel by viewModels {
        InitializeViewModelFactory(this::onInitializeViewModel)
    }

    private fun onInitializeViewModel(viewModel: Any?) {
        // Other view model types are left untouched.
        when (viewModel) {
            is GalleryFacebookImagesViewModel -> {
                viewModel.albumPath = albumKey
                // The full image is picked closest to the screen's size.
                val metrics = resources.displayMetrics
                // Pixels at creation time, so width and height swap between portrait and
                // landscape.
                viewModel.photoSize = Size(metrics.widthPixels, metrics.heightPixels)
            }
        }
    }
}
