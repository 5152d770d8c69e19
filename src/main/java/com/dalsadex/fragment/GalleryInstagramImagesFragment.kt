/*
 * Shows the Instagram account's photos only while the activity-scoped GalleryInstagramViewModel
 * holds an access token; without one, the grid shows a login prompt in place of an error.
 * InstagramLoginDialogFragment posts its outcome on the EventBus. The listener hands it to
 * onLoginResult, and a new token then clears the prompt and loads. A load refused for
 * authorization drops the token, which brings the prompt back. The listener is registered in
 * onViewCreated and unregistered in onDestroyView, so each view has exactly one registration.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.event.EventBus
import com.dalsadex.event.InstagramStateEvent
import com.dalsadex.exception.InstagramAuthorizationException
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramImagesViewModel
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramViewModel
import com.dalsadex.ui.R
import com.google.common.eventbus.Subscribe

/**
 * The photos of the Instagram account. Without a valid token the grid shows a login prompt whose
 * button opens [InstagramLoginDialogFragment]; a successful login loads the photos.
 */
class GalleryInstagramImagesFragment : GalleryImagesFragment() {

    companion object {
        /**
         * Error id of the login prompt. onErrorRetryClick opens the login dialog for it instead of
         * retrying a load.
         */
        private const val ERROR_ID_LOGIN = 1
    }

    override val pictureSource: GalleryPictureSource
        get() = GalleryPictureSource.INSTAGRAM

    override val headerTitle: String? = null

    override val albumKey: String = "me"

    private val instagramViewModel: GalleryInstagramViewModel by activityViewModels()

    override val viewModel: GalleryInstagramImagesViewModel by viewModels()

    private val eventListener = object {
        @Subscribe
        fun onInstagramStateEvent(event: InstagramStateEvent) {
            handler.post { instagramViewModel.onLoginResult(event) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty token shows the prompt. A new token reloads only while the prompt is shown, so
        // a token present from the start does not add a load to the base class's first one.
        instagramViewModel.accessTokenLiveData.observe(viewLifecycleOwner) { token ->
            if (token.isNullOrEmpty()) {
                showLoginPrompt()
            } else if (isShowingError(ERROR_ID_LOGIN)) {
                hideError()
                viewModel.load()
            }
        }
        // A failed login replaces the prompt with its error. The error keeps the login id, so its
        // retry button opens the login dialog again.
        instagramViewModel.loginErrorLiveData.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                hidePreloader()
                showError(ERROR_ID_LOGIN, null, error)
            }
        }
        viewModel.imagesLiveData.observe(viewLifecycleOwner) { result ->
            // A refused token is dropped; the prompt then replaces the error.
            if (result?.state == LiveDataState.ERROR && result.error is InstagramAuthorizationException &&
                !instagramViewModel.accessTokenLiveData.value.isNullOrEmpty()
            ) {
                instagramViewModel.onAuthorizationLost()
            } else if (result?.state == LiveDataState.ERROR && instagramViewModel.accessTokenLiveData.value.isNullOrEmpty()) {
                showLoginPrompt()
            }
        }
        EventBus.register(eventListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in onViewCreated, so a recreated view does not receive
        // events twice.
        EventBus.unregister(eventListener)
    }

    override fun onErrorRetryClick(errorId: Int, extra: Bundle?) {
        if (errorId == ERROR_ID_LOGIN) {
            // The tag check keeps repeated taps from stacking two login dialogs.
            if (parentFragmentManager.findFragmentByTag(InstagramLoginDialogFragment.FRAGMENT_TAG) == null) {
                InstagramLoginDialogFragment().show(parentFragmentManager, InstagramLoginDialogFragment.FRAGMENT_TAG)
            }
        } else {
            super.onErrorRetryClick(errorId, extra)
        }
    }

    private fun showLoginPrompt() {
        hidePreloader()
        // The prompt is an error view with a message string instead of an exception.
        showError(ERROR_ID_LOGIN, null, getString(R.string.gallery_instagram_login))
    }
}
