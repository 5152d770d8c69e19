/*
 * Shows the images of one Dropbox album, whose path and optional display name are stored in the
 * fragment arguments by createInstance. The path is read lazily as the album key and the name as
 * the header title. The per-fragment view model is created through a factory whose callback
 * initializes it with the activity-scoped Dropbox view model and that album key.
 */
package com.dalsadex.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.lifecycle.InitializeViewModelFactory
import com.dalsadex.lifecycle.viewmodel.GalleryDropboxImagesViewModel
import com.dalsadex.lifecycle.viewmodel.GalleryDropboxViewModel

class GalleryDropboxImagesFragment : GalleryImagesFragment() {

    companion object {
        private const val ARGUMENT_ALBUM_PATH = "AlbumPath"
        private const val ARGUMENT_ALBUM_NAME = "AlbumName"

        /**
         * The album path becomes albumKey; a null albumName is stored as is and yields a null
         * header title.
         */
        fun createInstance(albumPath: String, albumName: String?): GalleryDropboxImagesFragment =
            GalleryDropboxImagesFragment().apply {
                val argument = Bundle().apply {
                    putString(ARGUMENT_ALBUM_PATH, albumPath)
                    putString(ARGUMENT_ALBUM_NAME, albumName)
                }
                arguments = argument
            }
    }

    override val pictureSource: GalleryPictureSource
        get() = GalleryPictureSource.DROPBOX

    override val headerTitle: String? by lazy {
        val arguments = requireArguments()
        val title: String? = arguments.getString(ARGUMENT_ALBUM_NAME)

        return@lazy title
    }

    /**
     * Fails if the fragment has no arguments or no path argument, so the fragment must be built
     * through createInstance.
     */
    override val albumKey: String by lazy {
        val arguments = requireArguments()
        val title: String = arguments.getString(ARGUMENT_ALBUM_PATH)!!

        return@lazy title
    }


    /**
     * Scoped to the activity, so this instance is shared with other fragments hosted by the same
     * activity.
     */
    private val dropboxViewModel: GalleryDropboxViewModel by activityViewModels()

    override val viewModel: GalleryDropboxImagesViewModel by viewModels {
        InitializeViewModelFactory(this::onInitializeViewModel)
    }

    /**
     * Passed to the factory as its initialization callback; only a GalleryDropboxImagesViewModel
     * is initialized, and any other type is ignored.
     */
    private fun onInitializeViewModel(viewModel: Any?) {
        when (viewModel) {
            is GalleryDropboxImagesViewModel -> viewModel.init(dropboxViewModel, albumKey)
        }
    }

}
