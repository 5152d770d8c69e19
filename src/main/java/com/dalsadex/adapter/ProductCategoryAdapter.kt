/*
 * Shows a list of catalog content configs, each as either a carousel group with its own nested
 * adapter or a single product cell. `setItems` swaps in a new list and redraws every row, and
 * `getItemViewType` picks the layout from each entry's content type. Click listeners are attached
 * once, when a view holder is created, and read their data from view tags at click time. The
 * product overlay's tag is its holder, whose `item` is reset on every bind, and the group's "all"
 * button is tagged with its config during bind. All clicks go to the optional `listener`,
 * including clicks inside nested groups.
 */
package com.dalsadex.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.v5.CatalogContentConfig
import com.dalsadex.data.api.local.v5.CatalogContentType
import com.dalsadex.service.ImageService
import com.dalsadex.service.PricesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ProductCategoryGroupItemBinding
import com.dalsadex.ui.databinding.ProductCategoryItemBinding
import com.dalsadex.util.ProductViewHelper
import com.dalsadex.util.ViewHelper

/**
 * Lint is suppressed because `setItems` always refreshes the whole list rather than reporting
 * which rows changed.
 */
@SuppressLint("NotifyDataSetChanged")
class ProductCategoryAdapter(
    private val pricesService: PricesService,
    private val inflater: LayoutInflater,
    private val isCanNavigateAll: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<CatalogContentConfig> = listOf()
    /**
     * ConstraintLayout dimension ratio built once from the inflater's resources; a dimen value of
     * 1.5 would give "1:1.5".
     */
    private val previewRatio: String = "1:${ResourcesCompat.getFloat(inflater.context.resources, R.dimen.product_preview_height_ratio)}"

    var listener: ProductCategoryListener? = null

    fun setItems(items: List<CatalogContentConfig>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Null content or any type other than CAROUSEL falls through to the single product layout.
        return if (items[position].content?.type == CatalogContentType.CAROUSEL) VIEW_TYPE_PRODUCT_GROUP else VIEW_TYPE_PRODUCT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PRODUCT_GROUP -> onCreateProductGroupViewHolder(parent)
            VIEW_TYPE_PRODUCT -> onCreateProductViewHolder(parent)
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    private fun onCreateProductGroupViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ProductCategoryGroupItemBinding.inflate(inflater, parent, false)
        // The config is read from the tag at click time, so a recycled holder reports the config
        // it was last bound to.
        binding.productCategoryAll.setOnClickListener(this::onItemAllClick)
        return ProductGroupViewHolder(binding)
    }

    private fun onCreateProductViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ProductCategoryItemBinding.inflate(inflater, parent, false)
        val holder = ProductViewHolder(binding)

        val productCategoryView = binding.productCategoryView
        val layoutParams = productCategoryView.productCategoryItemPreview.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = previewRatio

        // The holder is stored as the tag so `onItemClick` can reach `holder.item`, which changes
        // on each bind.
        productCategoryView.productCategoryItemOverlay.tag = holder
        productCategoryView.productCategoryItemOverlay.setOnClickListener(this::onItemClick)

        return holder
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductGroupViewHolder) {
            onBindProductGroupViewHolder(holder, position)
        } else if (holder is ProductViewHolder) {
            onBindProductViewHolder(holder, position)
        }
    }

    private fun onBindProductGroupViewHolder(holder: ProductGroupViewHolder, position: Int) {
        val config = items[position]
        // This local `items` shadows the adapter's list and holds the carousel's child entries, or
        // an empty list when content is null.
        val items = config.content?.items ?: listOf()

        holder.binding.productCategoryTitle.text = config.title
        // The title is hidden only when it is null or empty and the group has at most one child.
        holder.binding.productCategoryTitle.visibility = if (config.title.isNullOrEmpty() && items.size <= 1)  View.GONE else View.VISIBLE

        holder.binding.productCategoryAll.tag = config
        // "All" needs both the constructor flag and more than one child, so a single-item group
        // never shows it.
        holder.binding.productCategoryAll.visibility = if (isCanNavigateAll && (items.size > 1))  View.VISIBLE else View.GONE

        val enabledCatalogContentConfigs = ProductViewHelper.getEnabledCatalogContentConfigs(items)
        // A fresh nested adapter is built on every bind, and it forwards child clicks to whatever
        // listener is set at click time.
        val adapter = ProductCategoryGroupAdapter(pricesService, inflater, enabledCatalogContentConfigs) { config, view ->
            listener?.onItemClick(config, view)
        }
        holder.binding.productCategoryGroup.adapter = adapter
    }

    private fun onBindProductViewHolder(holder: ProductViewHolder, position: Int) {
        val item = items[position]
        holder.item = item
        val cell = item.content?.cell

        val productCategoryView = holder.binding.productCategoryView
        ImageService.displayImage(cell?.preview?.url,  productCategoryView.productCategoryItemPreview, true)
        productCategoryView.productCategoryItemSticker.text = cell?.sticker
        productCategoryView.productCategoryItemSticker.visibility = if (cell?.sticker.isNullOrEmpty())  View.GONE else View.VISIBLE
        productCategoryView.productCategoryItemName.text = item.title
        // The metric dimensions are preferred, and the subtitle is shown only when they are
        // absent.
        productCategoryView.productCategoryItemShortInfo.text = cell?.dimensions?.metric ?: item.subTitle
        productCategoryView.productCategoryItemQuantityUnit.text = cell?.price?.label
        // INVISIBLE keeps the label's space in the layout, unlike the sticker, which uses GONE.
        productCategoryView.productCategoryItemQuantityUnit.visibility = if (cell?.price?.label.isNullOrEmpty())  View.INVISIBLE else View.VISIBLE
        // The price is looked up in the adjusted-price map by the service's current currency; a
        // missing map or entry passes null to the formatter.
        productCategoryView.productCategoryItemPrice.text = ViewHelper.getDisplayPrice(pricesService.currency, cell?.price?.adjustedPrice?.get(pricesService.currency))
        // Visibility checks only that the map exists, not that it holds the current currency.
        productCategoryView.productCategoryItemPrice.visibility = if (cell?.price?.adjustedPrice == null)  View.INVISIBLE else View.VISIBLE
    }

    private fun onItemClick(view: View) {
        val holder = view.tag as ProductViewHolder
        // The click is dropped when the holder has not been bound yet and `item` is still null.
        listener?.onItemClick(holder.item ?: return, holder.binding.productCategoryView.productCategoryItemPreview)
    }

    private fun onItemAllClick(view: View) {
        // This cast relies on bind having set the config as the tag.
        val config = view.tag as CatalogContentConfig
        listener?.onItemAllClick(config)
    }

    private class ProductViewHolder(
        val binding: ProductCategoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        var item: CatalogContentConfig? = null
    }

    private class ProductGroupViewHolder(
        val binding: ProductCategoryGroupItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Callbacks for a product tap, with the preview view passed along, and for a group's "all"
     * button.
     */
    interface ProductCategoryListener {
        fun onItemClick(config: CatalogContentConfig, previewView: View)

        fun onItemAllClick(config: CatalogContentConfig)
    }

    companion object {
        const val VIEW_TYPE_PRODUCT_GROUP = 1
        private const val VIEW_TYPE_PRODUCT = 2
    }
}
