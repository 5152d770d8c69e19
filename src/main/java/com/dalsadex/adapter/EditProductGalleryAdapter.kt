/*
 * Shows a gallery whose first cell is always an add-photo tile, followed by one cell per photo,
 * each with its height forced to itemSize. Adapter positions are shifted by one from the items
 * indices: position 0 is the tile and position n shows items[n-1]. Click handlers are attached
 * once per holder, read the items index from the overlay's tag set on bind, and forward that
 * photo's ImageSource to the listener.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.model.ImageSource
import com.dalsadex.load
import com.dalsadex.ui.databinding.EditProductGalleryAddItemBinding
import com.dalsadex.ui.databinding.EditProductGalleryItemBinding

class EditProductGalleryAdapter(
    private val inflater: LayoutInflater,
    private val itemSize: Int,
    private val listener: EditProductGalleryListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface EditProductGalleryListener {

        fun onGalleryAddPhotoClick()

        fun onGalleryPhotoClick(source: ImageSource)

        fun onGalleryPhotoLongClick(source: ImageSource): Boolean
    }

    private var items: List<GalleryPhotoItem> = emptyList()

    /**
     * Keeps the given list reference and redraws every cell, which also refreshes the index tags
     * that the click handlers read.
     */
    fun setItems(items: List<GalleryPhotoItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Compares by identity, not equality, and returns an index into items, not an adapter position
     * (add 1 for that). Returns -1 when the source is not found.
     */
    fun getItemPosition(source: ImageSource): Int =
        items.indexOfFirst { it.source === source }

    /**
     * The extra cell is the add tile, so an empty list still shows one cell.
     */
    override fun getItemCount(): Int =
        items.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_ADD_ITEM -> return onCreateAddItemViewHolder(parent)
            VIEW_TYPE_ITEM -> return onCreateItemViewHolder(parent)
            else -> throw IllegalStateException("Unsupported view type. Did you forgot to add a new one?")
        }
    }

    private fun onCreateAddItemViewHolder(group: ViewGroup): AddPhotoViewHolder =
        AddPhotoViewHolder(
            EditProductGalleryAddItemBinding.inflate(inflater, group, false)
                .apply { editProductGalleryItemOverlay.setOnClickListener(this@EditProductGalleryAdapter::onAddItemClick) }
        ).apply { itemView.layoutParams.height = itemSize }

    private fun onCreateItemViewHolder(group: ViewGroup): GalleryPhotoViewHolder =
        GalleryPhotoViewHolder(
            EditProductGalleryItemBinding.inflate(inflater, group, false)
                .apply {
                    editProductGalleryItemOverlay.setOnClickListener(this@EditProductGalleryAdapter::onItemClick)
                    editProductGalleryItemOverlay.setOnLongClickListener(this@EditProductGalleryAdapter::onItemLongClick)
                }
        ).apply { itemView.layoutParams.height = itemSize }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 is the add tile and has no data to bind.
        if (position > 0) {
            onBindItemViewHolder(holder as GalleryPhotoViewHolder, position - 1)
        }
    }

    private fun onBindItemViewHolder(holder: GalleryPhotoViewHolder, position: Int) {
        val item = items[position]
        holder.viewBinding.editProductGalleryItemImage.load(item.source.filePath)
        holder.viewBinding.editProductGalleryItemUsage.text = item.usedCount.toString()
        holder.viewBinding.editProductGalleryItemUsage.visibility =
            if (item.usedCount > 0) View.VISIBLE else View.GONE
        // Stores the items index, not the adapter position, so adapter position 3 stores 2.
        holder.viewBinding.editProductGalleryItemOverlay.tag = position
    }

    private fun onAddItemClick(view: View) {
        listener.onGalleryAddPhotoClick()
    }

    private fun onItemClick(view: View) {
        // The tag holds the index from the last bind, which matches items because setItems always
        // redraws every cell.
        val position = view.tag as Int
        listener.onGalleryPhotoClick(items[position].source)
    }

    private fun onItemLongClick(view: View): Boolean {
        val position = view.tag as Int
        return listener.onGalleryPhotoLongClick(items[position].source)
    }

    override fun getItemViewType(position: Int): Int =
        if (position == 0) VIEW_TYPE_ADD_ITEM else VIEW_TYPE_ITEM

    inner class AddPhotoViewHolder(viewBinding: EditProductGalleryAddItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    inner class GalleryPhotoViewHolder(val viewBinding: EditProductGalleryItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * A usedCount above 0 shows the count on the photo; 0 hides that label.
     */
    class GalleryPhotoItem(val source: ImageSource, val usedCount: Int)

    companion object {
        private const val VIEW_TYPE_ADD_ITEM = 0
        private const val VIEW_TYPE_ITEM = 1
    }
}
