/*
 * Renders the page slots of a creator page list through one shared page-item binding. Each slot's
 * placeholder, preview, delete button, error mark and overlay are set from the current action
 * mode, drag state and the slot's edit item. Subclasses fill items and create the view holders.
 * The base class finds an item's position by page side and rebinds visible holders right away.
 * Drag state lives in dragSource and dragPage. Each overlay is tagged with a CreatorPageItemInfo
 * that the click handlers read back and pass to the listener.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.load
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.domain.CreatorPageItemInfo
import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.ProductColorFilter
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.ui.databinding.EditPhotobookItemPageLayoutBinding
import com.dalsadex.util.LayoutSize
import com.dalsadex.util.ProductEditHelper

/**
 * The constructor is internal, so only subclasses in this module can build the adapter. pageColor
 * is derived from variantSku once, at construction.
 */
abstract class BaseEditCreatorAdapter internal constructor(
    private val productConfig: ProductConfig,
    private val patternColorConfigService: PatternColorConfigService,
    private val recyclerView: RecyclerView,
    protected val inflater: LayoutInflater,
    protected var variantSku: String,
    private val listener: CreatorPagesListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only DELETE changes rendering here: it dims empty holders, shows delete buttons and hides
     * overlays. NONE and LAYOUT render the same way in this class.
     */
    enum class ActionMode {
        NONE,
        DELETE,
        LAYOUT
    }

    /**
     * page and layoutIndex together pick the one slot whose overlay is drawn selected.
     */
    protected class DragPageInfo(val page: CreatorPageSide, val layoutIndex: Int, val isNextLayout: Boolean)
    /**
     * The two contains operators let notifyItemChanged map a page side to an adapter position.
     */
    protected abstract class BaseItem(val viewType: Int) {
        abstract operator fun contains(pageSide: CreatorPageSide): Boolean
        abstract operator fun contains(itemScanId: Long): Boolean
    }

    /**
     * A page side matches by equality with this item's page. A scan id is checked by delegating to
     * that page.
     */
    protected abstract class BasePageSideItem(viewType: Int, val page: CreatorPageSide) : BaseItem(viewType) {
        override fun contains(pageSide: CreatorPageSide): Boolean {
            return page == pageSide
        }

        override fun contains(itemId: Long): Boolean {
            return page.contains(itemId)
        }
    }

    /**
     * Assigning an equal value is a no-op. The old source's page is rebound so its hidden preview
     * reappears. Assigning null does not reset dragPage, which only clearDragPage does. A value
     * that is not a CreatorPageItemInfo is stored but triggers no rebind.
     */
    var dragSource: Any? = null
        set(newDragSource) {
            val oldDragSource = field
            if (newDragSource == oldDragSource) {
                return
            }

            field = newDragSource
            (oldDragSource as? CreatorPageItemInfo)?.let { notifyItemChanged(it.pageSide) }
            (newDragSource as? CreatorPageItemInfo)?.let { setDragPage(it) }
        }

    /**
     * Changed only through setDragPage and clearDragPage, which also rebind the affected pages.
     */
    protected var dragPage: DragPageInfo? = null
        private set
    protected var pageColor = ProductColorFilter(variantSku)
    /**
     * Bind code compares each slot's item to this value. With no drag source it returns null, so
     * an empty slot (item null) also matches and its preview is made INVISIBLE.
     */
    protected open fun getDragSourceEditItem(): ProductEditItem? {
        return (dragSource as? CreatorPageItemInfo)?.editItem
    }

    /**
     * Every slot applies the placeholder filter, so all bound views are refreshed.
     */
    fun setBackgroundColor(bgColor: String?) {
        pageColor = ProductColorFilter(variantSku, bgColor)
        notifyDataSetChanged()
    }

    /**
     * Indices equal adapter positions, which notifyItemChanged relies on when it scans this list.
     */
    protected var items: MutableList<BaseItem> = ArrayList()
    /**
     * Each bind reads the mode, so a change refreshes the whole list.
     */
    var actionMode: ActionMode = ActionMode.NONE
        set(newActionMode) {
            if (field === newActionMode) {
                return
            }

            field = newActionMode
            notifyDataSetChanged()
        }

    /**
     * Returns null for views without a CreatorPageItemInfo tag, such as the delete button, which
     * is tagged with the ProductEditItem.
     */
    fun getItemInfoFromDropView(view: View): CreatorPageItemInfo? {
        return view.tag as? CreatorPageItemInfo
    }

    /**
     * The scan is linear and stops at the first match. For items [cover, spreadA, spreadB] with
     * the page inside spreadB, position 2 is rebound. If no item matches, -1 is passed on and
     * ignored.
     */
    fun notifyItemChanged(pageSide: CreatorPageSide) {
        var i = 0
        val len = items.size
        while (i < len) {
            if (items[i].contains(pageSide)) {
                instantNotifyItemChanged(i)
                return
            }

            i++
        }

        instantNotifyItemChanged(-1)
    }

    protected fun instantNotifyItemChanged(position: Int) {
        // -1 means no item holds the page side.
        if (position == -1) {
            return
        }

        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
        if (viewHolder != null) {
            // rebind the visible holder right away
            onBindViewHolder(viewHolder, position)
        } else {
            // no holder at this position, fall back to a regular notify
            notifyItemChanged(position)
        }
    }

    /**
     * Switching to another page side rebinds the old one to clear its selection. The same page and
     * layoutIndex returns early even if isNextLayout differs. A different index on the same page
     * needs only the single rebind below.
     */
    fun setDragPage(dragItemInfo: CreatorPageItemInfo, isNextLayout: Boolean = false) {
        val dragPage = dragPage
        if (dragPage != null) {
            if (dragPage.page != dragItemInfo.pageSide) {
                notifyItemChanged(dragPage.page)
            } else if (dragPage.layoutIndex == dragItemInfo.layoutIndex) {
                return
            }
        }

        this.dragPage = DragPageInfo(dragItemInfo.pageSide, dragItemInfo.layoutIndex, isNextLayout)
        notifyItemChanged(dragItemInfo.pageSide)
    }

    /**
     * Does nothing when no drag page is set.
     */
    fun clearDragPage() {
        val dragPage = dragPage ?: return
        this.dragPage = null
        notifyItemChanged(dragPage.page)
    }

    /**
     * A given v is reused by rebinding it. Otherwise a fresh binding is inflated with its
     * listeners wired. Unlike the page variant, this one renders pattern backgrounds instead of a
     * photo.
     */
    protected fun onInitCoverItemViewLayout(
        viewType: Int,
        parent: ViewGroup,
        page: CreatorPageSide,
        layoutIndex: Int,
        item: ProductEditItem?,
        v: View?,
        viewSize: LayoutSize,
        layoutPreview: LayoutPreviewPage
    ): View {
        val binding = if (v != null) {
            EditPhotobookItemPageLayoutBinding.bind(v)
        } else {
            onCreatePageItemLayout(viewType, parent, layoutPreview)
        }

        binding.apply {
            editPhotobookItemPageEmptyArea.setColorFilter(pageColor.placeholderFilter)

            // A null item is never a pattern fill.
            val isPatternFill = item?.let { isPatternBackground(it) } ?: false
            val isValidPageItem = !(item?.pathUri.isNullOrEmpty())

            // A null item counts as correct, so empty slots are never dimmed or flagged. An item
            // without imageSource is checked as a project.
            val isProductFilesCorrect = item == null || ProductEditHelper.checkProductFiles(
                checkFiles = true,
                item = item,
                isProject = item.imageSource == null
            )

            editPhotobookItemPageEmptyHolder.apply {
                // The empty holder is hidden only for a photo slot that is not the one being
                // dragged.
                visibility = if (isValidPageItem && getDragSourceEditItem() != item) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                alpha = if (actionMode === ActionMode.DELETE) 0.3f else 1f
            }

            editPhotobookItemPageEmpty.apply {
                // The empty icon shows only when the slot has neither a photo nor a pattern.
                visibility = if (!isValidPageItem && !isPatternFill) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                setColorFilter(pageColor.placeholderFilter)
            }

            editPhotobookItemPagePreview.apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                visibility = if (getDragSourceEditItem() == item) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
                alpha = if (isProductFilesCorrect) 1f else 0.3f
                // A pattern fill loads the background config's cached preview. If no config
                // matches bgColor, nothing is loaded.
                if (isPatternFill) {
                    ProductEditHelper.getProductBackgroundConfigByCode(
                        patternColorConfigService,
                        productConfig,
                        variantSku,
                        item?.bgColor
                    )?.let {
                        load(it.mediaPreviewUrl, useCache = true)
                    }
                } else {
                    loadPageItemPhoto(this, viewSize, item?.pathUri)
                }
            }

            // Patterns cannot be deleted, only photo items in DELETE mode.
            val isDeleteAvailable = isValidPageItem && !isPatternFill && actionMode === ActionMode.DELETE
            editPhotobookItemPageDelete.visibility = if (isDeleteAvailable) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Read back by onEditItemDeleteClick.
            editPhotobookItemPageDelete.tag = item

            // The error mark gives way to the delete button when both would show.
            editPhotobookItemPageError.visibility = if (!isProductFilesCorrect && !isDeleteAvailable) {
                View.VISIBLE
            } else {
                View.GONE
            }

            editPhotobookItemPageOverlay.apply {
                // A GONE overlay receives no touches, so pattern slots and DELETE mode get no
                // click or long click.
                visibility = if (!isPatternFill && actionMode !== ActionMode.DELETE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Selected only when both the page side and the layout index match the drag page.
                isSelected = (dragPage != null && layoutIndex == dragPage!!.layoutIndex && page == dragPage?.page)
                // Click handlers and getItemInfoFromDropView read this tag, so recycled views
                // always act on their current slot.
                tag = CreatorPageItemInfo(page, item, layoutIndex)
            }
        }

        return binding.root
    }

    /**
     * Same flow as the cover variant but without patterns. isEditable only matters for the empty
     * icon in DELETE mode.
     */
    protected fun onInitPageItemViewLayout(
        viewType: Int,
        parent: ViewGroup,
        page: CreatorPageSide,
        layoutIndex: Int,
        item: ProductEditItem?,
        v: View?,
        viewSize: LayoutSize,
        layoutPreview: LayoutPreviewPage,
        isEditable: Boolean = false
    ): View {
        val binding = if (v != null) {
            EditPhotobookItemPageLayoutBinding.bind(v)
        } else {
            onCreatePageItemLayout(viewType, parent, layoutPreview)
        }

        binding.apply {
            val isValidPageItem = !(item?.pathUri.isNullOrEmpty())
            val isProductFilesCorrect = item == null || ProductEditHelper.checkProductFiles(
                checkFiles = true,
                item = item,
                isProject = item.imageSource == null
            )

            editPhotobookItemPageEmptyArea.setColorFilter(pageColor.placeholderFilter)

            editPhotobookItemPageEmptyHolder.apply {
                visibility = if (isValidPageItem && getDragSourceEditItem() != item) View.GONE else View.VISIBLE
                alpha = if (actionMode === ActionMode.DELETE) 0.3f else 1f
            }

            editPhotobookItemPageEmpty.apply {
                // In DELETE mode the empty icon is hidden for editable slots and kept for
                // non-editable ones.
                visibility = if (!isValidPageItem && (actionMode !== ActionMode.DELETE || !isEditable)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                setColorFilter(pageColor.placeholderFilter)
            }

            editPhotobookItemPagePreview.apply {
                // The scale type comes from an overridable hook, whereas the cover variant always
                // uses CENTER_CROP.
                scaleType = getPageScaleType(item, layoutPreview)
                visibility = if (getDragSourceEditItem() == item) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
                alpha = if (isProductFilesCorrect) 1f else 0.3f
                loadPageItemPhoto(this, viewSize, item?.pathUri)
            }

            val isDeleteAvailable = isValidPageItem && actionMode === ActionMode.DELETE
            editPhotobookItemPageDelete.visibility = if (isDeleteAvailable) {
                View.VISIBLE
            } else {
                View.GONE
            }
            editPhotobookItemPageDelete.tag = item

            editPhotobookItemPageError.visibility = if (!isProductFilesCorrect && !isDeleteAvailable) {
                View.VISIBLE
            } else {
                View.GONE
            }

            editPhotobookItemPageOverlay.apply {
                visibility = if (actionMode !== ActionMode.DELETE) View.VISIBLE else View.GONE
                isSelected = (dragPage != null && layoutIndex == dragPage!!.layoutIndex && page == dragPage?.page)
                tag = CreatorPageItemInfo(page, item, layoutIndex)
            }
        }

        return binding.root
    }

    /**
     * Listeners are attached once, at inflation. Per-slot data reaches them through view tags, not
     * captured values.
     */
    protected open fun onCreatePageItemLayout(viewType: Int, parent: ViewGroup, layoutPreview: LayoutPreviewPage): EditPhotobookItemPageLayoutBinding {
        return EditPhotobookItemPageLayoutBinding.inflate(inflater, parent, false)
            .apply {
                editPhotobookItemPageOverlay.setOnLongClickListener(this@BaseEditCreatorAdapter::onEditItemLongClick)
                editPhotobookItemPageOverlay.setOnClickListener(this@BaseEditCreatorAdapter::onEditItemClick)
                editPhotobookItemPageDelete.setOnClickListener(this@BaseEditCreatorAdapter::onEditItemDeleteClick)
            }
    }

    /**
     * Loads the image sized to the slot's LayoutSize.
     */
    protected open fun loadPageItemPhoto(view: ImageView, size: LayoutSize, imagePath: String?) {
        view.load(imagePath, false, size.width, size.height, false)
    }

    protected open fun getPageScaleType(item: ProductEditItem?, layoutPreview: LayoutPreviewPage): ImageView.ScaleType {
        return ImageView.ScaleType.CENTER_CROP
    }

    /**
     * The decision is made by bgColor alone.
     */
    protected open fun isPatternBackground(item: ProductEditItem): Boolean {
        return ProductEditHelper.isPatternBackground(item.bgColor)
    }

    /**
     * The long click is refused in DELETE mode and for items whose path, not pathUri, is empty.
     * Otherwise the listener's return decides whether the event is consumed.
     */
    private fun onEditItemLongClick(view: View): Boolean {
        if (actionMode === ActionMode.DELETE) {
            return false
        }

        val pageInfo = view.tag as CreatorPageItemInfo
        val editItem = pageInfo.editItem ?: return false
        if (editItem.path.isNullOrEmpty()) {
            return false
        }

        return listener.onPageItemLongClick(pageInfo.pageSide, pageInfo.editItem!!)
    }

    /**
     * Clicking an empty slot (editItem null) does nothing.
     */
    private fun onEditItemClick(view: View) {
        val pageInfo = view.tag as CreatorPageItemInfo
        listener.onPageItemClick(pageInfo.pageSide, pageInfo.editItem ?: return)
    }

    /**
     * The cast assumes the delete button's tag is non-null, which holds when the button is visible
     * because it only shows for slots with an item.
     */
    protected fun onEditItemDeleteClick(view: View) {
        listener.onPageItemDeleteClick(view.tag as ProductEditItem)
    }
}
