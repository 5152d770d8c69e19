package com.dalsadex.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Collects the changes of one adapter update while the data set is being replaced, then sends
 * them in [notifyChanged], after the adapter holds the new data. Ranges are sent as granular
 * notifications; a mixed change, or no recorded change at all, becomes one full data set change.
 */
class BulkAdapterChangeNotifier(private val adapter: RecyclerView.Adapter<*>) {

    private val changes = mutableListOf<Change>()
    private var isMixedChange = false

    fun onAdded(position: Int, count: Int) {
        changes.add(Change(position, count, true))
    }

    fun onRemoved(position: Int, count: Int) {
        changes.add(Change(position, count, false))
    }

    /**
     * The items changed in ways the ranges can't describe.
     */
    fun onMixedChange() {
        isMixedChange = true
    }

    fun notifyChanged() {
        if (isMixedChange || changes.isEmpty()) {
            adapter.notifyDataSetChanged()
        } else {
            changes.forEach {
                if (it.count <= 0) return@forEach
                if (it.isAdded) {
                    adapter.notifyItemRangeInserted(it.position, it.count)
                } else {
                    adapter.notifyItemRangeRemoved(it.position, it.count)
                }
            }
        }
        changes.clear()
        isMixedChange = false
    }

    private class Change(val position: Int, val count: Int, val isAdded: Boolean)
}
