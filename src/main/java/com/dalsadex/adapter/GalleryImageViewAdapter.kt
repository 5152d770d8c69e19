/*
 * Shows a gallery grid of image cells under a header row, with date divider rows between groups,
 * using GalleryViewAdapter's layout of header at position 0, items from position 1 and a footer at
 * the end. New data comes in through updateItems. Here the new list is compared with the current
 * one to report a single insert or remove range before the contents are swapped. Binding reads all
 * selection state from GalleryImageAdapterListener. Click handlers find their row from the adapter
 * position stored in each view's tag at bind time, and hand the item to that listener. After a
 * selection changes, callers use notifyItemChanged(item) to rebind the header, the image row and
 * its divider.
 */
package com.dalsadex.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.dalsadex.data.domain.GalleryDividerItem
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.data.domain.GalleryImageItem
import com.dalsadex.data.domain.GalleryItem
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.GalleryDividerItemBinding
import com.dalsadex.ui.databinding.GalleryHeaderItemBinding
import com.dalsadex.ui.databinding.GalleryImageItemBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.min

class GalleryImageViewAdapter(
    inflater: LayoutInflater,
    isNetworkSource: Boolean,
    columnWidth: Int,
    private val headerTitle: String?,
    private val listener: GalleryImageAdapterListener,
    private val pictureSource: GalleryPictureSource
) : GalleryViewAdapter<GalleryItem>(inflater, isNetworkSource, columnWidth, true) {

    /**
     * Locale built from a language code in string resources, used by both date formats and by the
     * calendar in divider titles.
     */
    private val locale = Locale(inflater.context.getString(R.string.locale_language))
    /**
     * Divider title pattern, read from resources, for dates whose year is not the current one.
     */
    private val titlePrevYearFormat = SimpleDateFormat(
        inflater.context.getString(R.string.gallery_image_title_prev_year), locale
    )
    /**
     * Pattern for dates in the current year that are neither today nor yesterday.
     */
    private val titleThisYearFormat = SimpleDateFormat(
        inflater.context.getString(R.string.gallery_image_title_this_year), locale
    )
    /**
     * Controls whether the header's select-all button is shown; only a real change rebinds
     * anything, and then every header row (position 0 under the base mapping) is rebound.
     */
    var isSelectAllEnabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                repeat(itemCount) {
                    if (getItemViewType(it) == VIEW_TYPE_HEADER) {
                        notifyItemChanged(it)
                    }
                }
            }
        }

    /**
     * Describes the change against the old contents before replacing them. A null or empty list
     * removes all rows after the header. A list that differs anywhere in the shared prefix is
     * reported as a mixed change. Otherwise the size difference is added or removed after the last
     * shared row. Example: 3 current items and 5 new ones with the same first 3 give onAdded(4,
     * 2), where 4 is the header plus 3 rows.
     */
    override fun onUpdateItems(list: List<GalleryItem>?) {
        val notifier = BulkAdapterChangeNotifier(this)

        /** Notifies adapter that all data set has been changed */
        fun fullUpdate() {
            items.clear()
            if (list != null) {
                items.addAll(list)
            }
            notifier.notifyChanged()
        }

        try {
            if (list.isNullOrEmpty()) {
                // Nothing to report when already empty; the finally block still runs.
                if (items.isNotEmpty()) {
                    /**  +1 cause 0 is always a header **/
                    notifier.onRemoved(1, items.size)
                }
                return
            }

            /** [list] contains the same items, but it's bigger or smaller than current data set. So just append or remove views **/
            for (i in 0 until min(items.size, list.size)) {
                // A mismatch inside the overlapping prefix means rows were replaced or reordered,
                // so no single range describes the change.
                if (items[i] != list[i]) {
                    notifier.onMixedChange()
                    return
                }
            }

            if (items.size < list.size) {
                notifier.onAdded(
                    /**  +1 cause 0 is always a header **/
                    items.size + 1,
                    list.size - items.size
                )
            } else {
                // Also reached when sizes are equal and every item matches, giving a removal of
                // zero rows.
                notifier.onRemoved(
                    /**  +1 cause 0 is always a header **/
                    list.size + 1,
                    items.size - list.size
                )
            }
        } finally {
            // Runs on every path, including the early returns above, so the stored items always
            // end up matching the new list, or empty for null.
            fullUpdate()
        }
    }

    /**
     * Rebinds the header first, since its select-all label depends on overall selection, then the
     * item's row and its section divider if they are in the list. getItemPosition already adds 1
     * for the header. An item with no divider ends the method after its own row.
     */
    fun notifyItemChanged(item: GalleryImageItem) {
        notifyItemChanged(0)
        val itemPosition = getItemPosition(item)
        if (itemPosition != -1) {
            notifyItemChanged(itemPosition)
        }
        val dividerPosition = getItemPosition(item.divider ?: return)
        if (dividerPosition != -1) {
            notifyItemChanged(dividerPosition)
        }
    }

    /**
     * Divider items get their own type. Everything else, including header and footer, falls back
     * to the base mapping; getListItem returns null there, so the divider check fails.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getListItem(position)
        return if (item is GalleryDividerItem) {
            VIEW_TYPE_DIVIDER
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup): ImageViewHolder {
        val itemViewBinding = GalleryImageItemBinding.inflate(layoutInflater, parent, false)
        // Fixes the preview height to the column width passed to the constructor.
        itemViewBinding.galleryImageItemPreview.layoutParams.height = columnWidth
        with(itemViewBinding.galleryImageItemTapListener) {
            // Taps land on the overlay tap view, whose tag holds the adapter position set in
            // onBindItemViewHolder.
            setOnClickListener(this@GalleryImageViewAdapter::onItemClick)
            setOnLongClickListener(this@GalleryImageViewAdapter::onItemLongClick)
        }
        itemViewBinding.galleryImageItemPreview.scaleType = ImageView.ScaleType.CENTER

        val holder = ImageViewHolder(itemViewBinding)
        // onItemLongClick finds this holder through the tap view's parent tag, which works while
        // the tap view is a direct child of the root.
        holder.viewBinding.root.tag = holder
        return holder
    }

    override fun onCreateDividerViewHolder(parent: ViewGroup): DividerViewHolder {
        val dividerViewBinding = GalleryDividerItemBinding.inflate(layoutInflater, parent, false)

        with(dividerViewBinding.root) {
            // The section click reads the position stored in the root's tag by
            // onBindDividerViewHolder.
            setOnClickListener(this@GalleryImageViewAdapter::onSelectSectionClick)
        }

        return DividerViewHolder(dividerViewBinding)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
        val headerViewBinding = GalleryHeaderItemBinding.inflate(layoutInflater, parent, false)
        headerViewBinding.galleryHeaderItemSelect.setOnClickListener(this::onSelectAllClick)
        return HeaderViewHolder(headerViewBinding)
    }

    /**
     * Picks the title by calendar date. Same year and same day gives today, one day earlier gives
     * yesterday, other days of this year use titleThisYearFormat, and any other year uses
     * titlePrevYearFormat. Example: with today as day 100, day 99 shows yesterday, but December 31
     * seen on January 1 takes the other-year branch because the years differ. A null date leaves
     * the title empty.
     */
    override fun onBindDividerViewHolder(holder: GalleryViewHolder, position: Int) {
        val titleView = (holder as DividerViewHolder).viewBinding.root
        val item = getRealItem(position) as GalleryDividerItem
        if (item.date != null) {
            // Reads the current year and day before cal is moved to the item's date.
            val cal = Calendar.getInstance(locale)
            val thisYear = cal.get(Calendar.YEAR)
            val today = cal.get(Calendar.DAY_OF_YEAR)
            cal.time = item.date
            if (thisYear == cal.get(Calendar.YEAR)) {
                // A later date in the current year gives a negative difference and uses the
                // this-year format.
                when (today - cal.get(Calendar.DAY_OF_YEAR)) {
                    0 -> titleView.setText(R.string.gallery_image_title_today)
                    1 -> titleView.setText(R.string.gallery_image_title_yesterday)
                    else -> titleView.text = titleThisYearFormat.format(cal.time)
                }
            } else {
                titleView.text = titlePrevYearFormat.format(cal.time)
            }
        } else {
            titleView.text = ""
        }
        // Selected state mirrors whether the listener reports the whole section as selected.
        titleView.isSelected = listener.isSectionItemsSelected(item)
        titleView.tag = position
    }

    override fun onBindItemViewHolder(holder: GalleryViewHolder, position: Int) {
        val imageHolder = holder as ImageViewHolder
        val item = getRealItem(position) as GalleryImageItem

        // Position read back by onItemClick and onItemLongClick.
        imageHolder.viewBinding.galleryImageItemTapListener.tag = position
        // Cleared so a recycled cell does not show its previous image while the new one loads.
        imageHolder.viewBinding.galleryImageItemPreview.setImageDrawable(null)
        // The memory cache is skipped for non-network sources and used for network ones.
        Glide.with(imageHolder.viewBinding.root)
            .load(item.image.displayImageUrl)
            .skipMemoryCache(!isNetworkSource)
            .placeholder(R.drawable.ic_image_placeholder)
            .error(R.drawable.ic_image_error)
            .centerCrop()
            .into(imageHolder.viewBinding.galleryImageItemPreview)

        /** Highlight item as selected **/
        val units = listener.getImageUsagesCount(item.image)
        // The selection overlay shows only for images used at least once.
        imageHolder.viewBinding.galleryImageItemSelected.visibility =
            if (units > 0) View.VISIBLE else View.GONE

        /** Display number of selected items or warning if maybe image deformation **/
        if (units > 0) {
            // Warning background for small images, and for HEIC images on API 28 (Android 9) and
            // older.
            val isImageDeformed = item.image.isSmall ||
                    (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && item.image.isHeic)
            imageHolder.viewBinding.galleryImageItemSelectedCount.setBackgroundResource(
                if (isImageDeformed) {
                    R.drawable.check_warn_background
                } else {
                    R.drawable.check_background
                }
            )
            // Shows a number only when the image is used more than once; a single use gets empty
            // text and the check icon instead.
            imageHolder.viewBinding.galleryImageItemSelectedCount.text = if (units > 1) {
                units.toString()
            } else {
                null
            }
            imageHolder.viewBinding.galleryImageItemSelectedIcon.isVisible = units == 1
        }
    }

    override fun onBindHeaderViewHolder(holder: GalleryViewHolder, position: Int) {
        val headerHolder = holder as HeaderViewHolder
        headerHolder.viewBinding.galleryHeaderItemName.text = headerTitle

        val selectButton = headerHolder.viewBinding.galleryHeaderItemSelect
        selectButton.tag = position
        selectButton.setText(
            if (listener.isAllItemsSelected()) {
                R.string.gallery_deselect_all
            } else {
                R.string.gallery_select_all
            }
        )
        // INVISIBLE rather than GONE, so the header keeps its layout while the button is hidden.
        selectButton.isInvisible = !isSelectAllEnabled
    }

    private fun onItemClick(view: View) {
        // Rows that are not image items, such as dividers, are ignored.
        val item = getListItem(view.tag as Int) as? GalleryImageItem ?: return
        listener.onSelectItemClick(item)
    }

    private fun onItemLongClick(view: View): Boolean {
        val itemIndex = view.tag as Int
        val item = getListItem(itemIndex) as? GalleryImageItem ?: return false
        // Returns false, leaving the long click unconsumed, when the item or the holder cannot be
        // resolved.
        val holder = (view.parent as? View)?.tag as? ImageViewHolder ?: return false
        return listener.onItemLongClick(holder.viewBinding.galleryImageItemPreview, item, itemIndex)
    }

    private fun onSelectAllClick(view: View) {
        // Ignored when the gallery holds no items.
        if (isEmpty()) return
        listener.onSelectAllClick()
    }

    private fun onSelectSectionClick(view: View) {
        val pos = (view.tag as Int)
        // getRealItem subtracts 1 for the header from the stored position.
        listener.onSelectItemClick(getRealItem(pos) as GalleryDividerItem)
    }

    /**
     * Each holder's type is fixed at construction and drives the base class's bind dispatch.
     */
    class DividerViewHolder(
        val viewBinding: GalleryDividerItemBinding
    ) : GalleryViewHolder(viewBinding.root, VIEW_TYPE_DIVIDER)

    class HeaderViewHolder(
        val viewBinding: GalleryHeaderItemBinding
    ) : GalleryViewHolder(viewBinding.root, VIEW_TYPE_HEADER)

    class ImageViewHolder(
        val viewBinding: GalleryImageItemBinding
    ) : GalleryViewHolder(viewBinding.root, VIEW_TYPE_ITEM)

    /**
     * Callbacks the adapter uses both to report taps and to read selection state while binding.
     */
    interface GalleryImageAdapterListener {

        fun onSelectItemClick(item: GalleryImageItem)

        fun onSelectItemClick(item: GalleryDividerItem)

        fun onSelectAllClick()

        /**
         * Times an image is used: 0 hides the selection overlay, 1 shows a check icon, and more
         * shows the number.
         */
        fun getImageUsagesCount(image: GalleryImage): Int

        fun onItemLongClick(view: View, item: GalleryImageItem, position: Int): Boolean

        fun isAllItemsSelected(): Boolean

        fun isSectionItemsSelected(item: GalleryDividerItem): Boolean
    }
}
