/*
 * Shows product tech entries in a RecyclerView, with one row per entry holding an image and a
 * title. Callers replace the whole list through items, and each bind reads the entry at its
 * position to fill the row.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.v5.ProductTechInfo
import com.dalsadex.service.ImageService
import com.dalsadex.ui.databinding.ProductTechItemBinding

class ProductTechAdapter : RecyclerView.Adapter<ProductTechAdapter.ProductTechViewHolder>() {

    class ProductTechViewHolder(val binding: ProductTechItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Assigning a new list redraws every row at once with no per-item diffing, so even a one-item
     * change rebinds all visible rows.
     */
    var items = emptyList<ProductTechInfo>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductTechViewHolder {
        return ProductTechViewHolder(ProductTechItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ProductTechViewHolder, position: Int) {
        val item = items[position]
        ImageService.displayImage(item.imageMedia?.url, holder.binding.productTechItemImage, true)
        holder.binding.productTechItemDescription.text = item.title
    }

}
