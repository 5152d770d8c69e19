/*
 * Shows gallery albums as tiles in a grid on top of GalleryViewAdapter, which supplies
 * layoutInflater, columnWidth, isNetworkSource and getRealItem. Creating a tile sizes it to the
 * column width and stores its binding on the tap overlay. Binding stores the album on the preview
 * view and loads its image. A click reads both tags back to hand the preview view and album to the
 * GalleryAlbumClickListener.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.GalleryAlbumItemBinding

class GalleryAlbumViewAdapter<T: GalleryAlbumInfo> (inflater: LayoutInflater, withNetwork: Boolean, columnCount: Int, private val clickListener: GalleryAlbumClickListener<T>): GalleryViewAdapter<T> (inflater, withNetwork, columnCount) {


    //New view holder for each album item
    override fun onCreateItemViewHolder(parent: ViewGroup): GalleryViewHolder {

        val binding = GalleryAlbumItemBinding.inflate(layoutInflater, parent, false)
        //Set the item width and height to column width
        val previewLayoutParams = binding.galleryAlbumItemPreview.layoutParams
        // Width and height both equal columnWidth, making the preview square; the overlay below
        // gets only the width.
        previewLayoutParams.width = columnWidth
        previewLayoutParams.height = columnWidth

        //Save the layout binding in the overlay tag and listen for clicks
        val overlay = binding.galleryAlbumItemTapListener
        overlay.layoutParams.width = columnWidth
        // The binding on the overlay lets one shared click handler reach the tile's views.
        overlay.tag = binding
        overlay.setOnClickListener(this::onItemClick)

        return AlbumViewHolder(binding)
    }

    //Bind each album item to the album view holder
    override fun onBindItemViewHolder(holder: GalleryViewHolder, position: Int) {
        //Get galleryAlbumInfo for item
        val albumInfo = getRealItem(position) as GalleryAlbumInfo
        val albumHolder = holder as AlbumViewHolder
        val galleryAlbumItemPreview = albumHolder.viewBinding.galleryAlbumItemPreview
        galleryAlbumItemPreview.tag = albumInfo
        // With an image URL, Glide loads it centre-cropped and skips the memory cache when the
        // source is not network; otherwise the pending request is cleared first, so a late load
        // cannot overwrite the placeholder.
        if (!albumInfo.displayImageUrl.isNullOrEmpty()) {
            galleryAlbumItemPreview.scaleType = ImageView.ScaleType.CENTER
            //Send request
            Glide.with(galleryAlbumItemPreview.context)
                .load(albumInfo.displayImageUrl)
                .skipMemoryCache(!isNetworkSource)
                .placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_image_error)
                .centerCrop()
                .into(galleryAlbumItemPreview)
        } else {
            Glide.with(galleryAlbumItemPreview.context).clear(galleryAlbumItemPreview)
            galleryAlbumItemPreview.scaleType = albumInfo.imagePlaceholderScale
            galleryAlbumItemPreview.setImageResource(albumInfo.imagePlaceholderId)
        }

        albumHolder.viewBinding.galleryAlbumItemTitle.text = albumInfo.title
        albumHolder.viewBinding.galleryAlbumItemCount.text = "${albumInfo.displayCount} ${albumHolder.viewBinding.root.context.getString(R.string.items)}"

        // A count of null or "0" hides the label; a count of "12" shows 12 followed by the items
        // string.
        albumHolder.viewBinding.galleryAlbumItemCount.visibility = if (albumInfo.displayCount == null || albumInfo.displayCount == "0") View.GONE else View.VISIBLE

    }

    private fun onItemClick(view: View) {
        val binding = view.tag as GalleryAlbumItemBinding
        // The album comes from the latest bind, so a recycled tile reports its current album.
        val albumInfo = binding.galleryAlbumItemPreview.tag as T
        this.clickListener.onAlbumItemClick(binding.galleryAlbumItemPreview, albumInfo)
    }

    class AlbumViewHolder(val viewBinding: GalleryAlbumItemBinding): GalleryViewHolder(viewBinding.root, 0) {
    }


}
