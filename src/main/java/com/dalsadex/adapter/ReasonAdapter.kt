/*
 * Supplies a fixed set of ten contact reasons to a spinner-style AdapterView, using one layout for
 * the collapsed view and another for the drop-down rows. Two parallel lists hold a visible label
 * and a matching issue string at the same index. Each row shows the label as text and stores the
 * issue string as the view tag, so the chosen view carries both. Both lists are read from string
 * resources once, when the adapter is created, through the inflater's context.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditAddressItemBinding
import com.dalsadex.ui.databinding.EditAddressItemViewBinding

class ReasonAdapter(private val inflater: LayoutInflater) : BaseAdapter() {

    private val reasonItems = arrayListOf(
        inflater.context.getString(R.string.contact_reason_1),
        inflater.context.getString(R.string.contact_reason_2),
        inflater.context.getString(R.string.contact_reason_3),
        inflater.context.getString(R.string.contact_reason_4),
        inflater.context.getString(R.string.contact_reason_5),
        inflater.context.getString(R.string.contact_reason_6),
        inflater.context.getString(R.string.contact_reason_7),
        inflater.context.getString(R.string.contact_reason_8),
        inflater.context.getString(R.string.contact_reason_9),
        inflater.context.getString(R.string.contact_reason_10)
    )

    /**
     * This list must keep the same length and order as reasonItems. getView and getDropDownView
     * look up both lists with the same position, so a label without a matching issue entry would
     * throw IndexOutOfBoundsException.
     */
    private val reasonTagItems = arrayListOf(
        inflater.context.getString(R.string.contact_reason_issue_1),
        inflater.context.getString(R.string.contact_reason_issue_2),
        inflater.context.getString(R.string.contact_reason_issue_3),
        inflater.context.getString(R.string.contact_reason_issue_4),
        inflater.context.getString(R.string.contact_reason_issue_5),
        inflater.context.getString(R.string.contact_reason_issue_6),
        inflater.context.getString(R.string.contact_reason_issue_7),
        inflater.context.getString(R.string.contact_reason_issue_8),
        inflater.context.getString(R.string.contact_reason_issue_9),
        inflater.context.getString(R.string.contact_reason_issue_10)
    )

    override fun getCount() = reasonItems.size

    /**
     * Returns only the visible label. The issue string is reachable through the tag of the bound
     * view.
     */
    override fun getItem(position: Int) = reasonItems[position]

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * A recycled convertView is rebound instead of inflated again, so scrolling the drop-down
     * reuses existing row views.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = convertView?.let { EditAddressItemBinding.bind(it) }
            ?: EditAddressItemBinding.inflate(inflater, parent, false)

        val reason = reasonItems[position]
        val tag = reasonTagItems[position]

        with(binding.root) {
            text = reason
            this.tag = tag
        }

        return binding.root
    }


    /**
     * Builds the collapsed view for the current selection. It uses the same text and tag logic as
     * the drop-down rows but its own layout.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = convertView?.let { EditAddressItemViewBinding.bind(it) }
            ?: EditAddressItemViewBinding.inflate(inflater, parent, false)

        val reason = reasonItems[position]
        val tag = reasonTagItems[position]

        with(binding.root) {
            text = reason
            this.tag = tag
        }

        return binding.root
    }
}
