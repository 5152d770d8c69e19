/*
 * Shows the images of one Google Photos album, which createInstance packs into the arguments
 * bundle. The lazy properties read those values back on first use. The view model is built by a
 * factory that calls onInitializeViewModel, which hands it the album id before the base class uses
 * it.
 */
package com.dalsadex.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.lifecycle.InitializeViewModelFactory
import com.dalsadex.lifecycle.viewmodel.GalleryGooglePhotosImagesViewModel

class GalleryGooglePhotosImagesFragment : GalleryImagesFragment() {
    companion object {
        private const val ARGUMENT_ALBUM_ID = "AlbumId"
        private const val ARGUMENT_ALBUM_TITLE = "AlbumTitle"
        private const val ARGUMENT_PICTURE_SOURCE = "PictureSource"

        fun createInstance(albumId: String, title: String?, pictureSource: GalleryPictureSource): GalleryGooglePhotosImagesFragment {
            return GalleryGooglePhotosImagesFragment().also {
                it.arguments = Bundle().apply {
                    putString(ARGUMENT_ALBUM_ID, albumId)
                    putString(ARGUMENT_ALBUM_TITLE, title)
                    putSerializable(ARGUMENT_PICTURE_SOURCE, pictureSource)
                }
            }
        }
    }

    override val isContainerView = true

    /**
     * Scoped to this fragment, so each album screen gets its own instance, set up through
     * onInitializeViewModel.
     */
    override val viewModel: GalleryGooglePhotosImagesViewModel by viewModels(factoryProducer = { InitializeViewModelFactory(this::onInitializeViewModel) })

    override val pictureSource: GalleryPictureSource by lazy { requireArguments().getSerializable(ARGUMENT_PICTURE_SOURCE) as GalleryPictureSource }

    override val headerTitle: String? by lazy { requireArguments().getString(ARGUMENT_ALBUM_TITLE) }

    /**
     * createInstance always stores a non-null id, so the assertion throws only when the fragment
     * is built without createInstance.
     */
    override val albumKey: String by lazy { requireArguments().getString(ARGUMENT_ALBUM_ID)!! }

    /**
     * Any view model that is not a GalleryGooglePhotosImagesViewModel is left as it is.
     */
    internal fun onInitializeViewModel(viewModel: Any) {
        when (viewModel) {
            is GalleryGooglePhotosImagesViewModel -> {
                viewModel.setAlbumId(albumKey)
            }
        }
    }
}
