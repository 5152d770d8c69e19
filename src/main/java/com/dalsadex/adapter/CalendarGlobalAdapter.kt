/*
 * Shows one page per month for the edit items of a single variant, each sized to a fixed page size
 * with a month title and an image. setEditInfo fills the list with the items whose variantSku
 * matches, and moveItem and notifyItemChanged then work on that filtered list. Each bound item is
 * stored in its view's tag, so the click handler set once at creation reports whichever item the
 * recycled view now holds.
 */
package com.dalsadex.adapter

import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.App
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.lowerCaseCapitalizeFirst
import com.dalsadex.service.ImageService
import com.dalsadex.ui.databinding.EditCalendarGlobalItemBinding
import java.util.ArrayList
import java.util.Calendar

class CalendarGlobalAdapter(private val inflater: LayoutInflater,
                            private val variantSku: String,
                            private val pageSize: Size,
                            private val listener: (ProductEditItem) -> Unit
) : RecyclerView.Adapter<CalendarGlobalAdapter.CalendarPageViewHolder>() {
    private val locale = App.getLocale()
    /**
     * One Calendar is shared by every bind, and only its month changes there, so a page's title
     * depends on the adapter position, not on the item.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private var items: MutableList<ProductEditItem> = ArrayList()

    class CalendarPageViewHolder(val binding: EditCalendarGlobalItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    init {
        calendar.set(Calendar.YEAR, 2021)
        // Day 1 keeps a later month change from rolling over: with a day of 31, setting February
        // would push a lenient Calendar into March.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
    }

    fun selectItem(viewHolder: RecyclerView.ViewHolder, selected: Boolean) {
        if (viewHolder is CalendarPageViewHolder) {
            viewHolder.binding.root.alpha = if (selected) 0.6f else 1f
        }
    }

    /**
     * The item ends at toPosition, as in the edit info's moveItem: moving from 1 to 4 puts it at
     * index 4.
     */
    fun moveItem(fromPosition: Int, toPosition: Int): Boolean {
        // The list is updated before notifying so RecyclerView reads the new order; an index out
        // of range makes removeAt or add throw.
        val movedItem = items.removeAt(fromPosition)

        items.add(toPosition, movedItem)

        notifyItemMoved(fromPosition, toPosition)

        return true
    }

    fun notifyItemChanged(item: ProductEditItem) {
        // Matches by editId, so a changed copy of an item still finds its row; items not in the
        // filtered list are ignored.
        val index: Int = items.indexOfFirst { it.editId == item.editId }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    fun setEditInfo(editInfo: ProductEditInfo) {
        // toMutableList builds a new list, so later moves reorder this copy and not
        // editInfo.items.
        items = editInfo.items
            .filter { it.variantSku == variantSku }
            .toMutableList()

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarPageViewHolder {
        val binding = EditCalendarGlobalItemBinding.inflate(inflater, parent, false)

        binding.editCalendarItemContent.setOnClickListener(this::onItemClick)

        binding.editCalendarItemContent.layoutParams.width = pageSize.width
        binding.editCalendarItemContent.layoutParams.height = pageSize.height

        return CalendarPageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CalendarPageViewHolder, position: Int) {
        val item = items[position]
        holder.binding.editCalendarItemContent.tag = item

        // Position 0 gives January and 11 gives December; a lenient Calendar turns 12 into January
        // of the next year.
        calendar.set(Calendar.MONTH, position)
        holder.binding.editCalendarItemTitle.text = calendar
            .getDisplayName(Calendar.MONTH, Calendar.LONG, locale)
            ?.lowerCaseCapitalizeFirst()


        ImageService.displayImageWithGlide(item.pathUri, holder.binding.editCalendarItemImage)
    }

    private fun onItemClick(view: View) {
        val item = view.tag as ProductEditItem
        listener.invoke(item)
    }
}
