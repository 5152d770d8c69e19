/*
 * Turns a fixed array of CreditItem records into RecyclerView rows. Each row inflates a
 * CreditListItemBinding and is filled with the item at its position: a title looked up as a string
 * resource, a deadline line and a price formatted in the currency from PricesService. The array is
 * set at construction, and getItemCount returns its size.
 */
package com.dalsadex.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsadex.service.PricesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.CreditListItemBinding
import com.dalsadex.util.ResourceHelper
import com.dalsadex.util.ViewHelper

import java.text.DateFormat

class CreditsAdapter(private val pricesService: PricesService, private val context: Context, private val dataSet: Array<CreditItem>) : RecyclerView.Adapter<CreditsAdapter.ViewHolder>() {

    class ViewHolder(val binding: CreditListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CreditsAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        /**
         * attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
         * only for its layout params.
         */
        val binding = CreditListItemBinding.inflate(layoutInflater, viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val credit: CreditItem = dataSet[i]

        // The title is passed to ResourceHelper.getStringId, so it serves as a lookup key rather
        // than as the text shown.
        viewHolder.binding.myCreditTitle.setText(ResourceHelper.getStringId(context, credit.title))
        // With a null expiration a fixed subtitle string is shown; otherwise the date, in the
        // locale's medium date format, fills the placeholder of the deadline format string.
        viewHolder.binding.myCreditExpiration.text = if (credit.expiration != null) String.format(context.getString(R.string.credits_details_deadline_other_subtitle), DateFormat.getDateInstance(DateFormat.MEDIUM).format(credit.expiration))else context.getString(R.string.credits_details_deadline_support_pot_subtitle)
        viewHolder.binding.myCreditValue.text = ViewHelper.getDisplayPrice(pricesService.currency, credit.value)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

}
