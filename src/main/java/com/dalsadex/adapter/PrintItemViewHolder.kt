/*
 * Keeps a row's view binding and the item last bound to it, which the adapter's click handlers
 * read through view tags.
 */
package com.dalsadex.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.ui.databinding.EditPrintItemBinding

class PrintItemViewHolder(
        internal val binding: EditPrintItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    var item: ProductEditItem? = null
}
