package com.dalsadex.adapter

import android.widget.BaseAdapter

/**
 * List adapter over a replaceable list of items; subclasses build the row views.
 */
abstract class BaseItemAdapter<T> : BaseAdapter() {

    protected val items: MutableList<T> = ArrayList()

    /**
     * Replaces the rows with a copy of the given list and redraws.
     */
    fun setItems(list: List<T>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    override fun getItemId(position: Int): Long = position.toLong()
}
