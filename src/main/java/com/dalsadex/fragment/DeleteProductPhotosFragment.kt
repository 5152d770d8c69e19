/*
 * Provides a drawer panel that clears all of a product's photos after the user confirms. The clear
 * button opens a ConfirmDialogFragment tagged with a fixed dialog id. The confirmation comes back
 * as a DialogRetryEvent on the EventBus, and the private listener checks it against this fragment
 * and that id before calling listener.onClearAllPhotos. The bus subscription lasts from
 * onViewCreated until onDestroyView, so confirmations that arrive while no view exists are not
 * handled.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.performRejectHaptic
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DeleteProductPhotosBinding
import com.dalsadex.view.BlockEventsTouchListener

/**
 * The three resource ids set the clear button label and the confirmation dialog's title and
 * message, so a subclass only chooses the texts.
 */
open class DeleteProductPhotosFragment(private val deleteButtonTextId: Int, private val confirmTitleTextId: Int, private val confirmMessageTextId: Int) : BaseFragment(), EditProductDrawerInterface {

    interface DeleteProductPhotosListener
    {
        fun onClearAllPhotos()
    }

    var listener: DeleteProductPhotosListener? = null
    /**
     * The binding is non-null only between onCreateView and onDestroyView.
     */
    protected var viewBinding: DeleteProductPhotosBinding? = null

    private val eventListener = object {
        @Subscribe
        fun onConfirmDialogEvent(e: DialogRetryEvent) {
            // Only events for which match returns true for this fragment and the clear-photos
            // dialog id go on to onConfirmClearAllPages.
            if (e.match(this@DeleteProductPhotosFragment, Constant.DIALOG_ID_PRODUCT_CLEAR_ALL_PHOTOS)) {
                onConfirmClearAllPages()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DeleteProductPhotosBinding.inflate(inflater, container, false)
        viewBinding!!.root.setOnTouchListener(BlockEventsTouchListener())
        viewBinding!!.deleteProductPhotosClear.setText(deleteButtonTextId)
        viewBinding!!.deleteProductPhotosBack.setOnClickListener(this::onNavigateBackClick)
        viewBinding!!.deleteProductPhotosClear.setOnClickListener(this::onClearAllPhotosClick)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.register(eventListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the destroyed view is not kept. Unregistering pairs with the
        // register call in onViewCreated.
        viewBinding = null
        EventBus.unregister(eventListener)
    }

    private fun onNavigateBackClick(view: View) {
        parentFragmentManager.popBackStack()
    }

    private fun onClearAllPhotosClick(view: View) {
        view.performRejectHaptic()

        ConfirmDialogFragment.Builder()
            .setEventId(Constant.DIALOG_ID_PRODUCT_CLEAR_ALL_PHOTOS)
            .setTitle(getString(confirmTitleTextId))
            .setMessage(getString(confirmMessageTextId))
            .setAcceptButton(getString(R.string.dialog_button_yes))
            .setDeclineButton(getString(R.string.dialog_button_cancel))
            .build()
            .show(parentFragmentManager, CLEAR_PHOTOS_FRAGMENT_TAG)
    }

    private fun onConfirmClearAllPages() {
        // When no listener is set, a confirmation does nothing.
        listener?.onClearAllPhotos()
    }

    companion object {
        private const val CLEAR_PHOTOS_FRAGMENT_TAG = "ClearPhotos"
    }
}
