/*
 * Renders a home screen whose adapter position 0 is always the warm-zone carousel and whose every
 * later position maps to items[position - 1]: either a nested carousel or a single product tile.
 * getItemViewType encodes each tile's size and a brief flag into one view type, and
 * onCreateViewHolder decodes it to pick a layout and set the tile height from contentWidth and a
 * preview ratio. warmZoneState holds the warm-zone scroll index and is shared by rotateWarmZone,
 * setWarmZoneItems and binding. warmZoneHolder is set and cleared by attach and detach callbacks,
 * so scroll requests reach only an attached warm-zone row. Subclasses supply the base preview
 * ratio and the adapter for each carousel row.
 */
package com.dalsadex.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.dalsadex.data.api.local.WarmZone
import com.dalsadex.data.api.local.v5.CatalogContentConfig
import com.dalsadex.data.api.local.v5.CatalogContentType
import com.dalsadex.data.api.local.v5.ContentCellDesign
import com.dalsadex.data.api.local.v5.ContentCellSize
import com.dalsadex.service.ImageService
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.util.getApiConfigColor
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Adapter for building home screen with products lists
 * It holds and renders a list of all home screen products.
 * Currently this list consists of:
 *   One item for Warm Zone using [HomeWarmZoneAdapter]
 *   Multiple items for products groups (carousels) or single products.
 */
