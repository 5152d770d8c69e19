/*
 * Renders an editable photobook in a RecyclerView: an optional cover row followed by one row per
 * spread of two facing pages, each page or cover laid out from a layout preview chosen for its
 * items. setItems builds the item list from a PhotobookEditInfo, and the two notify methods later
 * patch single rows without a full rebuild. All pixel sizes (page, cover, shadow height,
 * delete-icon offset) are computed once in init from the screen width and the first PAGE preview's
 * aspect ratio, then applied while view holders are created. Binding reads state held by this
 * adapter and its base class (actionMode, dragPage, dragSource, pageColor, focusedPage), so
 * changing any of them takes a rebind before it shows. Clicks are routed back through view tags (a
 * position, a page side or an edit item) to the PhotobookPagesListener.
 */
package com.dalsadex.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.dalsadex.load
import com.dalsadex.setMargins
import com.dalsadex.data.api.local.PatternColorsConfig
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.domain.CreatorPageItemInfo
import com.dalsadex.data.domain.CreatorPageItemOverlayInfo
import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageTitle
import com.dalsadex.data.domain.LayoutPreviewTitleType
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.data.domain.LocalFontsConfig
import com.dalsadex.data.domain.PhotobookEditInfo
import com.dalsadex.data.domain.PhotobookEditPageInfo
import com.dalsadex.data.domain.PhotobookEditPages
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.model.ImageSource
import com.dalsadex.image.RotateTransformation
import com.dalsadex.service.LayoutConfigService
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditPhotobookItemBinding
import com.dalsadex.ui.databinding.EditPhotobookItemCoverBinding
import com.dalsadex.ui.databinding.EditPhotobookItemPageBinding
import com.dalsadex.ui.databinding.EditPhotobookItemPageLayoutBinding
import com.dalsadex.util.getLayoutPreviewSpansOffset
import com.dalsadex.util.getLayoutPreviewTitleOffset
import com.dalsadex.util.LayoutSize
import com.dalsadex.util.layoutPagePreviewItems
import com.dalsadex.util.layoutPagePreviewTitle
import com.dalsadex.util.getBookCoverLayoutPreviewPage
import com.dalsadex.util.getBookPageLayoutPreviewPage
import com.dalsadex.util.getSuitableNextPageLayoutPreview
import com.dalsadex.util.getNextLayoutPreviewPageItems
import com.dalsadex.util.getLayoutPreviewPageItems
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ProductImageInfoCache
import com.dalsadex.util.ResourceHelper

import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Extends BaseEditCreatorAdapter with book-specific rows; the base class owns items, pageColor,
 * actionMode and drag state, while this class adds cover handling, page numbering, titles and the
 * spine.
 */
