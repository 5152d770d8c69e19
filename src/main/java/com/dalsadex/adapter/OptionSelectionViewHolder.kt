/*
 * Category cell holder that also keeps the choice child holders the adapter appends, reuses by
 * index and hides.
 */
package com.dalsadex.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.ui.databinding.OptionSelectionItemBinding

internal class OptionSelectionViewHolder(
    val binding: OptionSelectionItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    val optionViewHolders = mutableListOf<OptionSpecificationViewHolder>()
}
