/*
 * Shows the photos of one device album, with the album id and title given as arguments by
 * createInstance. Both are read lazily from the arguments. The view model is built through
 * InitializeViewModelFactory, which passes it to onInitializeViewModel, where init receives the
 * shared variant config and the album id before the model is used.
 */
package com.dalsadex.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.lifecycle.InitializeViewModelFactory
import com.dalsadex.lifecycle.viewmodel.GalleryPhoneImagesViewModel
import com.dalsadex.lifecycle.viewmodel.GalleryViewModel

/**
 * The photos of one device album, read from MediaStore by its bucket id.
 */
class GalleryPhoneImagesFragment : GalleryImagesFragment() {

    companion object {
        private const val ARGUMENT_ALBUM_ID = "AlbumId"
        private const val ARGUMENT_ALBUM_TITLE = "AlbumTitle"

        /**
         * A null title leaves the grid without a header.
         */
        fun createInstance(albumId: String, title: String?): GalleryPhoneImagesFragment =
            GalleryPhoneImagesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_ALBUM_ID, albumId)
                    putString(ARGUMENT_ALBUM_TITLE, title)
                }
            }
    }

    /**
     * Opaque over the album list it is shown on top of.
     */
    override val isContainerView = true

    override val pictureSource: GalleryPictureSource
        get() = GalleryPictureSource.PHONE

    override val headerTitle: String? by lazy { requireArguments().getString(ARGUMENT_ALBUM_TITLE) }

    /**
     * A fragment made without createInstance has no album id and fails here on first use.
     */
    override val albumKey: String by lazy { requireArguments().getString(ARGUMENT_ALBUM_ID)!! }

    private val galleryViewModel: GalleryViewModel by activityViewModels()

    override val viewModel: GalleryPhoneImagesViewModel by viewModels {
        InitializeViewModelFactory(this::onInitializeViewModel)
    }

    private fun onInitializeViewModel(viewModel: Any?) {
        // Only GalleryPhoneImagesViewModel is initialized; any other model passes through
        // unchanged.
        when (viewModel) {
            is GalleryPhoneImagesViewModel -> viewModel.init(galleryViewModel.getVariantConfig(), albumKey)
        }
    }
}
