/*
 * Shows the postcard being edited: a code-built photo view on the front, and on the back the
 * chosen pattern, the rendered message preview and a placeholder when there is no text. The view
 * model is shared with the activity, and its layout-size and message-preview streams resize the
 * card and swap the preview. The base class's edit-info callbacks redraw the card through
 * updateCard. Taps start cropping or open EditMessageDialogFragment, whose onMessageChange passes
 * the text on to the view model. All view references are cleared in onDestroyView, so every
 * handler returns early when there is no view.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.EditPostcardViewModel
import com.dalsadex.load
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.ui.databinding.EditPostcardViewBinding
import com.dalsadex.util.ProductEditHelper
import java.io.File

/**
 * The postcard of [com.dalsadex.activity.EditPostcardActivity]: the photo on the front, the
 * pattern and the rendered message on the back. A tap on the photo crops it; a tap on the message
 * edits it.
 */
class EditPostcardViewFragment : BaseEditPhotoFragment(), EditMessageListener {

    companion object {
        private const val FRAGMENT_TAG_EDIT_MESSAGE = "EditMessage"
    }

    /**
     * Set by EditPostcardViewFragment_MembersInjector and read in updateCard; as a lateinit it
     * throws if read before it is set.
     */
    lateinit var patternColorConfigService: PatternColorConfigService

    override val isHasInjection = true

    /**
     * Scoped to the activity, so the same instance and its state outlive this fragment's view and
     * are shared with the activity.
     */
    override val viewModel: EditPostcardViewModel by activityViewModels()

    private var viewBinding: EditPostcardViewBinding? = null
    private var pictureView: ImageView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EditPostcardViewBinding.inflate(inflater, container, false)
        viewBinding = binding
        // The picture view is built in code and placed in the front container; CENTER_CROP fills
        // that container and cuts off the overflow.
        pictureView = ImageView(requireContext()).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            adjustViewBounds = true
            setOnClickListener { onPictureClick() }
        }
        binding.editPostcardPictureContent.addView(pictureView)
        binding.editPostcardMessageContent.setOnClickListener { onMessageClick() }

        // A dialog restored after recreation reports to the new fragment.
        (parentFragmentManager.findFragmentByTag(FRAGMENT_TAG_EDIT_MESSAGE) as? EditMessageDialogFragment)?.listener = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are bound to the view's lifecycle, so they stop at onDestroyView, when
        // the binding below is cleared.
        viewModel.layoutSizeLiveData.observe(viewLifecycleOwner, ::onLayoutSize)
        viewModel.messagePreviewLiveData.observe(viewLifecycleOwner, ::onMessagePreview)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        pictureView = null
    }

    override fun onInitProductEditInfo() {
        super.onInitProductEditInfo()
        updateCard()
    }

    override fun onUpdateProductEditItem(editItem: ProductEditItem) {
        super.onUpdateProductEditItem(editItem)
        updateCard()
    }

    override fun onUpdateProductEditItems() {
        super.onUpdateProductEditItems()
        updateCard()
    }

    /**
     * itemId is not passed on; the view model gets only the title, message and font.
     */
    override fun onMessageChange(itemId: Long, title: String, message: String, fontId: Int) {
        viewModel.updateMessage(title, message, fontId)
    }

    /**
     * Returns without drawing when there is no view, for example when a base-class callback
     * arrives before onCreateView or after onDestroyView.
     */
    private fun updateCard() {
        val binding = viewBinding ?: return
        val item = viewModel.editItem
        pictureView?.load(item.pathUri, centerCrop = true)

        // The back shows the pattern chosen for the card.
        val pattern = ProductEditHelper.getProductBackgroundConfigsByType(patternColorConfigService, viewModel.config.sku, "pattern")
            .firstOrNull { it.getCode() == item.bgColor }
        // pattern is null when none of the sku's "pattern" configs has a code equal to bgColor; a
        // null URL is then handed to load.
        binding.editPostcardBackPreview.load(pattern?.mediaPreviewUrl, centerCrop = true)

        // The placeholder shows only when both fields are null or empty: a title "" with the
        // message "Hi" hides it.
        val isEmptyMessage = item.title.isNullOrEmpty() && item.message.isNullOrEmpty()
        binding.editPostcardMessagePlaceholder.visibility = if (isEmptyMessage) View.VISIBLE else View.GONE
    }

    /**
     * A null size leaves the card at its current size; assigning layoutParams back makes the view
     * lay out again at the new width and height.
     */
    private fun onLayoutSize(size: Size?) {
        val binding = viewBinding ?: return
        size ?: return
        binding.editPostcardContent.layoutParams = binding.editPostcardContent.layoutParams.apply {
            width = size.width
            height = size.height
        }
    }

    /**
     * The preloader is visible only in the LOAD state, and a null result hides it.
     */
    private fun onMessagePreview(result: LoaderLiveDataResult<File>?) {
        val binding = viewBinding ?: return
        binding.editPostcardPreloader.preloader.visibility =
            if (result?.state == LiveDataState.LOAD) View.VISIBLE else View.GONE
        val file = result?.data
        // INVISIBLE rather than GONE, so the preview keeps its space on the card while there is no
        // file.
        binding.editPostcardMessagePreview.visibility = if (file != null) View.VISIBLE else View.INVISIBLE
        if (file != null) {
            // The preview file is new after each render, so the cache is skipped.
            binding.editPostcardMessagePreview.load(file.absolutePath, useCache = false)
        }
    }

    /**
     * A tap on a photo without an existing image path for editing is ignored.
     */
    private fun onPictureClick() {
        val item = viewModel.editItem
        if (ProductEditHelper.getExistingImagePathForEdit(item) != null) {
            cropImage(item, null, null)
        }
    }

    /**
     * The dialog is shown under FRAGMENT_TAG_EDIT_MESSAGE so onCreateView can find it again after
     * recreation and re-attach this fragment as its listener.
     */
    private fun onMessageClick() {
        val item = viewModel.editItem
        EditMessageDialogFragment.Builder()
            .setItemId(item.editId)
            .setVariantSku(variantSku)
            .setShowFontSelection(true)
            .setTextFont(viewModel.editItemFont)
            .setTitle(item.title)
            .setMessage(item.message)
            .build()
            .also { it.listener = this }
            .show(parentFragmentManager, FRAGMENT_TAG_EDIT_MESSAGE)
    }
}
