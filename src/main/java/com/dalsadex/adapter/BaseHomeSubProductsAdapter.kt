/*
 * Shows the sub-items of one catalog content config as fixed-size cards in a RecyclerView. The
 * item list and a config-level color are read once at construction. Each card is sized in
 * onCreateViewHolder and filled in onBindViewHolder, and a tap on its overlay passes the bound
 * item and its preview image view to the listener. Subclasses can replace the inflated layout
 * through onCreateView and the color rule through getItemBackgroundColor, but any layout they
 * supply must contain all five ids the view holder looks up.
 */
package com.dalsadex.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalsadex.setLayoutParams
import com.dalsadex.data.api.local.v5.CatalogContentConfig
import com.dalsadex.service.ImageService
import com.dalsadex.ui.R
import com.dalsadex.util.getApiConfigColor

open class BaseHomeSubProductsAdapter(
    private val itemHeight: Int, private val itemWidth: Int,
    val config: CatalogContentConfig, val listener: (CatalogContentConfig, View) -> Unit
) :
    RecyclerView.Adapter<BaseHomeSubProductsAdapter.ProductViewHolder>() {

    /**
     * Read only once, so later changes to the config's items are not seen. A null content or item
     * list gives an empty adapter.
     */
    protected val items: List<CatalogContentConfig> = config.content?.items ?: emptyList()
    /**
     * May be null, in which case each item's own cell color is tried, then white.
     */
    private val itemsColor = getApiConfigColor(config.content?.color)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = onCreateView(inflater, parent, viewType)
        val viewHolder = ProductViewHolder(itemView)
        // Size is set once per holder rather than on each bind, so every card shares the
        // constructor's width and height.
        viewHolder.contentView.setLayoutParams(itemWidth, itemHeight)
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: ProductViewHolder, position: Int) {
        val item: CatalogContentConfig = items[position]
        viewHolder.contentView.setBackgroundColor(getItemBackgroundColor(item))
        viewHolder.titleView.visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewHolder.titleView.text = item.title
        viewHolder.stickerView.text = item.content?.cell?.sticker
        // Checks the text as it was set, so a null or empty sticker hides the badge.
        viewHolder.stickerView.visibility =
            if (viewHolder.stickerView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The item is kept on the overlay so onItemClick reads whatever item is bound at tap time,
        // even after the holder is rebound to another position.
        viewHolder.overlayView.tag = item
        viewHolder.overlayView.setOnClickListener { onItemClick(it, viewHolder.previewView) }
        ImageService.displayImageWithGlide(
            item.content?.cell?.preview?.url,
            viewHolder.previewView,
            true
        )
    }

    override fun getItemCount() = items.size

    protected open fun onCreateView(inflater: LayoutInflater, container: ViewGroup, viewType: Int): View {
        return inflater.inflate(R.layout.home_main_list_subitem, container, false)
    }

    /**
     * The background color for the supplied item.
     * Items in feed can have specified item color that will override any color set on the cell level.
     *
     * @param item For which to get the color
     * @return The item color
     */
    protected open fun getItemBackgroundColor(item: CatalogContentConfig): Int =
        itemsColor ?: (getApiConfigColor(item.content?.cell?.color) ?: Color.WHITE)

    private fun onItemClick(view: View, imageView: View) {
        // The cast relies on onBindViewHolder having set the tag. The preview view is passed along
        // so the listener gets the tapped card's image.
        val item: CatalogContentConfig = view.tag as CatalogContentConfig
        listener(item, imageView)
    }

    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each lookup is forced non-null, so a layout missing any of these ids throws when the
         * holder is created.
         */
        val contentView: View = view.findViewById<View>(R.id.home_item_content)!!
        val titleView: TextView = view.findViewById<TextView>(R.id.home_item_title)!!
        val stickerView: TextView = view.findViewById<TextView>(R.id.home_item_sticker)!!
        val overlayView: View = view.findViewById<View>(R.id.home_item_overlay)!!
        val previewView: ImageView = view.findViewById<ImageView>(R.id.home_item_preview)!!
    }

}
