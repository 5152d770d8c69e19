/*
 * Shows product option categories side by side in a RecyclerView, each as a title over a row of
 * selectable choices. Setting items decides whether categories split the content width or scroll,
 * sizes the padding from the first and last categories, and refreshes the list. In scrolling mode
 * two divider cells wrap the categories, so option positions shift by one. Each category cell
 * reuses its own choice children, adding more when needed and hiding extras. A tapped choice
 * updates its siblings and reports to the listener, which also supplies the selected state on
 * every bind.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.v5.ProductOptionChoiceConfig
import com.dalsadex.data.api.local.v5.ProductOptionConfig
import com.dalsadex.setLayoutParams
import com.dalsadex.ui.databinding.OptionSelectionItemBinding
import com.dalsadex.ui.databinding.OptionSelectionSpecificationItemBinding
import kotlin.math.roundToInt

class OptionSelectionAdapter constructor(
    private val inflater: LayoutInflater,
    private val contentWidth: Int,
    private val selectionListener: OptionSelectionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items : List<ProductOptionConfig> = emptyList()
        set(items) {
            field = items
            // Fit mode applies to one category, or to two categories with at most two choices
            // each; it adds no dividers.
            isFitPagesToWidth = items.size == 1 || ( items.size == 2 && items.none{ it.items.size > 2} )
            // Categories with fewer than two choices count as two, matching the minimum content
            // width set when binding; an empty list also falls back to 2.
            val startOptionsCount = items.firstOrNull()?.items?.size?.coerceAtLeast(2) ?: 2
            val endOptionsCount = items.lastOrNull()?.items?.size?.coerceAtLeast(2) ?: 2
            // Each divider takes half the width left beside the edge category: with contentWidth
            // 1000, choices are 224 wide, so a 3-choice first category gives (1000 - 672) / 2 =
            // 164.
            startDividerWidth = (contentWidth - choiceViewWidth * startOptionsCount) / 2
            endDividerWidth = (contentWidth - choiceViewWidth * endOptionsCount) / 2
            notifyDataSetChanged()
        }

    private var isFitPagesToWidth = false
    private var startDividerWidth = 0
    private var endDividerWidth = 0

    /**
     * In scrolling mode position 0 is the start divider, so options are offset by one.
     */
    private fun getItem(position: Int): ProductOptionConfig =
        if (isFitPagesToWidth) items[position] else items[position - 1]

    private val choiceViewWidth = (contentWidth * 0.224f).roundToInt()

    override fun getItemCount(): Int = if (isFitPagesToWidth) items.size else items.size + 2 // + start & end dividers

    /**
     * With three categories in scrolling mode, positions 0 and 4 are dividers and 1 to 3 are
     * options.
     */
    override fun getItemViewType(position: Int): Int = if (!isFitPagesToWidth && (position == 0 || position > items.size)) VIEW_TYPE_DIVIDER else VIEW_TYPE_OPTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_OPTION -> {
                val binding = OptionSelectionItemBinding.inflate(inflater, parent, false)
                OptionSelectionViewHolder(binding)
            }
            VIEW_TYPE_DIVIDER -> {
                val view = FrameLayout(parent.context)
                // This width is provisional; onBindDividerViewHolder sets the start or end width
                // by position.
                view.layoutParams = ViewGroup.MarginLayoutParams(startDividerWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                DividerViewHolder(view)
            }
            else -> {
                throw IllegalStateException("Did you forgot to implement a new view type? $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OptionSelectionViewHolder) {
            onBindOptionViewHolder(holder, position)
        } else if (holder is DividerViewHolder) {
            onBindDividerViewHolder(holder, position)
        }
    }

    private fun onBindDividerViewHolder(holder: DividerViewHolder, position: Int) {
        holder.itemView.setLayoutParams(if (position == 0) startDividerWidth else endDividerWidth, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    private fun onBindOptionViewHolder(holder: OptionSelectionViewHolder, position: Int) {
        val item = getItem(position)
        // In fit mode categories split the width evenly, e.g. 1000 / 2 = 500 each; otherwise the
        // cell wraps its content.
        holder.binding.root.setLayoutParams(if (isFitPagesToWidth) contentWidth / items.size else RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT)
        holder.binding.optionSelectionContent.setLayoutParams(choiceViewWidth * item.items.size.coerceAtLeast(2), RecyclerView.LayoutParams.MATCH_PARENT) // each category is at least two choices wide
        holder.binding.optionSelectionTitle.text = item.title
               item.items.forEachIndexed { index, config ->
            val viewHolder = if (index in 0 until holder.optionViewHolders.size) {
                holder.optionViewHolders[index]
            } else {
                onCreateOptionSpecificationViewHolder(holder)
            }
            viewHolder.binding.root.visibility = View.VISIBLE
            // The click handler is replaced on every bind so it captures this item and config, not
            // those of an earlier binding.
            viewHolder.binding.optionSelectionSpecification.setOnClickListener {
                // Hidden children are cleared as well, leaving only the tapped choice selected.
                holder.optionViewHolders.forEach {
                    val selected = it == viewHolder
                    it.binding.optionSelectionSpecificationTitle.isSelected = selected
                    it.binding.optionSelectionSpecificationChoice.isChecked = selected
                }
                selectionListener.onOptionSelected(item, config)
            }
            // Selection comes from the listener, so recycled views do not keep stale checked
            // state.
            val selected = selectionListener.isOptionSelected(item, config)
            viewHolder.binding.optionSelectionSpecificationTitle.text = config.title
            viewHolder.binding.optionSelectionSpecificationTitle.isSelected = selected
            viewHolder.binding.optionSelectionSpecificationChoice.isChecked = selected
        }
        // hide unused view holders (if any)
        for (index in item.items.size until holder.optionViewHolders.size) {
            holder.optionViewHolders[index].binding.root.visibility = View.GONE
        }
    }

    /**
     * Inflates against the specifications row for its layout params without attaching, then adds
     * it with equal weight and appends it to the holder's list, keeping list order equal to child
     * order.
     */
    private fun onCreateOptionSpecificationViewHolder(holder: OptionSelectionViewHolder): OptionSpecificationViewHolder {
        val binding = OptionSelectionSpecificationItemBinding.inflate(
            inflater,
            holder.binding.optionSelectionSpecifications,
            false
        )
        val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f) // 0/MATCH_PARENT/equal weight so children share the parent's width equally
        holder.binding.optionSelectionSpecifications.addView(binding.root, layoutParams)
        return OptionSpecificationViewHolder(holder, binding).also {
            holder.optionViewHolders.add(it)
        }
    }

    companion object {

        private const val VIEW_TYPE_OPTION = 0
        private const val VIEW_TYPE_DIVIDER = 1
    }
}
