/*
 * Shows checkout products as a RecyclerView list in which each row is a single thumbnail. setItems
 * replaces the whole backing list, and each bind passes the product, the row's icon view and the
 * injected pattern color config service to displayProductCartThumb.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.domain.CheckoutProduct
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.ui.databinding.CheckoutUploadItemBinding
import com.dalsadex.util.displayProductCartThumb

class CheckoutUploadAdapter(private val patternColorConfigService: PatternColorConfigService) :
    RecyclerView.Adapter<CheckoutUploadAdapter.ProductPreviewHolder>() {

    val items = ArrayList<CheckoutProduct>()

    /**
     * A null or empty list clears the adapter instead of failing. The full-set notification is
     * used because no per-item difference is computed.
     */
    fun setItems(list: List<CheckoutProduct>?) {
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductPreviewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ProductPreviewHolder(CheckoutUploadItemBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ProductPreviewHolder, position: Int) {
        val product = items[position]
        displayProductCartThumb(patternColorConfigService, product, holder.binding.checkoutUploadItemIcon)
    }

    inner class ProductPreviewHolder(val binding: CheckoutUploadItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
