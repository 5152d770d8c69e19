/*
 * Wraps another SpinnerAdapter and puts a prompt row in front of its items. Position 0 is the
 * prompt from NothingSelectedViewProvider, and every other position is shifted down by EXTRA into
 * the wrapped adapter. Counts, ids, items and data observers all go through the wrapped adapter,
 * so its changes reach the spinner.
 */
package com.dalsadex.adapter

import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.SpinnerAdapter

/**
 * Spinner adapter with first item as nothing selected prompt view
 */
class NothingSelectedSpinnerAdapter(
    val id: Int,
    private val viewProvider: NothingSelectedViewProvider,
    private val adapter: SpinnerAdapter
) :
    SpinnerAdapter, ListAdapter {

    companion object {
        protected const val EXTRA: Int = 1

        /**
         * Turns a wrapped adapter index into a spinner position; index 2 becomes 3.
         */
        fun getSpinnerItemPosition(position: Int): Int {
            return position + EXTRA
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return if (position == 0) {
            viewProvider.getNothingSelectedView(this, parent)
        } else {
            // convertView is not passed on, because the same single view type holds both the
            // prompt and real rows; passing it could hand the prompt view to the wrapped adapter.
            adapter.getView(
                position - EXTRA,
                null,
                parent
            )
        }
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return if (position == 0) {
            val dropDown =
                viewProvider.getNothingSelectedDropdownView(this, parent)
            // Falls back to an empty View when the provider gives no drop-down prompt.
            dropDown ?: View(parent.context)
        } else {
            adapter.getDropDownView(
                position - EXTRA,
                null,
                parent
            )
        }
    }

    override fun getCount(): Int {
        val count = adapter.count
        // An empty wrapped adapter gives 0, so no lone prompt row appears; 3 items give 4.
        return if (count == 0) 0 else count + EXTRA
    }

    override fun getItem(position: Int): Any? {
        return if (position == 0) null else adapter.getItem(position - EXTRA)
    }

    override fun getItemId(position: Int): Long {
        // The prompt row gets id 0 - 1 = -1; other rows use the wrapped id.
        return if (position >= EXTRA) adapter.getItemId(position - EXTRA) else (position - EXTRA).toLong()
    }

    override fun hasStableIds(): Boolean {
        return adapter.hasStableIds()
    }

    override fun isEmpty(): Boolean {
        return adapter.isEmpty
    }

    override fun registerDataSetObserver(observer: DataSetObserver) {
        adapter.registerDataSetObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
        adapter.unregisterDataSetObserver(observer)
    }

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    override fun isEnabled(position: Int): Boolean {
        // The prompt row cannot be picked from the drop-down.
        return position != 0
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getViewTypeCount(): Int {
        return 1
    }
}
