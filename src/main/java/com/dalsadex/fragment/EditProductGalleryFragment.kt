/*
 * A drawer listing the product's photos in a three-column grid, with a filter for used, unused or
 * all photos. Its arguments carry the variant sku, an optional target edit id and a select-image
 * flag. A view model scoped to this fragment is linked to the host activity's view model and feeds
 * photosLiveData into the adapter. The adapter's tap and long-press callbacks pass through
 * drag-mode and target checks before reaching the host's EditProductGalleryListener. The target id
 * lives in the view model, and when the select-image flag is set, changing it or receiving new
 * photos scrolls the grid to the target's photo.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsadex.activity.BaseEditProductActivity
import com.dalsadex.adapter.EditProductGalleryAdapter
import com.dalsadex.adapter.EditProductGalleryAdapter.GalleryPhotoItem
import com.dalsadex.data.domain.GalleryDrawerPhotoFilter
import com.dalsadex.data.model.ImageSource
import com.dalsadex.lifecycle.viewmodel.EditProductGalleryViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditProductGalleryBinding
import com.dalsadex.view.BlockEventsTouchListener

/**
 * Drawer of the editors that lists the photos of the product being edited. A tap gives the photo
 * to the item chosen for replacement ([modifyEditItemId]); a long press drags it onto the pages.
 */
class EditProductGalleryFragment : BaseFragment(), EditProductDrawerInterface, EditProductGalleryAdapter.EditProductGalleryListener {

    /**
     * Implemented by the host; onSelectGalleryImage receives the id of the item whose photo is
     * being replaced.
     */
    interface EditProductGalleryListener {
        fun onSelectGalleryImage(srcItem: ImageSource, editId: Long)
        fun onDragGalleryImage(srcItem: ImageSource): Boolean
        fun onAddGalleryPhotos()
        fun onGalleryHelpClick()
    }

