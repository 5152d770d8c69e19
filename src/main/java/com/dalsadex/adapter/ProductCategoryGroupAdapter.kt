/*
 * Shows a list of catalog entries as cards, each with a preview image, an optional sticker, a
 * title, a metric dimension or subtitle, and a price. Ratios and the column count are read from
 * resources once, at construction, and then used in every bind to size the preview. Each holder
 * keeps the entry it was last bound to. A click on the card overlay passes that entry and its
 * preview ImageView to the listener. When an entry has no price of its own, the card shows the
 * lowest price among its sub-items in the current currency.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.v5.CatalogContentConfig
import com.dalsadex.service.ImageService
import com.dalsadex.service.PricesService
import com.dalsadex.setLayoutParams
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ProductCategoryGroupSubitemBinding
import com.dalsadex.util.ViewHelper
import kotlin.math.roundToInt

class ProductCategoryGroupAdapter(
    private val pricesService: PricesService,
    private val inflater: LayoutInflater,
    private val items: List<CatalogContentConfig>,
    private val listener: (CatalogContentConfig, ImageView) -> Unit
) : RecyclerView.Adapter<ProductCategoryGroupAdapter.ViewHolder>() {

    /**
     * Built as a ConstraintLayout width:height ratio string, so a resource value of 1.5 gives
     * "1:1.5", a preview one and a half times taller than it is wide.
     */
    private val multiPreviewRatio =
        "1:${ResourcesCompat.getFloat(inflater.context.resources, R.dimen.group_product_preview_height_ratio)}"
    private val multiItemWidth =
        (inflater.context.resources.displayMetrics.widthPixels * ResourcesCompat.getFloat(inflater.context.resources, R.dimen.group_product_width_ratio)).roundToInt()

    private val previewRatio =
        "1:${ResourcesCompat.getFloat(inflater.context.resources, R.dimen.product_preview_height_ratio)}"
    /**
     * A value of 1 switches onBindViewHolder to the group ratio, or to full width when there is
     * only one item.
     */
    private val columnsCount = inflater.context.resources.getInteger(R.integer.common_grid_columns_count)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ProductCategoryGroupSubitemBinding.inflate(inflater, parent, false)

        val vh = ViewHolder(binding)

        // The holder is stored in the overlay's tag so that the one shared click handler can find
        // the bound item. The listener is set once per holder, not on every bind.
        binding.productCategoryView.productCategoryItemOverlay.tag = vh
        binding.productCategoryView.productCategoryItemOverlay.setOnClickListener(::onItemClick)

        return vh
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val p = items[position]

        holder.item = p

        val content = p.content
        val cell = content?.cell
        val sCatalogItemView = holder.binding.productCategoryView

        // The ratio is chosen again on every bind, so a recycled holder never keeps the ratio from
        // an earlier bind.
        var aspectRatio = if (columnsCount == 1) {
            multiPreviewRatio
        } else {
            previewRatio
        }

        // A lone card in a single-column grid spans the parent and uses the ordinary product ratio
        // instead of the group ratio.
        if (itemCount == 1 && columnsCount == 1) {
            holder.binding.root.setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT)

            aspectRatio = previewRatio
        }

        val previewCardParams = sCatalogItemView.productCategoryItemPreview.layoutParams as ConstraintLayout.LayoutParams
        previewCardParams.dimensionRatio = aspectRatio
        sCatalogItemView.productCategoryItemPreview.requestLayout()

        ImageService.displayImage(
            cell?.preview?.url,
            sCatalogItemView.productCategoryItemPreview,
            true
        )

        sCatalogItemView.productCategoryItemSticker.text = cell?.sticker
        sCatalogItemView.productCategoryItemSticker.visibility =
            if (!cell?.sticker.isNullOrEmpty()) View.VISIBLE else View.GONE

        sCatalogItemView.productCategoryItemName.text = p.title
        sCatalogItemView.productCategoryItemShortInfo.text = cell?.dimensions?.metric ?: p.subTitle

        var price = cell?.price

        // For sub-prices of 12, 9 and 15, the first becomes the price because nothing is set yet,
        // 9 replaces it, and 15 is ignored. Sub-items with no price, or no value in the current
        // currency, are skipped. If none qualify, the price stays null.
        if (price == null) {
            //need to find a min price through all subitems
            for (sp in p.content?.items.orEmpty()) {
                val subPrice = sp.content?.cell?.price ?: continue
                val subPriceValue = subPrice.adjustedPrice.get(pricesService.currency) ?: continue
                val minimalPrice = price?.adjustedPrice?.get(pricesService.currency)

                if (minimalPrice == null || minimalPrice > subPriceValue) {
                    price = subPrice
                }
            }
        }

        // Label and price use INVISIBLE rather than GONE, so the card keeps its space when they
        // are missing.
        sCatalogItemView.productCategoryItemQuantityUnit.text = price?.label
        sCatalogItemView.productCategoryItemQuantityUnit.visibility =
            if (!price?.label.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE

        val value = pricesService.currency.let {
            price?.adjustedPrice?.get(it)
        }

        sCatalogItemView.productCategoryItemPrice.text = ViewHelper.getDisplayPrice(pricesService.currency, value)
        sCatalogItemView.productCategoryItemPrice.visibility =
            if (price?.adjustedPrice != null) View.VISIBLE else View.INVISIBLE
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Nothing is reported if the holder has not been bound yet, because its item is still null.
     */
    private fun onItemClick(v: View) {
        val vh = v.tag as ViewHolder

        listener.invoke(vh.item ?: return, vh.binding.productCategoryView.productCategoryItemPreview)
    }

    class ViewHolder(val binding: ProductCategoryGroupSubitemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set in onBindViewHolder and read back by onItemClick through the overlay tag.
         */
        internal var item: CatalogContentConfig? = null
    }
}
