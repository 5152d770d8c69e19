package com.dalsadex.adapter

import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.ui.R

/**
 * Pager of layout previews for the layout pickers. Each page is one square preview of [iconSize]
 * with [iconOffset] around it, so several show side by side; a tap reports the preview to the
 * listener. At most one page is selected.
 */
abstract class BaseSelectLayoutAdapter(
    protected val inflater: LayoutInflater,
    private val listener: (LayoutPreview) -> Unit
) : PagerAdapter() {

    val iconSize: Int = inflater.context.resources.getDimensionPixelSize(R.dimen.select_layout_icon_size)
    val iconOffset: Int = inflater.context.resources.getDimensionPixelSize(R.dimen.select_layout_icon_offset)

    private var items: List<LayoutPreview> = emptyList()
    private var displayOffset = 0
    private var selectedPosition = -1
    private val pageViews = SparseArray<View>()

    protected abstract fun createPreviewDrawable(preview: LayoutPreview, bgColor: Int, borderColor: Int): Drawable

    /**
     * Width of the pager not available to pages (its horizontal padding).
     */
    fun setDisplayOffset(offset: Int) {
        displayOffset = offset
    }

    fun setItems(items: List<LayoutPreview>) {
        this.items = ArrayList(items)
        notifyDataSetChanged()
    }

    /**
     * -1 clears the selection.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        for (i in 0 until pageViews.size()) {
            pageViews.valueAt(i).isSelected = pageViews.keyAt(i) == position
        }
    }

    override fun getCount(): Int = items.size

    override fun getPageWidth(position: Int): Float {
        val displayWidth = inflater.context.resources.displayMetrics.widthPixels - displayOffset
        if (displayWidth <= 0) return 1f
        return ((iconSize + iconOffset).toFloat() / displayWidth).coerceAtMost(1f)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val preview = items[position]
        val imageView = ImageView(container.context)
        imageView.setImageDrawable(createPreviewDrawable(preview,
            ContextCompat.getColor(container.context, R.color.main_bg), ContextCompat.getColor(container.context, R.color.dark_grey)))

        val page = FrameLayout(container.context)
        val padding = iconOffset / 2
        page.setPadding(padding, padding, padding, padding)
        page.addView(imageView, FrameLayout.LayoutParams(iconSize, iconSize))
        // Shown behind the preview's margin while the page is selected.
        page.background = ContextCompat.getDrawable(container.context, R.drawable.bases_select_layout_item_background)
        page.isSelected = position == selectedPosition
        page.setOnClickListener { listener(preview) }

        container.addView(page)
        pageViews.put(position, page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        if (pageViews.get(position) === `object`) {
            pageViews.remove(position)
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    /**
     * New items replace every page.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
