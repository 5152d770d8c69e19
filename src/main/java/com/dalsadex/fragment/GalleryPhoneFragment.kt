/*
 * Hosts the phone gallery and places a GalleryPhoneAlbumsFragment into its content container the
 * first time its view is created.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.GalleryPhoneBinding

class GalleryPhoneFragment : BaseFragment() {

    companion object {
        private const val FRAGMENT_TAG_ALBUMS = "PhoneAlbums"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = GalleryPhoneBinding.inflate(inflater, container, false)

        // After recreation the child fragment manager already holds the albums fragment under this
        // tag, so no second copy is added.
        if (childFragmentManager.findFragmentByTag(FRAGMENT_TAG_ALBUMS) == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.gallery_phone_content,
                    GalleryPhoneAlbumsFragment(),
                    FRAGMENT_TAG_ALBUMS,
                )
                .commit()
        }

        return binding.root
    }
}