abstract class BaseHomeProductsAdapter(
    protected val inflater: LayoutInflater,
    protected val listener: (CatalogContentConfig, View) -> Unit,
    private val warmZoneListener: HomeWarmZoneAdapter.WarmZoneListener,
    previewRatio: Float,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        /**
         * Size multipliers applied on top of getProductNormalPreviewRatio; with a base of 1.2, a
         * SMALL tile gets 1.2 * 0.65 = 0.78 of the column width as its height.
         */
        private const val PRODUCT_SMALL_PREVIEW_RATIO = 0.65f
        private const val PRODUCT_LARGE_PREVIEW_RATIO = 1.25f
        private const val PRODUCT_EXTRA_LARGE_PREVIEW_RATIO = 1.5f
        private const val VIEW_TYPE_WARMZONE = 0
        private const val VIEW_TYPE_GROUP = 1
        /**
         * Non-brief single types are even and spaced by two, so adding 1 for the brief variant
         * never collides with another type.
         */
        private const val VIEW_TYPE_SINGLE_SMALL = 2
        private const val VIEW_TYPE_SINGLE_SMALL_BRIEF = VIEW_TYPE_SINGLE_SMALL + 1
        private const val VIEW_TYPE_SINGLE_NORMAL = 4
        private const val VIEW_TYPE_SINGLE_NORMAL_BRIEF = VIEW_TYPE_SINGLE_NORMAL + 1
        private const val VIEW_TYPE_SINGLE_LARGE = 6
        private const val VIEW_TYPE_SINGLE_LARGE_BRIEF = VIEW_TYPE_SINGLE_LARGE + 1
        private const val VIEW_TYPE_SINGLE_EXTRA_LARGE = 8
        private const val VIEW_TYPE_SINGLE_EXTRA_LARGE_BRIEF = VIEW_TYPE_SINGLE_EXTRA_LARGE + 1
    }

    /**
     * Width of one grid column in pixels after the offset is removed on both sides; with a 1080
     * screen, an offset of 20 and 2 columns it is (1080 - 40) / 2 = 520, and integer division
     * drops any remainder.
     */
    protected val contentWidth: Int
    protected val contentOffset: Int

    private var items: List<CatalogContentConfig> = listOf()
    private val warmZoneAdapter: HomeWarmZoneAdapter
    private var warmZoneHolder: WarmZoneViewHolder? = null
    /**
     * Index of the warm-zone item last scrolled to; it is reapplied on every bind and wraps to 0
     * in rotateWarmZone.
     */
    private var warmZoneState = 0
    /**
     * When non-null, replaces every single item's own cell size in getItemViewType.
     */
    private var fixedTileSize: ContentCellSize? = null

    init {
        val res = inflater.context.resources
        val columns = res.getInteger(R.integer.common_grid_columns_count)
        val screenWidth = res.displayMetrics.widthPixels
        contentOffset = res.getDimensionPixelSize(R.dimen.product_preview_offset)
        contentWidth = (screenWidth - contentOffset * 2) / columns

        warmZoneAdapter = HomeWarmZoneAdapter(inflater, warmZoneListener, contentOffset, previewRatio)
        // Uppercasing with the English locale lets a name such as "large" match LARGE whatever the
        // device locale; an empty name leaves fixedTileSize null, and a name with no matching
        // constant makes valueOf throw, which the catch absorbs.
        try {
            val fixedSizeName = RemoteConfigService.getFixedHomeCatalogTilesSize()
            if (fixedSizeName.isNotEmpty()) {
                fixedTileSize = ContentCellSize.valueOf(fixedSizeName.uppercase(Locale.ENGLISH))
            }
        } catch (_: Exception) {
            // Unknown size names leave the tile size up to each item
        }
    }

    val isHasItems: Boolean
        get() = items.isNotEmpty()
    /**
     * True only when the warm-zone adapter reports more than one item.
     */
    val isShowWarmZone: Boolean
        get() = warmZoneAdapter.getItemCount() > 1

    fun setItems(items: List<CatalogContentConfig>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * The argument is passed to getItemViewType as an adapter position, so this is true for
     * position 0 and for carousel rows and false for single tiles.
     */
    fun isSingleItemView(viewType: Int): Boolean {
        val type = getItemViewType(viewType)
        return type == VIEW_TYPE_WARMZONE || type == VIEW_TYPE_GROUP
    }

    fun setWarmZoneItems(warmZone: List<WarmZone>?) {
        warmZoneAdapter.setItems(warmZone ?: emptyList())
        // Restores the saved index on the warm-zone row if it is currently attached; a detached
        // row picks it up at its next bind.
        warmZoneHolder?.let { holder ->
            holder.listView
                .scrollToPosition(warmZoneState)
        }
        notifyDataSetChanged()
    }

    /**
     * Advances to the next warm-zone item and wraps; with 3 items, a state of 2 becomes 3 and is
     * reset to 0, and with no items the state stays 0.
     */
    fun rotateWarmZone() {
        warmZoneState++
        if (warmZoneAdapter.getItemCount() <= warmZoneState) {
            warmZoneState = 0
        }
        // Scrolls only an attached row; otherwise the new index takes effect when the row is next
        // bound.
        warmZoneHolder?.let { holder ->
            holder.listView
                .smoothScrollToPosition(warmZoneState)
        }
    }

    protected fun getItem(position: Int): CatalogContentConfig {
        // Subtracts one for the warm-zone row; calling this with position 0 indexes -1 and throws.
        return items[position - 1]
    }

    override fun getItemCount(): Int {
        // The extra row is the warm zone, so the count is at least 1 even when items is empty.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return VIEW_TYPE_WARMZONE
        }
        val item = items[position - 1]
        // Carousels are checked first, so they ignore fixedTileSize and the brief flag.
        if (item.content?.type == CatalogContentType.CAROUSEL) {
            return VIEW_TYPE_GROUP
        }
        val fixedSize = fixedTileSize
        val size: ContentCellSize = if (fixedSize != null) {
            fixedSize
        } else {
            // A null content or cell falls back to MEDIUM.
            item.content?.cell?.size ?: ContentCellSize.MEDIUM
        }
        val viewType: Int = when (size) {
            ContentCellSize.SMALL -> VIEW_TYPE_SINGLE_SMALL
            ContentCellSize.LARGE -> VIEW_TYPE_SINGLE_LARGE
            ContentCellSize.EXTRA_LARGE -> VIEW_TYPE_SINGLE_EXTRA_LARGE
            else -> VIEW_TYPE_SINGLE_NORMAL
        }
        // For example, a LARGE tile that is brief returns 6 + 1 = 7, which is
        // VIEW_TYPE_SINGLE_LARGE_BRIEF.
        return if (isBriefViewType(item)) {
            viewType + 1
        } else {
            viewType
        }
    }

    /**
     * Brief when the title is null or empty, or when a title exists and the cell design is
     * IMAGE_ONLY; a null design with a title is not brief.
     */
    protected open fun isBriefViewType(item: CatalogContentConfig): Boolean {
        val title = item.title
        if (title.isNullOrEmpty()) {
            return true
        }
        val cellDesign = item.content?.cell?.design
        if (cellDesign != ContentCellDesign.IMAGE_ONLY) {
            return false
        }
        return true
    }

    /**
     * Remembers the warm-zone holder while it is attached so setWarmZoneItems and rotateWarmZone
     * can scroll it; detaching clears it so no detached view is scrolled.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is WarmZoneViewHolder) {
            warmZoneHolder = holder
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is WarmZoneViewHolder) {
            warmZoneHolder = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_WARMZONE -> onCreateWarmZoneViewHolder(parent)
            VIEW_TYPE_GROUP -> onCreateProductListViewHolder(parent)
            VIEW_TYPE_SINGLE_SMALL -> onCreateProductViewHolder(false, parent, ContentCellSize.SMALL)
            VIEW_TYPE_SINGLE_SMALL_BRIEF -> onCreateProductViewHolder(true, parent, ContentCellSize.SMALL)
            VIEW_TYPE_SINGLE_NORMAL -> onCreateProductViewHolder(false, parent, ContentCellSize.MEDIUM)
            VIEW_TYPE_SINGLE_NORMAL_BRIEF -> onCreateProductViewHolder(true, parent, ContentCellSize.MEDIUM)
            VIEW_TYPE_SINGLE_LARGE -> onCreateProductViewHolder(false, parent, ContentCellSize.LARGE)
            VIEW_TYPE_SINGLE_LARGE_BRIEF -> onCreateProductViewHolder(true, parent, ContentCellSize.LARGE)
            VIEW_TYPE_SINGLE_EXTRA_LARGE -> onCreateProductViewHolder(false, parent, ContentCellSize.EXTRA_LARGE)
            VIEW_TYPE_SINGLE_EXTRA_LARGE_BRIEF -> onCreateProductViewHolder(true, parent, ContentCellSize.EXTRA_LARGE)
            else -> {
                // Reached only for a type that getItemViewType does not produce.
                throw IllegalArgumentException("Did you forgot to add a new view type? $viewType")
            }
        }
    }

    protected open fun onCreateWarmZoneViewHolder(parent: ViewGroup): WarmZoneViewHolder {
        val view = inflater.inflate(R.layout.home_main_warmzone_item, parent, false)
        val warmZoneViewHolder = WarmZoneViewHolder(view, warmZoneListener)
        val helper: SnapHelper = LinearSnapHelper()
        helper.attachToRecyclerView(warmZoneViewHolder.listView)
        return warmZoneViewHolder
    }

    protected abstract fun getProductNormalPreviewRatio(): Float

    /**
     * Both layouts get the same height rule: contentWidth * base ratio * size multiplier, rounded;
     * with contentWidth 520, a base of 1.0 and SMALL, the height is 338. The overlay click reads
     * the item from the tag set at bind time, so a tile must be bound before it can be clicked.
     */
    protected open fun onCreateProductViewHolder(isBrief: Boolean, parent: ViewGroup, tileSize: ContentCellSize): BriefProductViewHolder {
        val holder: BriefProductViewHolder
        if (isBrief) {
            val view = inflater.inflate(R.layout.home_main_brief_item, parent, false)
            holder = BriefProductViewHolder(view)
        } else {
            holder = createProductViewHolder(parent)
        }

        val baseRatio = getProductNormalPreviewRatio()
        val finalRatio: Float = when (tileSize) {
            ContentCellSize.SMALL -> PRODUCT_SMALL_PREVIEW_RATIO
            ContentCellSize.LARGE -> PRODUCT_LARGE_PREVIEW_RATIO
            ContentCellSize.EXTRA_LARGE -> PRODUCT_EXTRA_LARGE_PREVIEW_RATIO
            ContentCellSize.MEDIUM -> 1.0f
        }

        val ratio = baseRatio * finalRatio
        val params = holder.contentView.layoutParams
        params.height = (contentWidth * ratio).roundToInt()
        holder.overlayView.setOnClickListener { v -> onItemClick(v, holder.imageView) }
        return holder
    }

    /**
     * The default returns a ProductViewHolder, which onBindViewHolder binds with title and
     * background; a holder that is only a BriefProductViewHolder would be bound as brief.
     */
    protected open fun createProductViewHolder(parent: ViewGroup): BriefProductViewHolder {
        val view = inflater.inflate(R.layout.home_main_item, parent, false)
        return ProductViewHolder(view)
    }

    private fun onCreateProductListViewHolder(group: ViewGroup): ProductListViewHolder {
        val view = inflater.inflate(R.layout.home_main_list_item, group, false)
        val holder = ProductListViewHolder(view)
        val helper: SnapHelper = LinearSnapHelper()
        helper.attachToRecyclerView(holder.listView)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WarmZoneViewHolder -> {
                onBindWarmZoneViewHolder(holder)
            }
            is ProductViewHolder -> {
                onBindProductViewHolder(getItem(position), holder)
            }
            is BriefProductViewHolder -> {
                onBindBriefProductViewHolder(getItem(position), holder)
            }
            is ProductListViewHolder -> {
                onBindProductListViewHolder(position, holder)
            }
        }
    }

    protected open fun onBindBriefProductViewHolder(item: CatalogContentConfig, holder: BriefProductViewHolder) {
        val stickerText = item.content?.cell?.sticker
        // The sticker is hidden when its text is null or empty.
        holder.stickerView.visibility = if (stickerText.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.stickerView.text = stickerText
        // The tag carries the item to onItemClick when the overlay is tapped.
        holder.overlayView.tag = item
        val imageUrl = item.content?.cell?.preview?.url
        ImageService.displayImageWithGlide(imageUrl, holder.imageView, true)
    }

    protected open fun onBindProductViewHolder(item: CatalogContentConfig, holder: ProductViewHolder) {
        onBindBriefProductViewHolder(item, holder)
        holder.contentView.setBackgroundColor(getProductBackground(item))
        holder.titleView.visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.titleView.text = item.title
    }

    private fun onBindWarmZoneViewHolder(holder: WarmZoneViewHolder) {
        holder.listView.adapter = warmZoneAdapter
        // Reapplying the saved index on every bind keeps the rotation position after
        // notifyDataSetChanged rebinds the row.
        holder.listView.scrollToPosition(warmZoneState)
    }

    protected open fun getProductBackground(item: CatalogContentConfig): Int {
        val backgroundColor = item.content?.cell?.color
        // Falls back to white when getApiConfigColor returns null for the item's color.
        return getApiConfigColor(backgroundColor) ?: Color.WHITE
    }

    private fun onBindProductListViewHolder(position: Int, holder: ProductListViewHolder) {
        // A new sub-adapter is created on every bind from the adapter position, which getItem maps
        // to items[position - 1].
        holder.listView.adapter = createSubProductsAdapter(position)
    }

    protected abstract fun createSubProductsAdapter(position: Int): BaseHomeSubProductsAdapter

    protected fun onItemClick(v: View, imageView: View) {
        // The cast relies on the tag set in onBindBriefProductViewHolder.
        val item = v.tag as CatalogContentConfig
        listener(item, imageView)
    }

    protected class ProductListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The inflated root view itself must be a RecyclerView, or this cast throws.
         */
        val listView = view as RecyclerView
    }

    protected class WarmZoneViewHolder(view: View, warmZoneListener: HomeWarmZoneAdapter.WarmZoneListener) : RecyclerView.ViewHolder(view) {
        val listView = view as RecyclerView

        init {
            // If the layout manager is not a LinearLayoutManager, manager is null and no selection
            // is ever reported.
            val layoutManager = listView.layoutManager
            val manager = layoutManager as? LinearLayoutManager
            listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Reports a selection only when scrolling settles, using the first fully
                    // visible item; NO_POSITION, returned when no item is fully visible, is
                    // skipped.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val position = manager?.findFirstCompletelyVisibleItemPosition()
                        if (position != null && position != RecyclerView.NO_POSITION) {
                            val adapter = listView.adapter as? HomeWarmZoneAdapter
                            if (adapter != null) {
                                val item = adapter.getItem(position)
                                warmZoneListener.onWarmZoneItemSelected(item)
                            }
                        }
                    }
                }
            })
        }
    }

    open class ProductViewHolder(view: View) : BriefProductViewHolder(view) {

        /**
         * The !! makes a layout without this id fail as soon as the holder is created.
         */
        val titleView: TextView = view.findViewById<TextView>(R.id.home_item_title)!!
    }

    open class BriefProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each of these views must exist in both the brief and the full layout, since both holders
         * share these lookups.
         */
        val contentView: View = view.findViewById<View>(R.id.home_item_content)!!
        val overlayView: View = view.findViewById<View>(R.id.home_item_overlay)!!
        val stickerView: TextView = view.findViewById<TextView>(R.id.home_item_sticker)!!
        val imageView: ImageView = view.findViewById<ImageView>(R.id.home_item_preview)!!
    }
}
