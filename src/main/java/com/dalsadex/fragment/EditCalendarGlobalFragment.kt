/*
 * Shows the calendar's pages as thumbnails in a RecyclerView and lets the user drag them into a
 * new order. onInitProductEditInfo builds the adapter once the page layout is known. After that,
 * the base class's item updates go straight to that adapter. While a page is dragged, the adapter
 * reorders its rows live, and the move is written to the product through the view model only when
 * the drag ends. The binding exists only between onCreateView and onDestroyView, so everything
 * that reaches the adapter does so through nullable calls.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalsadex.Constant
import com.dalsadex.adapter.CalendarGlobalAdapter
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.event.EventBus
import com.dalsadex.event.ProductEditItemNavigateEvent
import com.dalsadex.lifecycle.viewmodel.EditCalendarViewModel
import com.dalsadex.ui.databinding.EditCalendarGlobalBinding
import com.dalsadex.util.LayoutSizeF
import com.dalsadex.util.getLayoutPreviewSpansOffset
import com.dalsadex.view.AdapterItemDragCallback
import kotlin.math.roundToInt

class EditCalendarGlobalFragment: BaseEditPhotoFragment() {

    private var viewBinding: EditCalendarGlobalBinding? = null

    override val viewModel: EditCalendarViewModel by activityViewModels()

    /**
     * The adapter is read from the RecyclerView each time rather than stored. It is therefore null
     * before onInitProductEditInfo sets it and after the view is destroyed.
     */
    private val adapter: CalendarGlobalAdapter? get() = viewBinding?.editCalendarPages?.adapter as? CalendarGlobalAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return EditCalendarGlobalBinding.inflate(inflater, container, false)
            .also { viewBinding = it }
            .apply {
                editCalendarPages.initDragListener()
            }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onInitProductEditInfo() {
        super.onInitProductEditInfo()

        // The !! throws if the layout config has no page preview for this SKU.
        val page = viewModel.layoutConfigService.getFirstPreviewPage(variantSku, LayoutPreviewType.PAGE)!!
        val pageSize = page.size

        // зная размер страницы получаем размер области для рендеринга контента внутри страницы
        val offset = getLayoutPreviewSpansOffset(page)
        val bookSize = LayoutSizeF(
            pageSize.width - offset.left - offset.right,
            pageSize.height - offset.top - offset.bottom
        )
        // For example, a 300x200 content area counts as landscape and uses the larger ratio, while
        // equal width and height fall to the portrait ratio.
        val pageWidthRatio = if (bookSize.width > bookSize.height) PAGE_SIZE_LANDSCAPE_RATIO else PAGE_SIZE_RATIO

        viewBinding?.let { binding ->
            with(binding.editCalendarPages) {
                // Thumbnail width is a fraction of the screen width minus the list's horizontal
                // padding. For example, a 1080 px screen with 40 px of padding gives 1040 * 0.2216
                // = 230.46, which rounds to 230 px.
                val pageWidthPx = ((resources.displayMetrics.widthPixels - paddingLeft - paddingRight) * pageWidthRatio).roundToInt()
                // Height keeps the content area's aspect ratio, so a 200x300 area gives 230 * 1.5
                // = 345 px.
                val pageHeightPx = pageWidthPx * (bookSize.height / bookSize.width)
                adapter = CalendarGlobalAdapter(layoutInflater, variantSku, Size(pageWidthPx, pageHeightPx.roundToInt()), ::onItemClick)
            }
        }
    }

    override fun onUpdateProductEditItems() {
        adapter?.setEditInfo(productEditInfo)
    }

    override fun onUpdateProductEditItem(item: ProductEditItem) {
        adapter?.notifyItemChanged(item)
    }

    private fun onItemClick(item: ProductEditItem) {
        EventBus.post(ProductEditItemNavigateEvent(requireActivity(), Constant.DIALOG_ID_CREATOR_SCROLL_TO_ITEM, item))
    }

    private val pageDragListener = object : AdapterItemDragCallback.ItemTouchHelperContract {
        override fun onRowSelected(holder: RecyclerView.ViewHolder) {
            adapter?.selectItem(holder, true)
        }

        override fun onRowClear(holder: RecyclerView.ViewHolder) {
            adapter?.selectItem(holder, false)
        }

        // Returns false when no adapter has been set yet.
        override fun onRowMoved(fromPosition: Int, toPosition: Int) = adapter?.moveItem(fromPosition, toPosition) ?: false

        // Intermediate steps only reorder the adapter, and this final from/to pair is the single
        // move applied to the product.
        override fun onRowMoveComplete(fromPosition: Int, toPosition: Int) {
            viewModel.editProduct { moveItem(fromPosition, toPosition) }
        }
    }

    private fun RecyclerView.initDragListener() {
        val itemTouchHelper = ItemTouchHelper(AdapterItemDragCallback(pageDragListener))
        itemTouchHelper.attachToRecyclerView(this)
        (itemAnimator as? SimpleItemAnimator)?.run { supportsChangeAnimations = false }
    }

    companion object {
        /**
         * These are fractions of the usable list width that one page thumbnail takes.
         */
        private const val PAGE_SIZE_RATIO = 0.2216f // для портрета
        private const val PAGE_SIZE_LANDSCAPE_RATIO = 0.2659f // для landscape
    }
}