    companion object {
        private const val ARG_VARIANT_SKU = "VariantSku"
        private const val ARG_EDIT_ID = "EditId"
        private const val ARG_SELECT_IMAGE = "SelectImage"
        private const val COLUMNS_COUNT = 3

        /**
         * A null editId leaves ARG_EDIT_ID out of the bundle, so onCreate leaves the view model's
         * editItemId as it is.
         */
        fun createInstance(variantSku: String, editId: Long?, selectImage: Boolean): EditProductGalleryFragment {
            return EditProductGalleryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_VARIANT_SKU, variantSku)
                    editId?.let { putLong(ARG_EDIT_ID, it) }
                    putBoolean(ARG_SELECT_IMAGE, selectImage)
                }
            }
        }
    }

    private val viewModel: EditProductGalleryViewModel by viewModels()
    private var listener: EditProductGalleryListener? = null
    private var viewBinding: EditProductGalleryBinding? = null
    private var adapter: EditProductGalleryAdapter? = null
    private var isDragActionMode = false

    /**
     * The item whose photo the next tapped photo replaces; null when a tap has no target.
     */
    var modifyEditItemId: Long?
        get() = viewModel.editItemId
        set(value) {
            // Stored in the view model first, so scrollToItemImage looks up the new target.
            viewModel.editItemId = value
            scrollToItemImage()
        }

    /**
     * A plain field that is not saved: after recreation it stays null until the host calls this
     * again, and until then taps reach nobody.
     */
    fun setListener(listener: EditProductGalleryListener?) {
        this.listener = listener
    }

    /**
     * While a photo is dragged the drawer takes no taps.
     */
    fun setDragActionMode(dragMode: Boolean) {
        isDragActionMode = dragMode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = requireArguments()
        // Throws if the sku argument is missing, which createInstance never allows.
        viewModel.variantSku = arguments.getString(ARG_VARIANT_SKU)!!
        // Applied only on first creation, so after recreation a target already held by the view
        // model is not reset to the argument.
        if (savedInstanceState == null && arguments.containsKey(ARG_EDIT_ID)) {
            viewModel.editItemId = arguments.getLong(ARG_EDIT_ID)
        }
        // Throws ClassCastException if the host activity is not a BaseEditProductActivity.
        viewModel.init((requireActivity() as BaseEditProductActivity).viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EditProductGalleryBinding.inflate(inflater, container, false)
        viewBinding = binding
        binding.root.setOnTouchListener(BlockEventsTouchListener())

        // Cells are square thirds of the screen width: 1080 px gives 360 px each, with any
        // remainder dropped.
        val itemSize = resources.displayMetrics.widthPixels / COLUMNS_COUNT
        val galleryAdapter = EditProductGalleryAdapter(inflater, itemSize, this)
        adapter = galleryAdapter
        binding.editProductGallery.layoutManager = GridLayoutManager(requireContext(), COLUMNS_COUNT)
        binding.editProductGallery.adapter = galleryAdapter

        binding.editProductGalleryBack.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.editProductGalleryShowTutorial.setOnClickListener { listener?.onGalleryHelpClick() }
        binding.editProductGalleryAddPhotos.setOnClickListener { onGalleryAddPhotoClick() }
        // Checked before the listener below is attached, so restoring the saved filter does not
        // write it back to the view model.
        binding.editProductGalleryFilter.check(
            when (viewModel.itemsFilter) {
                GalleryDrawerPhotoFilter.USED -> R.id.edit_product_gallery_filter_used
                GalleryDrawerPhotoFilter.UNUSED -> R.id.edit_product_gallery_filter_unused
                GalleryDrawerPhotoFilter.ALL -> R.id.edit_product_gallery_filter_all
            }
        )
        // Any other id, including -1 when nothing is checked, maps to ALL.
        binding.editProductGalleryFilter.setOnCheckedChangeListener { _, checkedId ->
            viewModel.itemsFilter = when (checkedId) {
                R.id.edit_product_gallery_filter_used -> GalleryDrawerPhotoFilter.USED
                R.id.edit_product_gallery_filter_unused -> GalleryDrawerPhotoFilter.UNUSED
                else -> GalleryDrawerPhotoFilter.ALL
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.photosLiveData.observe(viewLifecycleOwner, ::onPhotosUpdate)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        adapter = null
    }

    /**
     * A null list counts as empty, which clears the adapter.
     */
    private fun onPhotosUpdate(photos: List<GalleryPhotoItem>?) {
        val binding = viewBinding ?: return
        val items = photos ?: emptyList()
        adapter?.setItems(items)

        // The empty notes tell a filter that hides every photo apart from an empty product.
        val filter = viewModel.itemsFilter
        val isEmpty = items.isEmpty() && filter != GalleryDrawerPhotoFilter.ALL
        binding.editProductGalleryEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.editProductGalleryEmptyUsed.visibility = if (filter == GalleryDrawerPhotoFilter.USED) View.VISIBLE else View.GONE
        binding.editProductGalleryEmptyUnused.visibility = if (filter == GalleryDrawerPhotoFilter.UNUSED) View.VISIBLE else View.GONE
        // Runs after setItems so the target photo's position can be found among the new items.
        scrollToItemImage()
    }

    /**
     * With [ARG_SELECT_IMAGE], the list shows the photo of the item being replaced.
     */
    private fun scrollToItemImage() {
        // Only drawers opened with selectImage true scroll; missing arguments count as false.
        if (arguments?.getBoolean(ARG_SELECT_IMAGE) != true) return
        val editId = viewModel.editItemId ?: return
        val activity = activity as? BaseEditProductActivity ?: return
        val source = activity.viewModel.productEditInfo.getItemById(editId)?.imageSource ?: return
        // -1 when there is no adapter or the photo is not listed; a photo at index 4 scrolls to
        // position 5.
        val position = adapter?.getItemPosition(source) ?: -1
        if (position != -1) {
            // The add tile comes first.
            viewBinding?.editProductGallery?.scrollToPosition(position + 1)
        }
    }

    /**
     * While a photo is being dragged, the add-photos tap does nothing.
     */
    override fun onGalleryAddPhotoClick() {
        if (isDragActionMode) return
        listener?.onAddGalleryPhotos()
    }

    override fun onGalleryPhotoClick(source: ImageSource) {
        if (isDragActionMode) return
        // A tap with no target item is dropped.
        val editId = viewModel.editItemId ?: return
        listener?.onSelectGalleryImage(source, editId)
    }

    override fun onGalleryPhotoLongClick(source: ImageSource): Boolean {
        // false when dragging or when there is no listener, meaning the long press was not taken
        // up.
        if (isDragActionMode) return false
        return listener?.onDragGalleryImage(source) ?: false
    }
}
