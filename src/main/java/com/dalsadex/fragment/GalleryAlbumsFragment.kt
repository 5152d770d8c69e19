/*
 * Lists gallery albums in a grid and opens an album's images in place of the list. The adapter
 * receives the network flag, the column width and this fragment as its click listener. Each start
 * posts GalleryViewChange(true). openImagesFragment swaps the container content inside a
 * back-stack transaction.
 */
package com.dalsadex.fragment

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.dalsadex.adapter.GalleryAlbumClickListener
import com.dalsadex.adapter.GalleryAlbumInfo
import com.dalsadex.adapter.GalleryAlbumViewAdapter
import com.dalsadex.event.EventBus
import com.dalsadex.event.GalleryViewChange

abstract class GalleryAlbumsFragment<I: GalleryAlbumInfo> : GalleryFragment<I, GalleryAlbumViewAdapter<I>>(true), GalleryAlbumClickListener<I> {

    /**
     * Passed to the adapter; subclasses override it for sources that are not on the network.
     */
    protected open val isNetworkSource: Boolean = true

    // Album screens have no injector in FragmentModule: dagger-android would refuse them.
    override val isHasInjection = false

    override fun onStart() {
        super.onStart()

        EventBus.post(GalleryViewChange(true))
    }

    override fun createGridAdapter(inflater: LayoutInflater): GalleryAlbumViewAdapter<I> {
        return GalleryAlbumViewAdapter(inflater, isNetworkSource, columnWidth, this)
    }

    protected fun openImagesFragment(containerId: Int, fragment: Fragment, tag: String) {
        // Does nothing when the fragment is not valid, leaving the screen unchanged.
        if (!isFragmentValid()) { return }

        // pop a still attached fragment with the same tag before replacing it
        val oldFragment = parentFragmentManager.findFragmentByTag(tag)
        if (oldFragment != null && !oldFragment.isRemoving)
            // This pops the top back stack entry, which is expected to be the earlier images
            // screen under the same tag.
            parentFragmentManager.popBackStackImmediate()

        // The unnamed back stack entry lets Back return to the album list. Allowing state loss
        // keeps the commit from throwing after state has been saved.
        parentFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(containerId, fragment, tag)
                .addToBackStack(null)
                .commitAllowingStateLoss()
    }
}
