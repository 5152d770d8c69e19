/*
 * Keeps the items for a ViewPager, wrapping each one in a PagerItem that remembers the page view
 * built for it. The pager calls instantiateItem, which builds a view through the subclass's
 * createItemView and adds it to the container. The returned PagerItem then serves as the page key
 * for isViewFromObject, getItemPosition and destroyItem. Removal and clearing first detach the
 * removed items' views from their parents, and every change ends with notifyDataSetChanged, which
 * makes the pager ask getItemPosition again for each page it holds.
 */
package com.dalsadex.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

import androidx.viewpager.widget.PagerAdapter

abstract class BasePagerItemAdapter<ITEM> : PagerAdapter() {
    private val allItems: MutableList<PagerItem<ITEM>> = mutableListOf()

    /**
     * Builds a new list on every read.
     */
    val items: List<ITEM>
        get() = allItems.map { it.item }

    fun add(item: ITEM) {
        // Records the index at insertion time. No method here updates it when other items are
        // added or removed.
        allItems.add(PagerItem(item, allItems.size))
        notifyDataSetChanged()
    }

    fun add(position: Int, item: ITEM) {
        allItems.add(position, PagerItem(item, position))
        notifyDataSetChanged()
    }

    fun addAll(items: Collection<ITEM>?) {
        // Null or empty input changes nothing and sends no notification.
        if (!items.isNullOrEmpty()) {
            for (item in items) {
                allItems.add(PagerItem(item, allItems.size))
            }
            notifyDataSetChanged()
        }
    }

    fun addAll(items: Array<out ITEM>?) {
        if (!items.isNullOrEmpty()) {
            for (item in items) {
                allItems.add(PagerItem(item, allItems.size))
            }
            notifyDataSetChanged()
        }
    }

    fun clear() {
        // Notifies only when something was actually removed.
        if (clearInternally()) notifyDataSetChanged()
    }

    private fun clearInternally(): Boolean {
        return if (allItems.isEmpty()) false
        else {
            // Views are detached before the list is emptied, so no page view is left in its
            // container.
            for (item in allItems) {
                removeView(item)
            }
            allItems.clear()
            true
        }
    }

    fun clearAndAddAll(items: Array<out ITEM>) {
        // Tracks whether anything changed so that clearing and refilling send one notification.
        // Clearing an empty adapter with empty input sends none.
        var changed = clearInternally()
        if (items.isNotEmpty()) {
            for (item in items) {
                allItems.add(PagerItem(item, allItems.size))
            }
            changed = true
        }
        if (changed) notifyDataSetChanged()
    }

    fun clearAndAddAll(items: Collection<ITEM>?) {
        var changed = clearInternally()
        if (!items.isNullOrEmpty()) {
            for (item in items) {
                allItems.add(PagerItem(item, allItems.size))
            }
            changed = true
        }
        if (changed) notifyDataSetChanged()
    }

    fun remove(position: Int) {
        // Throws for an index outside the list before anything changes.
        removeView(allItems[position])
        allItems.removeAt(position)
        notifyDataSetChanged()
    }

    fun remove(item: ITEM?) {
        // Only the first item equal to the argument is removed.
        val position = allItems.indexOfFirst { it.item == item }
        if (position != -1) remove(position)
    }

    private fun removeView(item: PagerItem<*>) {
        val itemView = item.view
        val parentView = itemView?.parent
        // A parent is used only if it can remove children. The view reference is cleared either
        // way.
        if (parentView is ViewManager && itemView != null) {
            parentView.removeView(itemView)
        }
        item.view = null
    }

    override fun getCount() = allItems.size

    fun getItem(position: Int) = allItems[position].item

    protected fun getPagerItem(position: Int) = allItems[position]

    override fun getItemPosition(data: Any): Int {
        // Looks the item up by equality. A page whose item is still present reports its current
        // index, and a removed item gets POSITION_NONE so the pager destroys it. Example: after
        // removing index 0, the page that was at index 2 reports 1.
        val item = data as? PagerItem<ITEM> ?: return POSITION_NONE
        val position = allItems.indexOfFirst { it.item == item.item }
        return if (position != -1) position else POSITION_NONE
    }

    override fun isViewFromObject(view: View, data: Any): Boolean {
        // A PagerItem matches only the view it was given in instantiateItem. Once removeView
        // clears that view, no view matches.
        return view == (data as? PagerItem<ITEM>)?.view
    }

    override fun destroyItem(container: ViewGroup, position: Int, data: Any) {
        // Detaches the view through its own parent rather than through the container.
        removeView(data as PagerItem<*>)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Each call builds a fresh view, replacing any view the item already held.
        val item = allItems[position]
        val itemView = createItemView(container, position)
        item.view = itemView
        container.addView(itemView)
        return item
    }

    protected abstract fun createItemView(container: ViewGroup?, position: Int): View

    protected inner class PagerItem<ITEM>(val item: ITEM, val position: Int) {
        var view: View? = null
    }
}
