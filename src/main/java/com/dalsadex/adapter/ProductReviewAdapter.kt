/*
 * Shows product reviews as rows holding a user name and a message. setItems replaces the whole
 * list and redraws every row, so the list shows only the latest set.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.v5.ProductReviewNote
import com.dalsadex.ui.databinding.ProductReviewItemBinding

class ProductReviewAdapter : RecyclerView.Adapter<ProductReviewAdapter.ReviewViewHolder>() {

    private var reviews = emptyList<ProductReviewNote>()

    inner class ReviewViewHolder(val binding: ProductReviewItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<ProductReviewNote>) {
        reviews = items

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val binding = ProductReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ReviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        // The position comes from getItemCount, so it is always within the list given to the last
        // setItems call.
        val reviewItem = reviews[position]

        holder.binding.productReviewItemName.text = reviewItem.userName
        holder.binding.productReviewItemDescription.text = reviewItem.message
    }

    override fun getItemCount(): Int = reviews.size
}
