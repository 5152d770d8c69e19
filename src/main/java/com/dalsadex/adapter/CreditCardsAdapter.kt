/*
 * Lists saved payment cards with a masked number, the expiry and a type icon, and reports remove
 * taps through the constructor lambda. Each bind stores the card in the remove button's tag, and
 * the one click handler set in onCreateViewHolder reads it back, so a recycled holder removes the
 * card it currently shows.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.SavedCard
import com.dalsadex.ui.databinding.CreditCardsItemBinding
import com.dalsadex.util.ViewHelper

class CreditCardsAdapter(private val removeListener: (SavedCard) -> Unit) :
    RecyclerView.Adapter<CreditCardsAdapter.CardViewHolder>() {

    private val items = ArrayList<SavedCard>()
    /**
     * The setter redraws only when the value changes. While it is true every remove button is
     * INVISIBLE, so it keeps its space in the layout.
     */
    var isReloading: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    fun setItems(list: List<SavedCard>?) {
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder =
            CardViewHolder(CreditCardsItemBinding.inflate(inflater, parent, false))
        holder.binding.creditCardsItemRemove.setOnClickListener(this::onRemoveClick)
        return holder
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = items[position]
        holder.binding.creditCardsItemRemove.visibility =
            if (isReloading) View.INVISIBLE else View.VISIBLE
        holder.binding.creditCardsItemRemove.tag = item
        holder.binding.creditCardsItemNumber.text =
            "\u2022\u2022\u2022\u2022 ${item.last4Digits}"
        holder.binding.creditCardsItemExpirationDate.text =
            "${item.expirationMonth}/${item.expirationYear}"
        holder.binding.creditCardsItemPic.setImageResource(ViewHelper.getPaymentMethodIcon(item.type))
    }

    class CardViewHolder(val binding: CreditCardsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun onRemoveClick(view: View) {
        /**
         * The cast depends on onBindViewHolder having set the tag before any click can reach this
         * method.
         */
        removeListener(view.tag as SavedCard)
    }
}
