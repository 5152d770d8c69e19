/*
 * Adapter for a calendar editor list: an optional cover row at position 0, followed by one row per
 * non-cover edit item. The constructor works out fixed row sizes from the screen size and the
 * preview aspect ratios. setEditInfo builds the rows, and setAssets supplies the background image
 * list, which the binders index by adapter position. When a cover row exists but has no cover
 * asset, that index is shifted by one. Changes to cover edit items rebuild the whole cover row,
 * while changes to page items refresh only the row that holds them.
 */
package com.dalsadex.adapter

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.load
import com.dalsadex.data.api.local.CalendarAssetsConfig
import com.dalsadex.data.api.local.CalendarMonthAssetConfig
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.service.LayoutConfigService
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditCalendarCoverItemBinding
import com.dalsadex.ui.databinding.EditCalendarItemBinding
import com.dalsadex.util.LayoutSize
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.layoutPagePreviewItems
import kotlin.math.roundToInt

class CalendarAdapter(
  productConfig: ProductConfig,
  layoutConfigService: LayoutConfigService,
  patternColorConfigService: PatternColorConfigService,
  recyclerView: RecyclerView,
  inflater: LayoutInflater,
  variantSku: String,
  private val listener: CalendarListener
) : BaseEditCreatorAdapter(productConfig, patternColorConfigService, recyclerView, inflater, variantSku, listener) {

  companion object {
    private const val VIEW_TYPE_COVER = 0
    private const val VIEW_TYPE_PAGE = 1
  }

  /**
   * Whether this is null decides whether a cover row exists, which getItemViewType, setEditInfo,
   * setAssets and notifyCoverChanged all depend on.
   */
  private val coverLayoutPreview: LayoutPreviewPage? = layoutConfigService.getFirstPreviewPage(variantSku, LayoutPreviewType.COVER)
  /**
   * A page preview is required; the !! throws during construction when the SKU has none.
   */
  private val layoutPreview: LayoutPreviewPage = layoutConfigService.getFirstPreviewPage(variantSku, LayoutPreviewType.PAGE)!!
  private val pageSize: LayoutSize
  private val coverSize: LayoutSize
  private var assetsConfig = emptyList<CalendarMonthAssetConfig>()
  private var coverAssetMissing = false

  init {
    val res = inflater.context.resources
    // Counts as large when the preview is wider than about 0.9 of its height; for example, height
    // 600 and width 1000 gives 0.6, which picks the large ratio.
    val isLargePreview = layoutPreview.size.height / layoutPreview.size.width < 0.9f
    val ratio = if (isLargePreview) {
      ResourcesCompat.getFloat(res, R.dimen.product_calendar_large_preview_size_ratio)
    } else {
      ResourcesCompat.getFloat(res, R.dimen.product_calendar_preview_size_ratio)
    }
    // In landscape the display height is used as the base instead of the width, and the chosen
    // ratio scales it to the row width.
    val width = ((if (res.configuration.orientation == ORIENTATION_LANDSCAPE) {
      res.displayMetrics.heightPixels
    } else {
      res.displayMetrics.widthPixels
    }) * ratio).roundToInt()
    // The height keeps the page preview's height-to-width ratio at the computed width.
    pageSize = LayoutSize(
      width = width,
      height = (width * (layoutPreview.size.height / layoutPreview.size.width)).roundToInt()
    )
    // Without a cover preview there is no cover row, so the default size is never used for layout.
    coverSize = if (coverLayoutPreview != null) {
      LayoutSize(
        width = width,
        height = (width * (coverLayoutPreview.size.height / coverLayoutPreview.size.width)).roundToInt()
      )
    } else LayoutSize()
  }

  /**
   * Splits the edit items into cover items, all gathered into one CoverItem, and page items, each
   * wrapped in its own PageItem, keeping their input order.
   */
  fun setEditInfo(editInfo: ProductEditInfo) {
    // Cover items are always collected here, even when no cover row is added and they end up
    // unused.
    val coverItem = CoverItem(CreatorPageSide(mutableListOf()))
    val pageItems = mutableListOf<BaseItem>()
    if (coverLayoutPreview != null) {
      pageItems += coverItem
    }
    editInfo.items.forEach { item ->
      if (ProductHelper.isProductCover(item.variantSku)) {
        coverItem.page.items += item
      } else {
        pageItems += PageItem(item)
      }
    }
    // The binder reads cover items by layout slot index, so sorting by extra fixes which item
    // fills which slot.
    if (coverItem.page.items.size > 1) {
      coverItem.page.items.sortBy { it.extra }
    }
    // The SKU from the edit info replaces the one given at construction.
    variantSku = editInfo.variantSku
    items = pageItems
    notifyDataSetChanged()
  }

  fun setAssets(assetsConfig: CalendarAssetsConfig) {
    // The cover asset is put first only when a cover row exists; a cover row without a cover asset
    // makes the binders shift the asset index by one.
    coverAssetMissing = coverLayoutPreview != null && assetsConfig.coverUrl?.isNotEmpty() != true
    // For example, with a cover preview, a non-empty coverUrl and 12 months, the list holds 13
    // entries, so row 1 gets months[0].
    this.assetsConfig = if (coverLayoutPreview != null && assetsConfig.coverUrl?.isNotEmpty() == true) {
      listOf(CalendarMonthAssetConfig("cover", assetsConfig.coverUrl!!)) + assetsConfig.months
    } else assetsConfig.months
    notifyDataSetChanged()
  }

  /**
   * Expects items[0] to be the cover row whenever a cover preview exists. Unlike setEditInfo, this
   * skips temporary items.
   */
  private fun notifyCoverChanged(editInfo: ProductEditInfo) {
    if (coverLayoutPreview == null) return
    val coverItems = editInfo.items
      .filter { ProductHelper.isProductCover(it.variantSku) && !it.isTemporary }
      .toMutableList()
    if (coverItems.size > 1) coverItems.sortBy { it.extra }
    // Replaces row 0 with a new CoverItem instead of mutating the old one.
    items[0] = CoverItem(CreatorPageSide(coverItems))
    notifyItemChanged(0)
  }

  /**
   * Cover items are found through the cover-row rebuild, not by ID. An edit ID that no row
   * contains is ignored.
   */
  fun notifyItemChanged(editInfo: ProductEditInfo, editItem: ProductEditItem) {
    if (ProductHelper.isProductCover(editItem.variantSku)) {
      notifyCoverChanged(editInfo)
      return
    }
    val position = items.indexOfFirst { it.contains(editItem.editId) }
    if (position != -1) notifyItemChanged(position)
  }

  /**
   * Returns -1 when no row contains the item's edit ID.
   */
  fun getItemPosition(editItem: ProductEditItem): Int {
    return items.indexOfFirst { it.contains(editItem.editId) }
  }

  override fun getItemCount(): Int = items.size

  override fun getItemViewType(position: Int): Int {
    // Only position 0 can be a cover, and only when a cover preview exists.
    return if (position == 0 && coverLayoutPreview != null) {
      VIEW_TYPE_COVER
    } else VIEW_TYPE_PAGE
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when(viewType) {
      VIEW_TYPE_COVER -> onCreateCoverItemViewHolder(parent)
      VIEW_TYPE_PAGE -> onCreatePageItemViewHolder(parent)
      else -> throw IllegalArgumentException("Unsupported view type")
    }
  }

  /**
   * Sizes the content view once at creation, so every cover holder uses the same coverSize.
   */
  private fun onCreateCoverItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = EditCalendarCoverItemBinding.inflate(inflater, parent, false)
    binding.editCalendarCoverContent.layoutParams.let {
      it.width = coverSize.width
      it.height = coverSize.height
    }
    binding.editCalendarCoverShuffle.setOnClickListener(::onShuffleClick)
    return CalendarCoverHolder(binding)
  }

  private fun onCreatePageItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = EditCalendarItemBinding.inflate(inflater, parent, false)
    binding.editCalendarItemContent.layoutParams.let {
      it.width = pageSize.width
      it.height = pageSize.height
    }
    // The image container also gets the full page height, in addition to the outer content view.
    binding.editCalendarItemImageContent.layoutParams.height = pageSize.height
    return CalendarPageHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Holders of any other type are left unbound.
    when(holder) {
      is CalendarCoverHolder -> onBindCoverItemHolder(holder)
      is CalendarPageHolder -> onBindPageItemHolder(holder, position)
    }
  }

  private fun onBindCoverItemHolder(holder: CalendarCoverHolder) {
    val binding = holder.binding
    // Requires items[0] to be a CoverItem; the cast throws otherwise.
    val coverItem = items.first() as CoverItem

    // Called once per layout slot of the cover preview; each slot index picks the matching entry
    // from the sorted cover items.
    layoutPagePreviewItems(binding.editCalendarCoverItems, coverSize, coverLayoutPreview!!) { index, layout, itemSize ->
      onInitCoverItemViewLayout(
        viewType = coverItem.viewType,
        parent = binding.editCalendarCoverItems,
        page = coverItem.page,
        layoutIndex = index,
        item = coverItem.page.items[index],
        v = layout,
        viewSize = itemSize,
        layoutPreview = coverLayoutPreview,
      )
    }

    // With no cover asset, entry 0 belongs to the first month, so no asset is passed for the
    // cover.
    val assetConfig = if (coverAssetMissing) null else assetsConfig.getOrNull(0)
    binding.editCalendarCoverPreview.load(assetConfig?.imageUrl, true, 0, 0, false)

    // While a cover item is the drag source, the delete target replaces the shuffle button;
    // isInvisible keeps both in the layout so the row does not shift.
    val inDragMode = coverItem.page.items.contains(getDragSourceEditItem())
    binding.editCalendarCoverLayoutDelete.isInvisible = !inDragMode
    binding.editCalendarCoverShuffle.isInvisible = inDragMode
  }

  private fun onBindPageItemHolder(holder: CalendarPageHolder, position: Int) {
    // Rows that are not PageItems are skipped without binding.
    val baseItem = items[position] as? PageItem ?: return
    layoutPagePreviewItems(holder.binding.editCalendarItemImageContent, pageSize, layoutPreview) { index, layout, itemSize ->
      onInitPageItemViewLayout(
        viewType = holder.itemViewType,
        parent = holder.binding.editCalendarItemImageContent,
        page = baseItem.page,
        layoutIndex = index,
        item = baseItem.page.items[index],
        v = layout,
        viewSize = itemSize,
        layoutPreview = layoutPreview
      )
    }
    // Asset index and adapter position line up when setAssets puts the cover asset first; a cover
    // row without a cover asset shifts the index by one.
    val assetConfig = assetsConfig.getOrNull(if (coverAssetMissing) position - 1 else position)
    holder.binding.editCalendarItemPreview.load(assetConfig?.imageUrl, true, 0, 0, false)
  }

  /**
   * The view parameter is there only so the method reference fits View.OnClickListener.
   */
  private fun onShuffleClick(view: View){
    listener.onShuffleClick()
  }

  /**
   * Holds every cover edit item on one page side, typed VIEW_TYPE_COVER.
   */
  private class CoverItem(
    page: CreatorPageSide
  ) : BasePageSideItem(VIEW_TYPE_COVER, page)

  /**
   * Wraps a single edit item as its own page side, typed VIEW_TYPE_PAGE.
   */
  private class PageItem(
    item: ProductEditItem
  ) : BasePageSideItem(VIEW_TYPE_PAGE, CreatorPageSide(item))

  private class CalendarCoverHolder(
    val binding: EditCalendarCoverItemBinding
  ) : RecyclerView.ViewHolder(binding.root)

  private class CalendarPageHolder(
    val binding: EditCalendarItemBinding
  ) : RecyclerView.ViewHolder(binding.root)

  /**
   * Adds the shuffle callback, fired from the cover row's shuffle button, to the base creator
   * listener.
   */
  interface CalendarListener : CreatorPagesListener {
    fun onShuffleClick()
  }
}
