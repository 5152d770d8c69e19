/*
 * Shows warm zone items as fixed-size cards in a RecyclerView and reports clicks and touch-downs
 * to a WarmZoneListener. The card width and height are computed once in init from the screen size,
 * column count, padding and itemRatio, and every created holder reuses them. A greeting
 * placeholder fills the list whenever there are no real items. Each bound view carries its
 * WarmZone in its tag, which the listeners read back. A card shows either its image or its text on
 * a colored background.
 */
package com.dalsadex.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.WarmZone
import com.dalsadex.service.ImageService
import com.dalsadex.setLayoutParams
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.HomeMainWarmzoneItemPicBinding
import com.dalsadex.util.getApiConfigColor
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Adapter for home warm zone block
 */
class HomeWarmZoneAdapter(
    private val inflater: LayoutInflater,
    private val listener: WarmZoneListener,
    private val padding: Int,
    private val itemRatio: Float
) : RecyclerView.Adapter<HomeWarmZoneAdapter.WarmZoneViewHolder>() {

    // Shown while there are no items: greeting text on the warm zone background color
    private val placeholderItem = inflater.context.resources.let { resources ->
        val backgroundColor = ResourcesCompat.getColor(resources, R.color.warmzone_background, null)
        // Masking off the alpha byte formats the color as #RRGGBB; for example, 0xFF336699 becomes
        // "#336699".
        WarmZone(
            backgroundColor = String.format("#%06X", backgroundColor and 0xFFFFFF),
            text = resources.getString(R.string.warmzone_greeting)
        )
    }
    /**
     * Starts with the placeholder, and setItems keeps it there for empty input, so the item count
     * is never zero.
     */
    private var items = listOf(placeholderItem)

    private val itemWidth: Int
    private val itemHeight: Int

    init {
        val resources = inflater.context.resources
        val displayMetrics = resources.displayMetrics

        val columnsCount = resources.getInteger(R.integer.common_grid_columns_count)
        // Uses the shorter screen side, so the width limit is the same in portrait and landscape.
        val width = min(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val maxItemWidth = width - padding * 2
        val maxColumnWidth = (displayMetrics.widthPixels.toFloat() / columnsCount)
        // For example, on a 1080x1920 screen with padding 16 and one column, maxItemWidth is 1048
        // and the scaled column is 1350, so the width is 1048 and the height is 1048 times
        // itemRatio.
        val itemWidth = min(
            maxItemWidth,
            // Item should occupy 5/4 of the column width
            (LARGE_SCREEN_COLUMN_PREVIEW_SCALE * maxColumnWidth).roundToInt()
        )
        this.itemWidth = itemWidth
        this.itemHeight = (itemWidth * itemRatio).roundToInt()
    }

    fun getItem(position: Int): WarmZone {
        return items[position]
    }

    fun setItems(items: List<WarmZone>) {
        // An empty list is replaced by the placeholder rather than leaving the block blank.
        this.items = items.ifEmpty { listOf(placeholderItem) }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarmZoneViewHolder {
        val binding = HomeMainWarmzoneItemPicBinding.inflate(inflater, parent, false)

        // Every card gets the same size, computed in init.
        binding.homeWarmzoneItemCard.setLayoutParams(itemWidth, itemHeight)
        binding.homeWarmzoneItem.setOnClickListener {
            // The tag is read at click time, so a recycled holder reports the item it is currently
            // bound to.
            val item = it.tag as WarmZone
            listener.onWarmZoneItemClick(item, it)
        }
        binding.homeWarmzoneItem.setOnTouchListener { view, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                val item = view.tag as WarmZone
                listener.onWarmZoneItemTouch(item)
            }
            // Returning false leaves the event unconsumed, so the click listener still fires after
            // a touch-down is reported.
            false
        }

        return WarmZoneViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WarmZoneViewHolder, position: Int) {
        val item = items[position]

        with(holder.binding) {
            homeWarmzoneItem.tag = item
            // The placeholder is compared with equals and made non-clickable; any real item is
            // clickable.
            homeWarmzoneItem.isClickable = item != placeholderItem
            val imageUri = item.imageUri

            homeWarmzoneItemPic.run {
                ImageService.displayImageWithGlide(imageUri, this)
                visibility = if (!imageUri.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            // A card without an image uses its configured background color, or white when that
            // color is missing or cannot be parsed; a card with an image gets a transparent
            // background.
            homeWarmzoneItemCard.setCardBackgroundColor(if (imageUri.isNullOrEmpty()) {
                getApiConfigColor(item.backgroundColor) ?: Color.WHITE
            } else Color.TRANSPARENT)

            homeWarmzoneItemText.run {
                visibility = if (imageUri.isNullOrEmpty()) View.VISIBLE else View.GONE
                text = item.text
                // When no text color is configured, the colors captured at holder creation are
                // restored, so a recycled view does not keep the previous item's color.
                getApiConfigColor(item.textColor)?.let {
                    setTextColor(it.toInt())
                } ?: setTextColor(holder.defaultTextColors)
            }
        }
    }

    interface WarmZoneListener {

        fun onWarmZoneItemClick(item: WarmZone, view: View)
        fun onWarmZoneItemTouch(item: WarmZone)
        fun onWarmZoneItemSelected(item: WarmZone)
    }

    class WarmZoneViewHolder(val binding: HomeMainWarmzoneItemPicBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These are captured before any binding changes the text color, so they hold the layout's
         * original colors.
         */
        val defaultTextColors = binding.homeWarmzoneItemText.textColors
    }

    companion object {

        private const val LARGE_SCREEN_COLUMN_PREVIEW_SCALE = 5f / 4f
    }
}
