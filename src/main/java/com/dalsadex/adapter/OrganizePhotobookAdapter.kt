/*
 * Shows photobook pages as a grid of preview cells that the user can drag to reorder. The
 * constructor fixes one cell size from the first page preview layout and the screen width. It may
 * also add leading invisible placeholder cells, which shift every adapter position by
 * emptyPagesCount. setEditInfo supplies the pages, and binding lays out each page's photos and
 * optional title. Drag callbacks reorder the list live and report the final move to the listener,
 * while clicks pass on the page stored in the view tag.
 */
package com.dalsadex.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewTitleType
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.data.domain.PhotobookEditInfo
import com.dalsadex.data.domain.ProductColor
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.decoration.CustomDoublePageItemDecoration
import com.dalsadex.image.RotateTransformation
import com.dalsadex.load
import com.dalsadex.service.LayoutConfigService
import com.dalsadex.ui.databinding.OrganizePhotobookItemBinding
import com.dalsadex.util.LayoutSize
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ProductImageInfoCache
import com.dalsadex.util.getBookPageLayoutPreviewPage
import com.dalsadex.util.getProductColorByBackground
import com.dalsadex.util.layoutPagePreviewItems
import com.dalsadex.util.layoutPagePreviewTitle
import com.dalsadex.view.AdapterItemDragCallback
import kotlin.math.roundToInt