class PhotobookAdapter(
    private val layoutConfigService: LayoutConfigService,
    productConfig: ProductConfig,
    patternColorConfigService: PatternColorConfigService,
    recyclerView: RecyclerView,
    inflater: LayoutInflater,
    private val listener: PhotobookPagesListener,
    private val imageInfoCache: ProductImageInfoCache,
    variantSku: String,
) : BaseEditCreatorAdapter(productConfig, patternColorConfigService, recyclerView, inflater, variantSku, listener) {

    /**
     * View types are stored in each BaseItem and returned by getItemViewType; the three cover
     * types are picked by getCoverViewType from the first cover item's layout name.
     */
    companion object {
        private const val VIEW_TYPE_PAGES = 0

        private const val VIEW_TYPE_COVER = 1
        private const val VIEW_TYPE_COVER_A4 = 2
        private const val VIEW_TYPE_COVER_A4_SQUARE = 3
        /**
         * Fraction of the screen width given to a two-page spread; landscape books get the wider
         * rate.
         */
        private const val SQUARE_PREVIEW_RATE = 0.888f
        private const val LANDSCAPE_PREVIEW_RATE = 0.925f
        /**
         * Cover dimensions are the single-page size scaled by this factor, e.g. a 480x480 page
         * gives a round(648)x round(648) cover.
         */
        private const val COVER_SIZE_RATE = 1.35f
        private const val COVER_SPINE_WIDTH_RATE = 0.13138686f
        private const val COVER_CONTENT_OFFSET_RATE = 0.13f
        /**
         * Stretches the computed shadow-drawable height slightly past the exact scaled value.
         */
        private const val PAGE_BACKGROUND_HEIGHT_FIX_RATE = 1.025f
    }

    /**
     * Only the "color" background configs of the current SKU, loaded once in init.
     */
    private var availableBackgrounds: List<PatternColorsConfig> = listOf()

    /**
     * Either 0 or 1; subtracted from the adapter position so page numbering starts after the cover
     * row.
     */
    private var coverItemsCount = 0
    /**
     * True when the first spread has no left page, which shifts every page number down by one.
     */
    private var isFirstPageEmpty = false

    /**
     * Evaluated once from the constructor SKU; setItems may later change variantSku without
     * updating this flag.
     */
    private val isBabyBook = variantSku == "book_15x10_soft"
    /**
     * Used only for baby-book photos that isRotateBabyBookPhoto reports as portrait.
     */
    private val rotateTransformation = RotateTransformation(-90f)

    /**
     * Font index from the edit info, resolved through fontsConfig when titles and the spine are
     * bound.
     */
    private var font = 0

    private val metrics = inflater.context.resources.displayMetrics
    private val pageSize: LayoutSize
    private val coverSize: LayoutSize
    private val coverContentOffset: Int
    private val pageTopOffset: Int
    private val pageBackgroundHeight: Int
    private val deleteIconOffset: Int
    private val layoutDeleteTopOffset: Int
    private val fontsConfig: LocalFontsConfig?

    val addNewPageOffset: Int

    var canAddNewPage = false
    /**
     * Setting a different value rebinds every row, since each row's alpha depends on whether it
     * holds the focused side; setting the same value does nothing.
     */
    var focusedPage: CreatorPageSide? = null
        set(value) {
            if (value == field) {
                return
            }

            field = value
            notifyDataSetChanged()
        }
    /**
     * When a bound spread equals this value it fades in once, the field is cleared and the
     * listener is told; any other bind leaves it alone.
     */
    var addNewPagesItem: PhotobookEditPages? = null

    init {
        availableBackgrounds = ProductEditHelper.getProductBackgroundConfigsByType(
            patternColorConfigService,
            productConfig.getSku(variantSku),
            "color"
        )

        // Requires at least one PAGE preview for the SKU; first() throws otherwise.
        val coverPage = layoutConfigService.getPreviewPages(variantSku, LayoutPreviewType.PAGE).first() as LayoutPreviewPage
        val pageRatio = (coverPage.size.height / coverPage.size.width).toFloat()
        val largeScreenOffset = inflater.context.resources.getDimension(R.dimen.large_screen_offset)
        val previewSizeRate = if (isLandscapeBook()) LANDSCAPE_PREVIEW_RATE else SQUARE_PREVIEW_RATE
        // Example: 1080 px wide screen, square book, no large-screen offset: round(1080 * 0.888) =
        // 959 px for the whole spread.
        val pageWidth = (metrics.widthPixels * previewSizeRate).roundToInt() - largeScreenOffset
        val pageBackgroundDrawable = ResourcesCompat.getDrawable(inflater.context.resources, R.drawable.product_book_left_page_shadow, null)!!
        // Scales the shadow drawable so two copies span the spread width, then multiplies by the
        // page aspect ratio.
        val pageBackgroundScale = pageWidth / (pageBackgroundDrawable.intrinsicWidth * 2.0f) * pageRatio
        pageBackgroundHeight = (pageBackgroundDrawable.intrinsicHeight * pageBackgroundScale * PAGE_BACKGROUND_HEIGHT_FIX_RATE).roundToInt()
        // Continuing the example, 959 / 2 = 479.5 rounds to 480, so with a ratio of 1 each page is
        // 480x480.
        val halfPageWidth = (pageWidth / 2.0f).roundToInt()
        pageSize = LayoutSize(
            halfPageWidth,
            (pageRatio * halfPageWidth).roundToInt()
        )
        // One device pixel rounded up, e.g. density 2.75 gives 3 px; used as the top margin of
        // page background and content.
        pageTopOffset = ceil(metrics.density.toDouble()).toInt()
        val deleteIconDrawable = ResourcesCompat.getDrawable(inflater.context.resources, R.drawable.ic_item_delete, null)!!
        // Half the icon width plus the overlay padding, so subtracting it from a point centres the
        // delete icon on that point.
        deleteIconOffset = inflater.context.resources.getDimensionPixelSize(R.dimen.button_overlay_padding) + deleteIconDrawable.intrinsicWidth / 2
        layoutDeleteTopOffset = pageTopOffset + pageSize.height / 2 - deleteIconOffset

        coverSize = LayoutSize(
            (pageSize.width * COVER_SIZE_RATE).roundToInt(),
            (pageSize.height * COVER_SIZE_RATE).roundToInt()
        )

        coverContentOffset = (coverSize.height * COVER_CONTENT_OFFSET_RATE).roundToInt()

        fontsConfig = LocalProductConfigService.getFontsConfig(variantSku)

        // Inflates a throwaway spread only to measure the add-page button with the screen size as
        // an upper bound, since the real rows are not laid out yet.
        val addMore = EditPhotobookItemBinding.inflate(inflater)
        addMore.editPhotobookItemAddMore.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST),
        )
        addNewPageOffset = addMore.editPhotobookItemAddMore.measuredHeight + (18 * metrics.density).toInt()
    }

    private fun isLandscapeBook(): Boolean {
        return ProductHelper.isLandscapeBookProduct(variantSku)
    }

    /**
     * Any pattern book variant treats every item as a pattern background, whatever the base class
     * decides.
     */
    override fun isPatternBackground(item: ProductEditItem): Boolean {
        return super.isPatternBackground(item) || ProductHelper.isPatternBookProduct(variantSku)
    }

    /**
     * Returns -1 when no row contains the edit id.
     */
    fun getItemPosition(id: Long): Int {
        return items.indexOfFirst { it.contains(id) }
    }

    /**
     * Spreads yield two entries, either of which may be null for a missing side; the cover yields
     * one; an out-of-range position yields null.
     */
    fun getItemPages(position: Int): List<CreatorPageSide?>? {
        return when (val item = items.getOrNull(position)) {
            is PagesItem -> listOf(item.pages.leftPage, item.pages.rightPage)
            is CoverItem -> listOf(item.page)
            else -> null
        }
    }

    /**
     * The view's tag must be an adapter position, as set on the add-page button during bind. It
     * walks backward to the nearest spread, so the button under spread 3 returns spread 3, while
     * the cover's button at position 0 finds nothing and returns null.
     */
    fun getPreviousEditPagesFromDropView(view: View): PhotobookEditPages? {
        for (position in view.tag as Int downTo 0) {
            when (val item = items[position]) {
                is PagesItem -> return item.pages
            }
        }

        return null
    }

    /**
     * Precondition: coverItems is not empty. A null or empty layout gives the plain cover;
     * "cover_1_square" gives the square A4 type; any other name gives A4.
     */
    private fun getCoverViewType(coverItems: List<ProductEditItem>): Int {
        when (coverItems.first().layout) {
            null, "" -> return VIEW_TYPE_COVER
        }

        return when (coverItems.first().layout) {
            "cover_1_square" -> VIEW_TYPE_COVER_A4_SQUARE
            else -> VIEW_TYPE_COVER_A4
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType

    /**
     * Rebuilds the whole row list: cover first if it has items, then one row per spread in order.
     * pagesItems must not be empty, because first() is read to set isFirstPageEmpty. The
     * background colour is applied last.
     */
    fun setItems(editInfo: PhotobookEditInfo) {
        variantSku = editInfo.variantSku

        val items = mutableListOf<BaseItem>()

        if (editInfo.coverItem.items.isNotEmpty()) {
            val viewType = getCoverViewType(editInfo.coverItem.items)
            items.add(CoverItem(viewType, editInfo.coverItem).apply {
                title = editInfo.coverTitle
                subTitle = editInfo.coverSubTitle
            })

            coverItemsCount = 1
        } else {
            coverItemsCount = 0
        }

        editInfo.pagesItems.forEach {
            items.add(PagesItem(it))
        }

        font = editInfo.font

        this.items = items

        isFirstPageEmpty = editInfo.pagesItems.first().leftPage == null
        setBackgroundColor(editInfo.bgColor)
    }

    /**
     * An unknown view type throws, so every type stored in a BaseItem must be handled here and in
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PAGES -> onCreatePagesViewHolder(parent)
            VIEW_TYPE_COVER, VIEW_TYPE_COVER_A4, VIEW_TYPE_COVER_A4_SQUARE -> onCreateCoverViewHolder(parent, viewType)
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_PAGES -> onBindPagesViewHolder(holder as PagesViewHolder, position)
            VIEW_TYPE_COVER, VIEW_TYPE_COVER_A4, VIEW_TYPE_COVER_A4_SQUARE -> onBindCoverViewHolder(holder as CoverViewHolder, position)
        }
    }

    /**
     * Baby-book photos that need rotating are loaded at swapped size and turned by -90 degrees;
     * everything else goes through the base loader.
     */
    override fun loadPageItemPhoto(imageView: ImageView, itemSize: LayoutSize, source: String?) {
        if (isRotateBabyBookPhoto(source)) {
            // width and height are swapped because the photo is rotated
            imageView.load(
                source,
                width = itemSize.height,
                height = itemSize.width,
                transformation = rotateTransformation
            )
        } else {
            super.loadPageItemPhoto(imageView, itemSize, source)
        }
    }

    /**
     * True only for baby books whose cached image info says portrait with unequal sides; square
     * images and images missing from the cache give false.
     */
    fun isRotateBabyBookPhoto(source: String?): Boolean {
        if (isBabyBook) {
            val imageInfo = imageInfoCache.retrieve(source)
            return imageInfo?.let { it.isPortraitOrSquare && it.width != it.height } ?: false
        }

        return false
    }

    /**
     * Row 0 keeps the base class's delete-button placement; on later rows the button goes to the
     * top centre when the layout fills the page and has a title, and to the centre otherwise.
     */
    override fun onCreatePageItemLayout(
        position: Int,
        parent: ViewGroup,
        layoutPreview: LayoutPreviewPage,
    ): EditPhotobookItemPageLayoutBinding {

        val binding = super.onCreatePageItemLayout(position, parent, layoutPreview)

        if (position == 0) {
            return binding
        }

        (binding.editPhotobookItemPageDelete.layoutParams as FrameLayout.LayoutParams).gravity = if (layoutPreview.isFillView && layoutPreview.getTitle(LayoutPreviewTitleType.TITLE) != null) {
                Gravity.CENTER_HORIZONTAL or Gravity.TOP
            } else {
                Gravity.CENTER
            }
        return binding
    }

    /**
     * Keeps items and the RecyclerView in step across four cases: cover kept (replace row 0,
     * notify change), cover added (insert at 0), cover removed (remove row 0) and no cover before
     * or after (no notification). The list is changed before notifying, as RecyclerView expects.
     */
    private fun notifyCoverChanged(editInfo: PhotobookEditInfo) {
        val hasCover = coverItemsCount > 0

        coverItemsCount = if (editInfo.coverItem.items.isNotEmpty()) {
            val viewType = getCoverViewType(editInfo.coverItem.items)
            val cover = CoverItem(viewType, editInfo.coverItem).apply {
                this.title = editInfo.coverTitle
                this.subTitle = editInfo.coverSubTitle
            }

            if (hasCover) {
                items[0] = cover
            } else {
                items.add(0, cover)
            }

            1
        } else {
            if (hasCover) {
                items.removeAt(0)
            }

            0
        }

        if (coverItemsCount > 0) {
            if (hasCover) {
                notifyItemChanged(0)
            } else {
                notifyItemInserted(0)
            }
        } else if (hasCover) {
            notifyItemRemoved(0)
        }
    }

    /**
     * Cover edits go through notifyCoverChanged because the cover row may appear or disappear; any
     * other edit refreshes the row holding its edit id.
     */
    fun notifyItemChanged(editInfo: PhotobookEditInfo, editItem: ProductEditItem) {
        if (ProductHelper.isProductCover(editItem.variantSku)) {
            notifyCoverChanged(editInfo)
        } else {
            instantNotifyItemChanged(getItemPosition(editItem.editId))
        }
    }

    /**
     * Plain holder for one page side and its title views; the two of a spread live inside
     * PagesViewHolder.
     */
    private class PageViewHolder(
        val binding: EditPhotobookItemPageBinding,
        val titleBinding: EditPhotobookItemTitleBinding,
    )

    private class PagesViewHolder(
        val binding: EditPhotobookItemBinding,
        val leftPage: PageViewHolder,
        val rightPage: PageViewHolder,
    ) : ViewHolder(binding.root)

    /**
     * subTitleBinding is null for the plain cover type, which has no subtitle layout.
     */
    private class CoverViewHolder(
        val binding: EditPhotobookItemCoverBinding,
        val titleBinding: EditPhotobookItemTitleBinding,
        val subTitleBinding: EditPhotobookItemTitleBinding?,
    ) : ViewHolder(binding.root)

    /**
     * title and subTitle are set after construction from the cover text in the edit info.
     */
    private class CoverItem(viewType: Int, page: CreatorPageSide)
        : BasePageSideItem(viewType, page) {
        var title: String? = null
        var subTitle: String? = null
    }

    /**
     * Membership checks delegate to the spread so row lookup by edit id or page side works.
     */
    private class PagesItem(val pages: PhotobookEditPages) : BaseItem(VIEW_TYPE_PAGES) {

        override fun contains(id: Long): Boolean {
            return pages.contains(id)
        }

        override fun contains(pageSide: CreatorPageSide): Boolean {
            return pages.contains(pageSide)
        }
    }

    /**
     * Binds the title views by id because three different title layouts share this shape; delete
     * and divider are nullable and every use goes through a null check, so a layout without them
     * still binds.
     */
    private inner class EditPhotobookItemTitleBinding(val root: View) {
        val editPhotobookItemTitleContent = root.findViewById<FrameLayout>(R.id.edit_photobook_item_title_content)
        val editPhotobookItemTitleOverlay = root.findViewById<FrameLayout>(R.id.edit_photobook_item_title_overlay)
        val editPhotobookItemTitleArea = root.findViewById<ImageView>(R.id.edit_photobook_item_title_area)
        val editPhotobookItemTitleEmpty = root.findViewById<ImageView>(R.id.edit_photobook_item_title_empty)
        val editPhotobookItemTitle = root.findViewById<TextView>(R.id.edit_photobook_item_title)
        val editPhotobookItemTitleDelete = root.findViewById<ImageButton?>(R.id.edit_photobook_item_title_delete)
        val editPhotobookItemTitleDivider = root.findViewById<View?>(R.id.edit_photobook_item_title_divider)
    }

    /**
     * Builds the spread container two pages wide and inflates two page views into it, each with
     * its own title view.
     */
    private fun onCreatePagesViewHolder(parent: ViewGroup): PagesViewHolder {
        val binding = EditPhotobookItemBinding.inflate(inflater, parent, false).also {
            it.editPhotobookItemContent.layoutParams.width = pageSize.width * 2
        }

        val pages = arrayOfNulls<PageViewHolder>(2)
        for (i in pages.indices) {
            val pageBinding = EditPhotobookItemPageBinding.inflate(inflater, binding.editPhotobookItemContent, false).also {
                (it.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    width = pageSize.width
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // Page index 0 is offset by one page width so it sits on the right half; index
                    // 1 stays at the left edge.
                    leftMargin = if (i == 0) pageSize.width else 0
                }
            }

            binding.editPhotobookItemContent.addView(pageBinding.root)

            val pageTitleBinding = EditPhotobookItemTitleBinding(inflater.inflate(R.layout.edit_photobook_item_title, pageBinding.editPhotobookItemPageTitles, false))

            pageBinding.editPhotobookItemPageTitles.addView(pageTitleBinding.root)

            pages[i] = PageViewHolder(pageBinding, pageTitleBinding)
        }

        // Because of that offset, the last inflated page becomes the left page and the first
        // becomes the right page.
        val pagesViewHolder = PagesViewHolder(binding, pages.last()!!, pages.first()!!)

        onCreatePageViewHolder(pagesViewHolder.leftPage, false)
        onCreatePageViewHolder(pagesViewHolder.rightPage, true)

        binding.editPhotobookItemAddMore.setOnClickListener(::onAddPageClick)

        return pagesViewHolder
    }

    /**
     * Fixed sizing and click wiring that does not depend on the bound data, done once per holder.
     */
    private fun onCreatePageViewHolder(holder: PageViewHolder, isRightPage: Boolean) {
        holder.binding.editPhotobookItemPageBgOverlay.also {
            // Each side gets its own shadow drawable, stretched to the height computed in init.
            it.setImageResource(if (isRightPage) R.drawable.product_book_right_page_shadow else R.drawable.product_book_left_page_shadow)
            it.layoutParams.height = pageBackgroundHeight
        }

        (holder.binding.editPhotobookItemPageBg.layoutParams as ViewGroup.MarginLayoutParams).apply {
            height = pageSize.height
            topMargin = pageTopOffset
        }

        (holder.binding.editPhotobookItemPageContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
            height = pageSize.height
            topMargin = pageTopOffset
        }

        holder.binding.editPhotobookItemPageItems.layoutParams.apply {
            width = pageSize.width
            height = pageSize.height
        }

        holder.titleBinding.editPhotobookItemTitleDelete?.setOnClickListener(::onEditItemTitleDeleteClick)
        holder.titleBinding.editPhotobookItemTitleOverlay.setOnClickListener(::onEditItemTitleClick)

        holder.binding.editPhotobookItemPageDelete.setOnClickListener(::onEditItemDeleteClick)
    }

    /**
     * Page numbers count pages after the cover: with a cover and an empty first left page, row 1
     * shows 0 and 1, row 2 shows 2 and 3; with a filled first page, row 1 shows 1 and 2.
     */
    private fun onBindPagesViewHolder(holder: PagesViewHolder, position: Int) {
        val item = items[position] as PagesItem

        var pageNumber = (position - coverItemsCount) * 2
        if (!isFirstPageEmpty) {
            pageNumber += 1
        }

        onBindPageViewHolder(holder.leftPage, item.pages.leftPage, pageNumber)
        onBindPageViewHolder(holder.rightPage, item.pages.rightPage, pageNumber + 1)

        val contentView = holder.binding.editPhotobookItemContent
        // A newly added spread fades in once and clears the marker so later rebinds do not animate
        // it again.
        if (item.pages == addNewPagesItem) {
            addNewPagesItem = null
            //animate new page
            contentView.alpha = 0f
            contentView.animate()
                .alpha(1f)
                .setDuration(inflater.context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
                .start()

            listener.onNewPageViewAdded(position)
        } else {
            // With a focused side, every other spread is dimmed to 0.3; with no focus all are
            // fully opaque.
            contentView.alpha = if (focusedPage == null || item.pages.contains(focusedPage!!)) {
                1f
            } else {
                0.3f
            }
        }

        //Add Page
        holder.binding.editPhotobookItemAddMore.isEnabled = actionMode == ActionMode.NONE
        // The button is disabled in any action mode; when adding is not allowed it is only dimmed
        // and still takes clicks.
        holder.binding.editPhotobookItemAddMore.alpha = if (actionMode != ActionMode.NONE || !canAddNewPage) {
            0.3f
        } else {
            1f
        }
        holder.binding.editPhotobookItemAddMore.tag = position
    }

    /**
     * A null side hides the content and number; the lock icon appears only on the empty side
     * numbered 0, which is the empty first left page.
     */
    private fun onBindPageViewHolder(holder: PageViewHolder, side: CreatorPageSide?, pageNumber: Int) {
        //Bg
        holder.binding.editPhotobookItemPageBg.setBackgroundColor(pageColor.color.backgroundColor)

        //Lock
        holder.binding.editPhotobookItemPageLock.isVisible = side == null && pageNumber == 0
        holder.binding.editPhotobookItemPageLock.colorFilter = pageColor.textFilter

        //Content
        if (side == null) {
            holder.binding.editPhotobookItemPageContent.isInvisible = true
            holder.binding.editPhotobookItemPageLayoutDelete.isInvisible = true
            holder.binding.editPhotobookItemPageNumber.text = null

            return
        }

        val pageItems: List<ProductEditItem?>
        val layoutPreviewPage: LayoutPreviewPage
        // While a drag asks for the next layout on this side, the dragged source is registered as
        // the next item so the preview uses the layout and item order that
        // getSuitableNextPageLayoutPreview and getNextLayoutPreviewPageItems return for it.
        if (dragPage?.isNextLayout == true && side == dragPage!!.page) {
            val pageEditInfo = PhotobookEditPageInfo(side)
            when (val nextItem = dragSource) {
                is CreatorPageItemInfo -> pageEditInfo.setNextItem(nextItem.editItem!!, true)
                is ImageSource -> pageEditInfo.setNextItem(nextItem)
            }

            layoutPreviewPage = getSuitableNextPageLayoutPreview(layoutConfigService, imageInfoCache, variantSku, pageEditInfo)
            pageItems = getNextLayoutPreviewPageItems(imageInfoCache, layoutPreviewPage, pageEditInfo, dragPage!!.layoutIndex)
        } else {
            layoutPreviewPage = getBookPageLayoutPreviewPage(layoutConfigService, variantSku, side)
            // A drag over this side that keeps the current layout rearranges items through
            // getLayoutPreviewPageItems; other sides show their stored items.
            pageItems = if (side == dragPage?.page) {
                getLayoutPreviewPageItems(side, getDragSourceEditItem(), dragPage!!.layoutIndex)
            } else {
                side.items
            }
        }

        bindPageItems(holder.binding, layoutPreviewPage, side, pageItems)

        //Title
        bindTitle(
            pageSize,
            holder.titleBinding,
            layoutPreviewPage,
            layoutPreviewPage.getTitle(LayoutPreviewTitleType.TITLE),
            side,
            side.items.first().message,
            false,
        )

        //Page number
        holder.binding.editPhotobookItemPageNumber.text = pageNumber.toString()
    }

    /**
     * The CreatorPageItemOverlayInfo tag lets handlers find the side from the item container.
     */
    private fun bindPageItems(
        binding: EditPhotobookItemPageBinding,
        layoutPreviewPage: LayoutPreviewPage,
        side: CreatorPageSide,
        pageItems: List<ProductEditItem?>,
    ) {
        binding.editPhotobookItemPageContent.isVisible = true
        binding.editPhotobookItemPageItems.tag = CreatorPageItemOverlayInfo(side)

        // A side counts as empty when none of its items has an image source.
        val isEmpty = side.items.firstOrNull { it.imageSource != null } == null

        layoutPagePreviewItems(binding.editPhotobookItemPageItems, layoutPreviewPage) { position, view, itemSize ->
            onInitPageItemViewLayout(VIEW_TYPE_PAGES, binding.editPhotobookItemPageItems, side, position, pageItems.getOrNull(position), view, itemSize, layoutPreviewPage, isEmpty)
        }

        // While a side holds the drag source item, its layout-delete button replaces the page
        // number.
        val isFocused = side.items.contains(getDragSourceEditItem())

        binding.editPhotobookItemPageLayoutDelete.isVisible = isFocused
        binding.editPhotobookItemPageNumber.isVisible = !isFocused

        binding.editPhotobookItemPageDelete.apply {
            // Only empty sides offer the delete-page button, and only in delete mode; its tag is
            // the first item, so the side must have items.
            isVisible = actionMode == ActionMode.DELETE && isEmpty
            tag = side.items.first()
        }
    }

    private fun onBindCoverViewHolder(holder: CoverViewHolder, position: Int) {
        val cover = items[position] as CoverItem
        val pageLayout = getBookCoverLayoutPreviewPage(layoutConfigService,variantSku,cover.page)

        bindCoverItems(holder.binding, pageLayout, cover)

        // Baby books show no spine unless the remote flag is on; a null title hides the spine.
        val spineTitle = if (isBabyBook && !RemoteConfigService.isBabyBookTitleActive()) {
            null
        } else {
            pageLayout.getTitle(LayoutPreviewTitleType.SPINE)
        }
        bindSpine(holder.binding, spineTitle, cover.page, cover.title)

        // Each title is told whether the other one has text, which keeps its delete button
        // available even when it is empty itself.
        bindTitle(
            coverSize,
            holder.titleBinding,
            pageLayout,
            pageLayout.getTitle(LayoutPreviewTitleType.TITLE),
            cover.page,
            cover.title,
            cover.subTitle.isNullOrEmpty().not(),
        )

        bindTitle(
            coverSize,
            holder.subTitleBinding,
            pageLayout,
            pageLayout.getTitle(LayoutPreviewTitleType.SUBTITLE),
            cover.page,
            cover.subTitle,
            cover.title.isNullOrEmpty().not(),
        )

        //Add Page
        holder.binding.editPhotobookItemAddMore.isEnabled = actionMode == ActionMode.NONE
        holder.binding.editPhotobookItemAddMore.alpha = if (actionMode != ActionMode.NONE || !canAddNewPage) {
            0.3f
        } else {
            1f
        }
        holder.binding.editPhotobookItemAddMore.tag = position
    }

    /**
     * Cover items are indexed directly by position, so the cover must have an item for every slot
     * the layout asks for.
     */
    private fun bindCoverItems(binding: EditPhotobookItemCoverBinding, layoutPreviewPage: LayoutPreviewPage, cover: CoverItem) {
        layoutPagePreviewItems(binding.editPhotobookItemCoverItems, layoutPreviewPage) { position, view, itemSize ->
            onInitCoverItemViewLayout(cover.viewType, binding.editPhotobookItemCoverItems, cover.page, position, cover.page.items[position], view, itemSize, layoutPreviewPage)
        }

        // Invisible rather than gone, so the cover keeps its layout while the button is hidden.
        binding.editPhotobookItemCoverLayoutDelete.isInvisible = !cover.page.items.contains(getDragSourceEditItem())

        //Bg
        binding.editPhotobookItemCoverContent.apply {
            setBackgroundColor(pageColor.color.backgroundColor)
            alpha = if (focusedPage == null || cover.page == focusedPage) 1f else 0.3f
        }
    }

    /**
     * With a spine title, the text shows when non-empty and the placeholder views show when empty;
     * the overlay and delete tags carry the side for the click handlers.
     */
    private fun bindSpine(binding: EditPhotobookItemCoverBinding, spineTitle: LayoutPreviewPageTitle?, side: CreatorPageSide, title: String?) {
        binding.editPhotobookItemCoverSpineContent.isVisible = spineTitle != null
        if (spineTitle == null) {
            return
        }

        val isEmpty = title.isNullOrEmpty()

        binding.editPhotobookItemCoverSpine.apply {
            setBackgroundColor(pageColor.color.backgroundColor)
        }

        binding.editPhotobookItemCoverSpineOverlay.tag = side

        binding.editPhotobookItemCoverSpineTitle.apply {
            isInvisible = isEmpty
            gravity = spineTitle.align.gravity

            // Falls back to the view's current typeface when there is no fonts config.
            fontsConfig?.getFontOrDefault(font)?.let {
                typeface = ResourceHelper.getFont(inflater.context, it.resourceName)
            }

            setTextColor(pageColor.color.textColor)
            text = title
        }

        binding.editPhotobookItemCoverSpineEmpty.apply {
            isVisible = isEmpty
            colorFilter = pageColor.placeholderFilter
        }

        binding.editPhotobookItemCoverSpineArea.apply {
            isVisible = isEmpty
            colorFilter = pageColor.placeholderFilter
        }

        binding.editPhotobookItemCoverSpineDelete.apply {
            // The delete button sits at the top for left-aligned spine titles and at the bottom
            // for any other alignment.
            isVisible = actionMode == ActionMode.DELETE && !isEmpty
            (layoutParams as FrameLayout.LayoutParams).gravity =
                if (((spineTitle.align.gravity) and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                    Gravity.CENTER_HORIZONTAL or Gravity.TOP
                } else {
                    Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                }

            tag = side
            requestLayout()
        }
    }

    /**
     * Takes the target size as a parameter so the same code serves page titles (page size) and
     * cover titles (cover size). A missing title view or a layout without this title type makes
     * the view invisible and stops.
     */
    private fun bindTitle(
        pageSize: LayoutSize,
        binding: EditPhotobookItemTitleBinding?,
        layoutPreviewPage: LayoutPreviewPage,
        title: LayoutPreviewPageTitle?,
        side: CreatorPageSide,
        titleText: String?,
        hasOtherTitle: Boolean,
    ) {
        if (binding == null || title == null) {
            binding?.root?.isInvisible = true
            return
        }

        binding.root.isVisible = true

        // Sets the title container's size and margins; they are read further down to place the
        // delete icon.
        layoutPagePreviewTitle(pageSize, layoutPreviewPage.size, title, binding.editPhotobookItemTitleContent)

        val layoutParams = binding.editPhotobookItemTitleContent.layoutParams as ViewGroup.MarginLayoutParams

        val isTitleEmpty = titleText.isNullOrEmpty()

        binding.editPhotobookItemTitle.isInvisible = isTitleEmpty

        if (!isTitleEmpty) {
            binding.editPhotobookItemTitle.apply {
                gravity = title.align.gravity
                setBackgroundColor(getCoverTitleBackgroundColor(layoutPreviewPage))
                fontsConfig?.getFontOrDefault(font)?.let {
                    typeface = ResourceHelper.getFont(inflater.context, it.resourceName)
                }
                setTextColor(getCoverTitleColor(layoutPreviewPage))
                text = titleText
            }
        }

        // Example: in delete mode an empty cover title is still deletable when its subtitle has
        // text.
        val isTitleDeleteVisible = actionMode == ActionMode.DELETE && (!isTitleEmpty || hasOtherTitle)

        binding.editPhotobookItemTitleEmpty.apply {
            isVisible = isTitleEmpty
            colorFilter = pageColor.placeholderFilter
        }

        binding.editPhotobookItemTitleArea.apply {
            isVisible = isTitleEmpty
            colorFilter = pageColor.placeholderFilter
        }

        binding.editPhotobookItemTitleOverlay.tag = side

        binding.editPhotobookItemTitleDivider?.let {
            val previewSpanOffset = getLayoutPreviewSpansOffset(layoutPreviewPage)
            val previewTitleOffset = getLayoutPreviewTitleOffset(layoutPreviewPage.size, title)
            // Offsets are in preview units; adding 0.5 then clamping at 0 keeps the margin
            // non-negative. Example: span left 120, title left 100, preview width 1000, page width
            // 480: 20.5 / 1000 * 480 = 9.84, rounded to 10 px.
            val spanLeftPx = (previewSpanOffset.left - previewTitleOffset.left + 0.5f).coerceAtLeast(0f)
            val spanRightPx = (previewSpanOffset.right - previewTitleOffset.right + 0.5f).coerceAtLeast(0f)
            it.setMargins(
                (pageSize.width * (spanLeftPx / layoutPreviewPage.size.width)).roundToInt(),
                right = (pageSize.width * (spanRightPx / layoutPreviewPage.size.width)).roundToInt()
            )
            it.setBackgroundColor(pageColor.color.textColor)
        }

        binding.editPhotobookItemTitleDelete?.let {
            // Unrotated titles get the icon centred on the middle of their right edge.
            if (title.rotation == 0) {
                it.setMargins(
                    layoutParams.leftMargin + layoutParams.width - deleteIconOffset,
                    layoutParams.topMargin + layoutParams.height / 2 - deleteIconOffset
                )
            } else {
                // A rotated title is turned about its centre, so its visible box is h wide and w
                // tall. Example w=200, h=40: x = left + 80 + 40 - 20 = left + 100, the horizontal
                // centre; y = top - 80 + 200 = top + 120, the visible bottom edge; each minus the
                // icon offset.
                it.setMargins(
                    layoutParams.leftMargin + (layoutParams.width - layoutParams.height) / 2 + layoutParams.height - layoutParams.height / 2 - deleteIconOffset,
                    layoutParams.topMargin - (layoutParams.width - layoutParams.height) / 2 + layoutParams.width - deleteIconOffset
                )
            }

            it.isVisible = isTitleDeleteVisible
            it.tag = side
            it.requestLayout()
        }
    }

    /**
     * Layouts that fill the page get white title text; others use the page colour's text colour.
     */
    private fun getCoverTitleColor(page: LayoutPreviewPage): Int {
        return if (page.isFillView) {
            Color.parseColor("#ffffff")
        } else {
            pageColor.color.textColor
        }
    }

    /**
     * Fill layouts get a translucent black band behind the title; others stay transparent.
     */
    private fun getCoverTitleBackgroundColor(page: LayoutPreviewPage): Int {
        return if (page.isFillView) {
            Color.parseColor("#50000000")
        } else {
            Color.TRANSPARENT
        }
    }

    /**
     * The square A4 cover uses its own title layout; both A4 types add a subtitle, and the plain
     * cover has none.
     */
    private fun onCreateCoverViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder {
        val pageTitleLayout = when (viewType) {
            VIEW_TYPE_COVER_A4 -> R.layout.edit_photobook_item_title
            VIEW_TYPE_COVER_A4_SQUARE -> R.layout.edit_photobook_item_title_a4_square
            else -> R.layout.edit_photobook_item_title
        }

        val subTitleLayout: Int? = when (viewType) {
            VIEW_TYPE_COVER_A4, VIEW_TYPE_COVER_A4_SQUARE -> R.layout.edit_photobook_item_subtitle
            else -> null
        }

        return EditPhotobookItemCoverBinding.inflate(inflater, parent, false).run {
            val titleBinding = EditPhotobookItemTitleBinding(this@PhotobookAdapter.inflater.inflate(pageTitleLayout, editPhotobookItemCoverTitles, false))
            val subTitleBinding = subTitleLayout?.let {EditPhotobookItemTitleBinding(this@PhotobookAdapter.inflater.inflate(it, editPhotobookItemCoverTitles, false))}

            val coverViewHolder = CoverViewHolder(this, titleBinding, subTitleBinding)

            editPhotobookItemCoverContent.layoutParams.apply {
                width = coverSize.width
                height = coverSize.height
            }

            editPhotobookItemCoverItems.layoutParams.apply {
                width = coverSize.width
                height = coverSize.height
            }

            editPhotobookItemCoverSpine.layoutParams.apply {
                // Example: a 648 px cover gives a spine width of round(85.14) = 85 px.
                width = (coverSize.height * COVER_SPINE_WIDTH_RATE).roundToInt()
            }

            // the spine title is rotated, so its size is swapped and it is shifted back into the spine
            (editPhotobookItemCoverSpineTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Example: width 648, height 85, so leftMargin = 563 / -2 = -281 and topMargin =
                // 281.
                width = coverSize.height
                height = editPhotobookItemCoverSpine.layoutParams.width
                leftMargin = (width - height) / -2
                topMargin = (width - height) / 2
            }

            // The spine reuses the title click handlers; its overlay and delete tags are set to
            // the side in bindSpine.
            editPhotobookItemCoverSpineOverlay.setOnClickListener(::onEditItemTitleClick)
            editPhotobookItemCoverSpineDelete.setOnClickListener(::onEditItemTitleDeleteClick)

            editPhotobookItemCoverTitles.addView(titleBinding.root)
            titleBinding.editPhotobookItemTitleDelete?.setOnClickListener(::onEditItemTitleDeleteClick)
            titleBinding.editPhotobookItemTitleOverlay.setOnClickListener(::onEditItemTitleClick)

            subTitleBinding?.let { subTitleBinding ->
                editPhotobookItemCoverTitles.addView(subTitleBinding.root)
                subTitleBinding.editPhotobookItemTitleDelete?.setOnClickListener(::onEditItemTitleDeleteClick)
                subTitleBinding.editPhotobookItemTitleOverlay.setOnClickListener(::onEditItemTitleClick)
            }

            coverViewHolder
        }.also {
            // The add-page button on the cover has the same handler as on spreads; its position
            // tag of 0 leads onAddPageClick to pass null.
            it.binding.editPhotobookItemAddMore.setOnClickListener(::onAddPageClick)
        }
    }

    /**
     * The tag must be a CreatorPageSide, set during bind; a view not yet bound would fail the
     * cast.
     */
    private fun onEditItemTitleClick(view: View) {
        val page = view.tag as CreatorPageSide
        listener.onPageItemTitleClick(page)
    }

    /**
     * Haptic feedback is given before the listener runs, for every title or spine delete.
     */
    private fun onEditItemTitleDeleteClick(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        val page = view.tag as CreatorPageSide
        listener.onPageItemTitleDeleteClick(page)
    }

    /**
     * Passes the spread at or before the button's row, or null when the button is on the cover.
     */
    private fun onAddPageClick(view: View) {
        val leftPage = getPreviousEditPagesFromDropView(view)
        listener.onAddPageClick(leftPage)
    }
}
