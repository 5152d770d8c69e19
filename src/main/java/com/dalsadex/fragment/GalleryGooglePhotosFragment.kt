/*
 * Shows a Google Photos screen that asks the user to pick an account and, once signed in, hosts an
 * albums child fragment in its content area. The login button and a successful Play Services
 * resolution both lead to onConnectGoogleClick. It checks Play Services and launches the account
 * chooser, and the chosen account name goes to the shared view model. An observer on
 * authorizationLiveData then switches between the content and unauthorized panels and adds or
 * removes the child fragment.
 */
package com.dalsadex.fragment

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.dalsadex.setOnSafeClickListener
import com.dalsadex.lifecycle.LiveDataExecuteState
import com.dalsadex.lifecycle.result.LiveDataExecuteResult
import com.dalsadex.lifecycle.viewmodel.GalleryGooglePhotosViewModel
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.GalleryGooglePhotoBinding
import javax.inject.Inject

class GalleryGooglePhotosFragment : BaseFragment(true) {
    companion object {
        private const val REQUEST_ID_SELECT_ACCOUNT = 1000
        private const val FRAGMENT_TAG_ALBUMS = "GooglePhotosAlbums"
    }

    /**
     * Scoped to the host activity, so the authorization state outlives this fragment's view and is
     * shared with other fragments of that activity.
     */
    private val viewModel: GalleryGooglePhotosViewModel by activityViewModels()

    @Inject
    lateinit var errorTracker: ErrorTracker

    /**
     * Non-null only between onCreateView and onDestroyView; later callbacks use a safe call
     * because LiveData may still fire around that window.
     */
    private var viewBinding: GalleryGooglePhotoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = GalleryGooglePhotoBinding.inflate(inflater, container, false)

        viewBinding!!.galleryGooglePhotoLogin.setOnSafeClickListener {
            onConnectGoogleClick()
        }

        return viewBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the latest
        // value is redelivered when a new view is created.
        viewModel.authorizationLiveData.observe(viewLifecycleOwner, Observer { onLoginStateChange(it) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the account chooser request is handled here; every other request code goes to the
        // base implementation.
        if (requestCode == REQUEST_ID_SELECT_ACCOUNT) {
            onSelectAccountResult(resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onSelectAccountResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val accountName = data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
            // A cancelled chooser, or a result with a null or empty account name, leaves the view
            // model untouched.
            if (!accountName.isNullOrEmpty()) {
                viewModel.setSelectedAccountName(accountName)
            }
        }
    }

    fun onGoogleApiResolveResult(resultCode: Int) {
        // Nothing to do once the view is gone
        if (view == null) {
            return
        }

        // RESULT_OK means Play Services was fixed, so the connect flow is retried; any other code
        // is only logged.
        if (resultCode == Activity.RESULT_OK) {
            onConnectGoogleClick()
        } else {
            errorTracker.logError("Product", Exception("playServicesFailed"), "in GalleryGooglePhotosFragment")
        }
    }

    internal fun onConnectGoogleClick() {
        if (viewModel.checkGooglePlayServicesAvailable(requireActivity())) {
            val state = viewModel.authorizationLiveData.value?.state
            // A FINISH state means the user is already authorized, so the chooser is not shown
            // again.
            if (state != LiveDataExecuteState.FINISH) {
                chooseAccount()
            }
        }
    }

    private fun chooseAccount() {
        val intent = viewModel.newChooseAccountIntent()
        startActivityForResult(intent, REQUEST_ID_SELECT_ACCOUNT)
    }

    internal fun onLoginStateChange(result: LiveDataExecuteResult<String?>?) {
        // A null result or a null state counts as not logged in, so the unauthorized panel shows.
        val isLogin = result?.state?.equals(LiveDataExecuteState.FINISH) == true

        viewBinding?.also { binding ->
            binding.galleryGooglePhotoContent.isVisible = isLogin
            binding.galleryGooglePhotoUnauthorized.isGone = isLogin
        }

        val albumsFragment = childFragmentManager.findFragmentByTag(FRAGMENT_TAG_ALBUMS)
        if (isLogin) {
            // The tag lookup stops repeated FINISH emissions from stacking duplicate albums
            // fragments.
            if (albumsFragment == null) {
                GalleryGooglePhotosAllAlbumsFragment().also {
                    // LiveData can emit after the instance state is saved, and a plain commit
                    // would throw there.
                    childFragmentManager.beginTransaction()
                        .replace(R.id.gallery_google_photo_content, it, FRAGMENT_TAG_ALBUMS)
                        .commitAllowingStateLoss()
                }
            }
        } else {
            albumsFragment?.also {
                childFragmentManager
                    .beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
            }
        }
    }
}