class OrganizePhotobookAdapter(
    private val context: Context,
    private val layoutConfigService: LayoutConfigService,
    itemDecoration: CustomDoublePageItemDecoration,
    private var variantSku: String,
    private val imageInfoCache: ProductImageInfoCache,
    private val listener: PhotobookOrganizeListener
) : RecyclerView.Adapter<OrganizePhotobookAdapter.PageViewHolder>(),
    AdapterItemDragCallback.ItemTouchHelperContract {

    /**
     * Starts as the white background for the constructor's SKU until setEditInfo applies the
     * edit's bgColor.
     */
    private var pageColor: ProductColor = getProductColorByBackground(variantSku, "#ffffff")
    private var items: MutableList<CreatorPageSide> = mutableListOf()
    /**
     * Matched against one exact SKU, and only for the SKU given to the constructor; it turns on
     * photo rotation in loadPageItemPhoto.
     */
    private val isBabyBook: Boolean = variantSku == "book_15x10_soft"
    private val rotateTransformation = RotateTransformation(-90f)
    /**
     * Computed once in init, so a later variantSku from setEditInfo does not resize cells.
     */
    private var pageSize: LayoutSize
    private val emptyPagesCount: Int

    init {
        val layout = layoutConfigService.getPreviewPages(variantSku, LayoutPreviewType.PAGE).first()

        val pageRatio = layout.size.height / layout.size.width
        // Three side gaps plus two between-page gaps are subtracted before splitting the width
        // into four cells. For example, width 1080 with gaps 12 and 8 gives padding 52 and a cell
        // width of (1080 - 52) / 4 = 257; a ratio of 0.75 then gives a height of 193.
        val padding = itemDecoration.spaceAtSides * 3 + itemDecoration.spaceBetweenPages * 2
        val pageContentWidth = ((context.resources.displayMetrics.widthPixels - padding) / 4f).roundToInt()
        pageSize = LayoutSize(pageContentWidth, (pageContentWidth * pageRatio).roundToInt())

        // One leading placeholder for blank-backside books puts the first real page at adapter
        // position 1.
        emptyPagesCount = if (ProductHelper.isBlankBacksideBook(variantSku)) 1 else 0
    }

    fun setEditInfo(editInfo: PhotobookEditInfo) {
        this.variantSku = editInfo.variantSku
        // The adapter keeps this list itself, so onRowMoved rearranges the edit info's own pages.
        this.items = editInfo.pages
        this.pageColor = getProductColorByBackground(variantSku, editInfo.bgColor)

        notifyDataSetChanged()
    }

    /**
     * Finds the page that holds the edited item's editId and refreshes its shifted position; it
     * does nothing if no page matches.
     */
    fun notifyItemChanged(item: ProductEditItem) {
        val editPageIndex = items.indexOfFirst { page ->
            page.contains(item.editId)
        }

        if (editPageIndex != -1) {
            notifyItemChanged(editPageIndex + emptyPagesCount)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < emptyPagesCount) VIEW_TYPE_EMPTY_PAGE else VIEW_TYPE_PAGE
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // Placeholder positions give negative indexes, so getOrNull returns null and those cells
        // stay unbound.
        val page = items.getOrNull(position - emptyPagesCount) ?: return

        val pagePreviewLayout = getBookPageLayoutPreviewPage(layoutConfigService, variantSku, page)
        // The callback reuses an existing ImageView child or creates one; index is read from
        // page.items, so the layout must not have more slots than the page has items.
        layoutPagePreviewItems(holder.binding.organizePhotobookItemPhotos, pagePreviewLayout) { index, view, viewSize ->
            val pageItemView = view as? ImageView ?: ImageView(context)
            val pageItem = page.items[index]

            pageItemView.scaleType = getPageScaleType(pageItem, pagePreviewLayout)
            loadPageItemPhoto(pageItemView, viewSize, pageItem.pathUri)

            return@layoutPagePreviewItems pageItemView
        }

        // The page stored here is what onItemClick sends to the listener.
        holder.binding.organizePhotobookItemPhotos.tag = page
        holder.binding.organizePhotobookItemContent.setBackgroundColor(pageColor.backgroundColor)
        // Numbers skip placeholders: with one placeholder, position 1 shows "1".
        holder.binding.organizePhotobookItemNumber.text = (position + 1 - emptyPagesCount).toString()

        val titlePreviewItem = pagePreviewLayout.getTitle(LayoutPreviewTitleType.TITLE)

        if (titlePreviewItem != null) {
            layoutPagePreviewTitle(pageSize, pagePreviewLayout.size, titlePreviewItem, holder.binding.organizePhotobookItemMessage)
        }

        holder.binding.organizePhotobookItemMessage.also { message ->
            message.visibility = if (titlePreviewItem == null) View.GONE else View.VISIBLE
            message.gravity = titlePreviewItem?.align?.gravity ?: Gravity.CENTER
            // The message comes from the first item, so every page needs at least one item or
            // first() throws.
            message.text = page.items.first().message
            message.setTextColor(pageColor.textColor)
        }
    }

    /**
     * Always returns CENTER_CROP, whatever the item or layout.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun getPageScaleType(item: ProductEditItem, page: LayoutPreviewPage): ScaleType {
        return ScaleType.CENTER_CROP
    }

    /**
     * Only for the baby book, cached portrait photos that are not square are loaded with width and
     * height swapped and rotated by -90 degrees. Square, landscape and uncached photos load at the
     * normal size.
     */
    private fun loadPageItemPhoto(imageView: ImageView, previewItemSize: LayoutSize, photoUri: String?) {
        if (isBabyBook) {
            val uploadImage = imageInfoCache.retrieve(photoUri)

            // Portrait photos are rotated to fit the landscape pages, so width and height are swapped
            if (uploadImage != null && uploadImage.isPortraitOrSquare && uploadImage.width != uploadImage.height) {
                imageView.load(photoUri, false, previewItemSize.height, previewItemSize.width, false, rotateTransformation)
                return
            }
        }

        imageView.load(photoUri, false, previewItemSize.width, previewItemSize.height)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding = OrganizePhotobookItemBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = PageViewHolder(binding)

        // Every cell, placeholders included, gets the same precomputed size.
        holder.binding.organizePhotobookItemPhotos.layoutParams.apply {
            width = pageSize.width
            height = pageSize.height
        }

        holder.binding.organizePhotobookItemPhotos.setOnClickListener(this::onItemClick)

        if (viewType == VIEW_TYPE_EMPTY_PAGE) {
            // The placeholder keeps its space in the grid but stays hidden; its own view type
            // stops it being reused for a real page.
            holder.itemView.visibility = View.INVISIBLE
        }

        return holder
    }

    override fun getItemCount(): Int {
        return items.size + emptyPagesCount
    }

    override fun onRowMoveComplete(from: Int, to: Int) {
        // The target is raised to at least the first real page position, so a page never lands on
        // a placeholder.
        listener.onMovePageAction(from, (to).coerceAtLeast(emptyPagesCount))
    }

    /**
     * Refuses drags from or onto placeholders and turns adapter positions into list indexes. For
     * example, with one placeholder, moving 3 to 1 removes index 2 and inserts it at index 0.
     */
    override fun onRowMoved(from: Int, to: Int): Boolean {
        if (from < emptyPagesCount)
            return false

        if (to < emptyPagesCount)
            return false

        val movedPage = items.removeAt(from - emptyPagesCount)
        items.add(to - emptyPagesCount, movedPage)

        notifyItemMoved(from, to)
        return true
    }

    override fun onRowSelected(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? PageViewHolder)?.binding?.organizePhotobookItemContent?.setBackgroundColor(Color.GRAY)
    }

    /**
     * Restores the page color and rebinds every cell so the page numbers follow the new order.
     */
    override fun onRowClear(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? PageViewHolder)?.binding?.organizePhotobookItemContent?.setBackgroundColor(pageColor.backgroundColor)
        notifyDataSetChanged()
    }

    private fun onItemClick(view: View) {
        // The cast depends on the tag set in onBindViewHolder.
        listener.onItemClick(view.tag as CreatorPageSide)
    }

    inner class PageViewHolder(val binding: OrganizePhotobookItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val VIEW_TYPE_PAGE = 1
        private const val VIEW_TYPE_EMPTY_PAGE = 0
    }
}
