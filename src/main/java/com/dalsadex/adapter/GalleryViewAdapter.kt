/*
 * Base RecyclerView adapter for gallery lists that maps a plain item list onto adapter positions,
 * with an optional header and a footer that is always present. With a header, position 0 is the
 * header, items fill positions 1 to size, and the footer sits at size + 1. Without a header, items
 * start at 0 and the footer is at size. Subclasses supply item views and may add dividers or
 * headers. Creation and binding are dispatched by view type, and the footer is never bound.
 * updateItems is the entry point for new data and needs onItemsUpdateListener assigned first.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.ui.R

abstract class GalleryViewAdapter<T>(
    protected val layoutInflater: LayoutInflater,
    protected val isNetworkSource: Boolean,
    protected val columnWidth: Int,
    private val isIncludeHeader: Boolean = false
) : RecyclerView.Adapter<GalleryViewAdapter.GalleryViewHolder>() {

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_DIVIDER = 1
        const val VIEW_TYPE_HEADER = 2
        const val VIEW_TYPE_FOOTER = 3
    }

    /**
     * Must be set before updateItems, which calls it with the stored list after every update;
     * reading it while unset throws.
     */
    lateinit var onItemsUpdateListener: (List<T>) -> Unit
    /**
     * Holds only data rows; header and footer are not stored here.
     */
    protected val items: MutableList<T> = ArrayList()
    val listItems: List<T> get() = items

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        // Footer holders have no bind step.
        when(holder.type) {
            VIEW_TYPE_ITEM -> onBindItemViewHolder(holder, position)
            VIEW_TYPE_DIVIDER -> onBindDividerViewHolder(holder, position)
            VIEW_TYPE_HEADER -> onBindHeaderViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        return when(viewType) {
            VIEW_TYPE_ITEM -> onCreateItemViewHolder(parent)
            VIEW_TYPE_DIVIDER -> onCreateDividerViewHolder(parent)
            VIEW_TYPE_HEADER -> onCreateHeaderViewHolder(parent)
            VIEW_TYPE_FOOTER -> onCreateFooterViewHolder(parent)
            else -> throw  IllegalArgumentException("Unsupported view type $viewType")
        }
    }

    /**
     * The default throws, so a subclass that reports VIEW_TYPE_DIVIDER must override this and
     * onBindDividerViewHolder.
     */
    protected open fun onCreateDividerViewHolder(parent: ViewGroup): GalleryViewHolder {
        throw IllegalStateException("Dividers not implemented")
    }

    protected abstract fun onCreateItemViewHolder(parent: ViewGroup): GalleryViewHolder

    protected open fun onCreateHeaderViewHolder(parent: ViewGroup): GalleryViewHolder {
        throw IllegalStateException("Headers not implemented")
    }

    /**
     * Empty spacer whose minimum height comes from the gallery_bottom_offset dimension.
     */
    protected open fun onCreateFooterViewHolder(parent: ViewGroup): GalleryViewHolder {
        val view = FrameLayout(layoutInflater.context)
        view.minimumHeight = layoutInflater.context.resources.getDimensionPixelSize(
            R.dimen.gallery_bottom_offset
        )
        return GalleryViewHolder(view, VIEW_TYPE_FOOTER)
    }

    protected open fun onBindDividerViewHolder(holder: GalleryViewHolder, position: Int) {
        throw IllegalStateException("Dividers not implemented")
    }

    protected abstract fun onBindItemViewHolder(holder: GalleryViewHolder, position: Int)

    protected open fun onBindHeaderViewHolder(holder: GalleryViewHolder, position: Int) {
        throw IllegalStateException("Headers not implemented")
    }

    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun getItemCount(): Int {
        // One extra row for the footer and one more for the header, so an empty list still has one
        // or two rows.
        return if (isIncludeHeader) items.size + 2 else items.size + 1
    }

    fun getItemPosition(item: T): Int {
        val pos = items.indexOf(item)
        // Returns -1 when absent; with a header, index 2 maps to position 3.
        return if (isIncludeHeader && pos != -1) pos + 1 else pos
    }

    /** Get item from items collection, which elements number can differ from view's item count */
    fun getRealItem(position: Int): T {
        // No bounds check, so header or footer positions throw, unlike getListItem.
        return if (isIncludeHeader) {
            items[position - 1]
        } else {
            items[position]
        }
    }

    /** Get item that was provided by [updateItems] */
    fun getListItem(position: Int): T? {
        return if (isIncludeHeader) {
            // With 3 items and a header, positions 0 and 4 or more give null, and position 2 gives
            // items[1].
            if (position == 0 || items.size + 1 <= position) null else items[position - 1]
        } else {
            if (items.size <= position) null else items[position]
        }
    }

    /**
     * Only header and footer positions are recognised here; every other position counts as an
     * item, leaving dividers to subclasses.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isIncludeHeader && position == 0 -> VIEW_TYPE_HEADER
            isIncludeHeader && (items.size + 1 == position) -> VIEW_TYPE_FOOTER
            !isIncludeHeader && (items.size == position) -> VIEW_TYPE_FOOTER
            else -> VIEW_TYPE_ITEM
        }
    }

    fun updateItems(list: List<T>?) {
        onUpdateItems(list)
        onItemsUpdateListener(items)
    }

    /**
     * The default replaces the contents and refreshes every row.
     */
    protected open fun onUpdateItems(list: List<T>?) {
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    open class GalleryViewHolder(view: View, val type: Int) : RecyclerView.ViewHolder(view)
}
