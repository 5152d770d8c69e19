/*
 * Shows the photobook's pages in a RecyclerView where they can be dragged to reorder or tapped to
 * jump to a page. Page data comes from a view model shared with the host activity, and the base
 * class callbacks push updates into the adapter. The adapter exists only after
 * onInitProductEditInfo runs with a live view, so any update before then, or after the view is
 * destroyed, is dropped. Drag moves go to the view model. Taps post a navigation event through
 * EventBus.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalsadex.Constant
import com.dalsadex.adapter.OrganizePhotobookAdapter
import com.dalsadex.adapter.PhotobookOrganizeListener
import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.decoration.CustomDoublePageItemDecoration
import com.dalsadex.event.EventBus
import com.dalsadex.event.ProductEditItemNavigateEvent
import com.dalsadex.lifecycle.viewmodel.EditPhotobookViewModel
import com.dalsadex.service.LayoutConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditPhotobookGlobalBinding
import com.dalsadex.view.AdapterItemDragCallback
import javax.inject.Inject

/**
 * Screen to organize the pages of the photobook.
 * Contains a list of the pages that can be reordered by dragging or opened for editing.
 */
class EditPhotobookGlobalFragment : BaseEditPhotoFragment(), PhotobookOrganizeListener {

    override val isHasInjection = true

    @Inject
    lateinit var layoutConfigService: LayoutConfigService
    /**
     * Scoped to the activity, so the edit state outlives this fragment's view and is shared with
     * the activity's other fragments.
     */
    override val viewModel: EditPhotobookViewModel by activityViewModels()

    /**
     * Cleared in onDestroyView so the fragment does not keep a destroyed view hierarchy.
     */
    private var viewBinding: EditPhotobookGlobalBinding? = null

    /**
     * Read from the RecyclerView instead of stored, so it is null whenever there is no view or no
     * adapter yet.
     */
    private val adapter: OrganizePhotobookAdapter?
        get() = viewBinding?.editPhotobookPagesOrganizeList?.adapter as? OrganizePhotobookAdapter

    /**
     * @see Fragment.onCreateView
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bind: EditPhotobookGlobalBinding = EditPhotobookGlobalBinding.inflate(
            inflater, container, false
        )

        viewBinding = bind
        return bind.root
    }

    /**
     * @see Fragment.onDestroyView
     */
    override fun onDestroyView() {
        super.onDestroyView()

        viewBinding = null
    }

    /**
     * @see BaseEditPhotoFragment.onUpdateProductEditItems
     */
    override fun onUpdateProductEditItems() {
        // Replaces the adapter's whole edit info. Does nothing before the adapter is created.
        adapter?.setEditInfo(viewModel.photobookEditInfo)
    }

    /**
     * @see BaseEditPhotoFragment.onInitProductEditInfo
     */
    override fun onInitProductEditInfo() {
        super.onInitProductEditInfo()

        // Without a view there is nothing to set up, so the method returns early.
        val recyclerView = viewBinding?.editPhotobookPagesOrganizeList ?: return
        val offsetSpacing = recyclerView.resources.getDimension(R.dimen.very_small_padding).toInt()
        // toInt truncates before the doubling: a 12.5px dimension gives 12, then 24.
        val bigSpaceOffset = 2 * recyclerView.resources
            .getDimension(R.dimen.large_screen_offset_for_grid).toInt()
        // The same decoration instance is also handed to the adapter below.
        val itemDecoration = CustomDoublePageItemDecoration(offsetSpacing, bigSpaceOffset)
        recyclerView.addItemDecoration(itemDecoration)

        val adapter = OrganizePhotobookAdapter(
            requireContext(),
            layoutConfigService,
            itemDecoration,
            viewModel.getVariantSku(),
            viewModel.imageInfoCache,
            this
        )

        // The drag callback reports moves through the adapter, which ends up in onMovePageAction.
        val callback = AdapterItemDragCallback(adapter)
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(recyclerView)

        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.run {
            // Turning off change animations makes notifyItemChanged redraw rows in place instead
            // of cross-fading.
            supportsChangeAnimations = false
        }
    }

    /**
     * @see BaseEditPhotoFragment.onUpdateProductEditItem
     */
    override fun onUpdateProductEditItem(item: ProductEditItem) {
        adapter?.notifyItemChanged(item)
    }

    /**
     * @see PhotobookOrganizeListener.onItemClick
     */
    override fun onItemClick(page: CreatorPageSide) {
        // The page must hold at least one item, because first() throws NoSuchElementException on
        // an empty list.
        EventBus.post(
            ProductEditItemNavigateEvent(
                requireActivity(),
                Constant.DIALOG_ID_CREATOR_SCROLL_TO_ITEM,
                page.items.first()
            )
        )
    }

    /**
     * @see PhotobookOrganizeListener.onMovePageAction
     */
    override fun onMovePageAction(oldPosition: Int, newPosition: Int) {
        // Drag positions are passed to the view model unchanged.
        viewModel.movePage(oldPosition, newPosition)
    }

}
