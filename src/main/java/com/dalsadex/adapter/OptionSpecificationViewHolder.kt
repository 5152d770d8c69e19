/*
 * Pairs one choice view's binding with the category cell holder that owns it.
 */
package com.dalsadex.adapter

import com.dalsadex.ui.databinding.OptionSelectionSpecificationItemBinding

internal class OptionSpecificationViewHolder(
    val viewHolder: OptionSelectionViewHolder,
    val binding: OptionSelectionSpecificationItemBinding
)
