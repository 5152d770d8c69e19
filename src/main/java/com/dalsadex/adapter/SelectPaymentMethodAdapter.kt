/*
 * Builds the rows of a list for choosing a payment method: section labels, new payment types and
 * saved cards, each row held as an Item with a string uid. The companion creates the three kinds
 * of item. getView picks one of three row builders by item class, and the two payment builders
 * reuse an ItemViewHolder stored in the row's tag. The selection is a single uid in selectedId:
 * each bind highlights the row whose uid matches it, and clicks read the row position from the
 * clicked view's tag before calling ItemEventsListener.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.dalsadex.data.api.local.SavedCard
import com.dalsadex.ui.R
import com.dalsadex.util.ViewHelper

import java.util.Locale

class SelectPaymentMethodAdapter(
    private val inflater: LayoutInflater,
    private val listener: ItemEventsListener
) : BaseItemAdapter<SelectPaymentMethodAdapter.Item>() {
    companion object {
        fun createLabelItem(title: String) = LabelItem(title)

        /**
         * The uid is the type lowercased under the fixed English locale, with PI: in front, so
         * type VISA gives PI:visa; the fixed locale keeps the result the same whatever the device
         * language.
         */
        fun createPaymentItem(type: String, title: String, icon: Int) = PaymentItem(
            "PI:${type.lowercase(Locale.ENGLISH)}", type, title, icon
        )

        /**
         * Saved-card uids start with CI: and the card id, so they never equal a PI: uid. For
         * example, last4Digits 4242, month 7 and year 27 give the title •••• 4242 and the
         * expiration 7/27.
         */
        fun createPaymentItem(card: SavedCard): SavedPaymentItem {
            val icon = ViewHelper.getPaymentMethodIcon(card.type)
            val title = """•••• ${card.last4Digits}"""
            val uid = "CI:${card.cardId}"
            val expiration = """${card.expirationMonth}/${card.expirationYear}"""

            return SavedPaymentItem(uid, card, title, icon, expiration)
        }
    }

    private var selectedId: String? = null

    /**
     * Scans the items in order and returns the index of the first one whose uid equals selectedId,
     * or -1 when nothing is selected or no item has that uid.
     */
    val selectedItemPosition: Int
        get() {
            for ((i, item) in items.withIndex()) {
                if (item.uid == selectedId) return i
            }
            return -1
        }

    /**
     * Returns early when the id is unchanged; otherwise it rebinds every row so that the old and
     * new rows update their highlight.
     */
    fun setSelectedItemId(id: String?) {
        if (selectedId == id) return

        selectedId = id
        notifyDataSetChanged()
    }


    /**
     * The types 0, 1 and 2 must stay below getViewTypeCount (3) and match the builder getView
     * picks, because recycled views come back only for the same type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is LabelItem -> 0
        is PaymentItem -> 1
        is SavedPaymentItem -> 2
        else -> throw IllegalStateException("Did you forgot to add new item view?")
    }

    /**
     * Label rows (type 0) are disabled, so they cannot be clicked or selected; this is why
     * areAllItemsEnabled returns false.
     */
    override fun isEnabled(position: Int): Boolean = getItemViewType(position) != 0

    override fun areAllItemsEnabled(): Boolean = false

    override fun getViewTypeCount(): Int = 3

    override fun getView(position: Int, view: View?, parent: ViewGroup): View = when (val item = getItem(position)) {
        is LabelItem -> getLabelView(item, view, parent)
        is PaymentItem -> getNewPaymentView(item, position, view, parent)
        is SavedPaymentItem -> getSavedPaymentView(item, position, view, parent)
        else -> throw IllegalStateException("Did you forgot to add new item view?")
    }

    private fun getLabelView(item: LabelItem, view: View?, parent: ViewGroup): View {
        val v = view ?: inflater.inflate(R.layout.list_section_item, parent, false)

        val tv = v.findViewById<TextView>(R.id.section_title)
        tv.text = item.title

        return v
    }

    /**
     * A recycled view is cast to carry its ItemViewHolder in its tag, which holds because type 1
     * is only ever inflated here and tagged at that time. The click listener is set once, at
     * inflation, so the current position is written into contentView's tag on every bind for
     * onItemSelectClick to read.
     */
    private fun getNewPaymentView(item: PaymentItem, position: Int, view: View?, parent: ViewGroup): View {
        val holder = if (view == null) {
            val v = inflater.inflate(R.layout.select_payment_method_new_item, parent, false)
            ItemViewHolder(v).also {
                it.view.tag = it
                it.contentView.setOnClickListener(this::onItemSelectClick)
            }
        } else {
            view.tag as ItemViewHolder
        }

        holder.contentView.isSelected = item.uid == selectedId
        // An item with no icon (iconRes 0) shows its type in brackets before its title: type X and
        // title Y give [X] Y.
        holder.titleView.text = if (item.iconRes == 0) """[${item.type}] ${item.title}""" else item.title
        holder.logoView.setImageResource(item.iconRes)

        holder.contentView.tag = position

        return holder.view
    }

    /**
     * This builder reuses views the same way as the new-payment row, but its layout must contain
     * the remove button, which the !! calls require. The button also gets the position in its tag
     * for onItemDeleteClick.
     */
    private fun getSavedPaymentView(item: SavedPaymentItem, position: Int, view: View?, parent: ViewGroup): View {
        val holder = if (view == null) {
            val v = inflater.inflate(R.layout.select_payment_method_item, parent, false)
            ItemViewHolder(v).also {
                it.view.tag = it
                it.contentView.setOnClickListener(this::onItemSelectClick)
                it.removeView!!.setOnClickListener(this::onItemDeleteClick)
            }
        } else {
            view.tag as ItemViewHolder
        }

        holder.contentView.isSelected = item.uid == selectedId
        holder.titleView.text = if (item.iconRes == 0) """[${item.savedCard.type}] ${item.title}""" else item.title
        holder.logoView.setImageResource(item.iconRes)
        // expirationView is nullable, so the date is shown only when the layout has that view.
        holder.expirationView?.text = item.expiration

        holder.contentView.tag = position
        holder.removeView!!.tag = position

        return holder.view
    }

    /**
     * A click on any row, the selected one too (a new card preselected), reaches the listener. The
     * selection is stored before the listener runs, so the listener sees the new state.
     */
    private fun onItemSelectClick(view: View) {
        val position = view.tag as Int
        val item = getItem(position)
        selectedId = item.uid
        listener.onItemSelectionChange(item, position)
        // All rows are rebound after the listener returns, so the highlight moves to the clicked
        // row.
        notifyDataSetChanged()
    }

    /**
     * Only saved-card rows have a remove button, so the cast to SavedPaymentItem holds for the
     * positions tagged in getSavedPaymentView. The adapter does not remove the item itself; it
     * passes the item and position to the listener.
     */
    private fun onItemDeleteClick(view: View) {
        val position = view.tag as Int
        val item = getItem(position) as SavedPaymentItem
        listener.onItemDeleteClick(item, position)
    }

    /**
     * expiration defaults to an empty string, so only SavedPaymentItem is given a date.
     */
    abstract class Item(val uid: String, val title: String, @DrawableRes val iconRes: Int, val expiration: String = "")
    /**
     * Every label has the same uid, LI, and no icon.
     */
    class LabelItem(title: String) : Item("LI", title, 0)
    class PaymentItem(uid: String, val type: String, title: String, @DrawableRes iconRes: Int) : Item(uid, title, iconRes)
    class SavedPaymentItem(uid: String, val savedCard: SavedCard, title: String, @DrawableRes iconRes: Int, expiration: String) : Item(uid, title, iconRes, expiration)

    /**
     * Finds the row's child views once, at inflation. contentView, titleView and logoView are
     * declared non-null, so both layouts need those ids, while expirationView and removeView may
     * be absent.
     */
    private class ItemViewHolder(val view: View) {
        val contentView: View = view.findViewById(R.id.select_payment_method_item_content)
        val titleView: TextView = view.findViewById(R.id.select_payment_method_item_title)
        val expirationView: TextView? = view.findViewById(R.id.select_payment_method_item_expiration_date)
        val logoView: ImageView = view.findViewById(R.id.select_payment_method_item_logo)
        // Only present in the saved payment layout
        val removeView: View? = view.findViewById(R.id.select_payment_method_item_remove)
    }

    /**
     * Receives row clicks: a selection change with the item and its position, and remove requests
     * from saved-card rows.
     */
    interface ItemEventsListener {
        fun onItemSelectionChange(item: Item, position: Int)
        fun onItemDeleteClick(item: SavedPaymentItem, position: Int)
    }
}
