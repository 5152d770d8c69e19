/*
 * Shows the albums found on the phone's storage and loads them through a view model only while
 * storage permission is held. Each resume calls loadAlbums, which either requests the permission
 * or calls viewModel.load. The view model's live data, observed from onViewCreated, feeds
 * onAlbumsChanged, which toggles the preloader, handles errors and refreshes the grid adapter.
 * Permission outcomes come back through the EasyPermissions callbacks or the app settings screen
 * result, and lead back into loadAlbums. The view model is reset each time the host activity
 * stops, through an observer added on attach and removed on detach.
 */
package com.dalsadex.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dalsadex.adapter.GalleryAlbumViewAdapter
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.GalleryPhoneViewModel
import com.dalsadex.ui.R
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.util.getStoragePermission
import com.dalsadex.util.requestStoragePermission
import com.dalsadex.util.trackStoragePermission
import com.vmadalin.easypermissions.EasyPermissions
import pub.devrel.easypermissions.AppSettingsDialog

class GalleryPhoneAlbumsFragment :
    GalleryAlbumsFragment<GalleryPhoneAlbum>(),
    EasyPermissions.PermissionCallbacks {

    companion object {
        /**
         * Tag handed to openImagesFragment when an album opens; it has the same value as the tag
         * GalleryPhoneFragment gives this fragment.
         */
        private const val FRAGMENT_TAG_ALBUMS = "PhoneAlbums"

        /**
         * These ids let onErrorRetryClick tell a failed read, which just reloads, from a missing
         * permission, which asks again or opens settings.
         */
        private const val ERROR_ID_READ_GALLERY = 1
        private const val ERROR_ID_GALLERY_PERMISSION = 2

        /**
         * One request code is used for every permission request here, and both EasyPermissions
         * callbacks ignore results carrying any other code.
         */
        private const val REQUEST_ID_GALLERY_PERMISSION = 6789
    }

    private val viewModel by viewModels<GalleryPhoneViewModel>()

    override val isNetworkSource = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getAlbumsLiveData().observeAndCallback(viewLifecycleOwner, ::onAlbumsChanged)
    }

    override fun onResume() {
        super.onResume()

        loadAlbums()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE -> {
                // On return from the app settings screen the permission is checked directly; if it
                // is still missing, the permission error stays as it was.
                if (EasyPermissions.hasPermissions(requireContext(), *getStoragePermission())) {
                    hideError()
                    loadAlbums()
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Passing the raw result to EasyPermissions is what makes it call onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    private val activityEventObserver = LifecycleEventObserver { _, event ->
        when (event) {
            // Only ON_STOP of the host activity is acted on; every other event is ignored.
            Lifecycle.Event.ON_STOP -> viewModel.reset()
            else -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The observer watches the activity's lifecycle rather than the fragment's, so it fires
        // when the activity itself stops.
        activity?.lifecycle?.addObserver(activityEventObserver)
    }

    override fun onDetach() {
        super.onDetach()
        // Removing it on detach keeps the activity from holding on to a detached fragment.
        activity?.lifecycle?.removeObserver(activityEventObserver)
    }

    override fun onPermissionsGranted(requestCode: Int, permissions: List<String>) {
        if (requestCode == REQUEST_ID_GALLERY_PERMISSION) {
            hideError()
            loadAlbums()
            trackStoragePermission(requireContext(), "picker")
        }
    }

    override fun onPermissionsDenied(requestCode: Int, permissions: List<String>) {
        if (requestCode == REQUEST_ID_GALLERY_PERMISSION) {
            showError(ERROR_ID_GALLERY_PERMISSION, null, getString(R.string.gallery_permission_request))
            trackStoragePermission(requireContext(), "picker")
        }
    }

    override fun onErrorRetryClick(errorId: Int, extra: Bundle?) {
        when (errorId) {
            ERROR_ID_READ_GALLERY -> {
                loadAlbums()
            }

            ERROR_ID_GALLERY_PERMISSION -> {
                val permissions = getStoragePermission().asList()

                // When the permission was blocked permanently, the settings dialog is shown
                // instead of a request; its result returns to onActivityResult under
                // DEFAULT_SETTINGS_REQ_CODE.
                if (EasyPermissions.somePermissionPermanentlyDenied(this, permissions)) {
                    AppSettingsDialog.Builder(this)
                        .setRationale(R.string.gallery_permission_disabled)
                        .setPositiveButton(R.string.dialog_button_yes)
                        .setNegativeButton(R.string.dialog_button_cancel)
                        .build()
                        .show()
                } else {
                    requestStoragePermission(this, REQUEST_ID_GALLERY_PERMISSION)
                }
            }

            else -> {
                super.onErrorRetryClick(errorId, extra)
            }
        }
    }

    override fun onAlbumItemClick(view: ImageView, album: GalleryPhoneAlbum) {
        val fragment = GalleryPhoneImagesFragment.createInstance(
            album.id,
            album.title,
        )
        openImagesFragment(R.id.gallery_phone_content, fragment, FRAGMENT_TAG_ALBUMS)
    }

    private fun loadAlbums() {
        if (!EasyPermissions.hasPermissions(requireContext(), *getStoragePermission())) {
            // While the permission error is on screen no new request is made, so each resume after
            // a denial does not prompt again and the user must tap retry.
            if (!isShowingError(ERROR_ID_GALLERY_PERMISSION)) {
                requestStoragePermission(this, REQUEST_ID_GALLERY_PERMISSION)
            }
            return
        }

        viewModel.load()
    }

    internal fun onAlbumsChanged(
        result: LoaderLiveDataResult<List<GalleryPhoneAlbum>>?,
    ) {
        // A null result is ignored and leaves the screen unchanged.
        @Suppress("NAME_SHADOWING")
        val result = result ?: return

        // LOAD shows the preloader; any other state hides it before errors and data are handled.
        if (result.state == LiveDataState.LOAD) {
            showPreloader()
        } else {
            hidePreloader()

            if (result.state == LiveDataState.ERROR) {
                // A missing storage permission is requested again instead of showing the error
                if (result.error is SecurityException &&
                    !EasyPermissions.hasPermissions(requireContext(), *getStoragePermission())
                ) {
                    requestStoragePermission(this, REQUEST_ID_GALLERY_PERMISSION)
                } else {
                    showError(
                        ERROR_ID_READ_GALLERY,
                        null,
                        getDisplayedErrorMessage(requireContext(), result.error!!)
                    )
                }
            }
        }

        (gridAdapter as GalleryAlbumViewAdapter?)?.updateItems(result.data)

        // The empty-grid text is set only once a data list exists, so it is not set while nothing
        // has been delivered.
        if (result.data != null) {
            initEmptyGridText(R.string.gallery_empty)
        }
    }
}
