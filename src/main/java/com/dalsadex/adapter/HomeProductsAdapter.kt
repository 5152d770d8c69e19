/*
 * Extends BaseHomeProductsAdapter for the home product grid by supplying its preview ratios and a
 * card layout that carries a subtitle line. It builds each row's sub-products adapter with preview
 * sizes derived from the base class's contentWidth. On bind it defers to the base binding first,
 * then clears the card background and shows or hides the subtitle.
 */
package com.dalsadex.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fnac.photoapp.R
import com.dalsadex.data.api.local.v5.CatalogContentConfig
import kotlin.math.roundToInt

class HomeProductsAdapter(
    inflater: LayoutInflater,
    listener: (CatalogContentConfig, View?) -> Unit,
    warmZoneListener: HomeWarmZoneAdapter.WarmZoneListener
) : BaseHomeProductsAdapter(
    inflater,
    listener,
    warmZoneListener,
    WARMZONE_ITEM_PREVIEW_RATIO
) {

    /**
     * True when the grid resource asks for more than one column; onBindProductViewHolder then
     * keeps the subtitle visible even when it is empty.
     */
    private val isMultiColumn = inflater.context.resources
        .getInteger(R.integer.common_grid_columns_count) > 1

    override fun getProductNormalPreviewRatio() = PRODUCT_ITEM_NORMAL_PREVIEW_RATIO

    override fun createSubProductsAdapter(position: Int): BaseHomeSubProductsAdapter {
        // Preview height and width are fixed fractions of contentWidth, passed in that order. For
        // example, a contentWidth of 1000 gives a height of 837 and a width of 615.
        return BaseHomeSubProductsAdapter(
            (contentWidth * PRODUCT_PREVIEW_HEIGHT_RATIO).roundToInt(),
            (contentWidth * PRODUCT_PREVIEW_WIDTH_RATIO).roundToInt(),
            getItem(position),
            listener
        )
    }

    override fun onBindProductViewHolder(item: CatalogContentConfig, holder: BaseHomeProductsAdapter.ProductViewHolder) {
        super.onBindProductViewHolder(item, holder)

        holder.contentView.setBackgroundColor(Color.TRANSPARENT)
        (holder as? HomeProductsAdapter.ProductViewHolder)?.subTitleView?.let {
            it.text = item.subTitle
            // The subtitle is hidden only in a single-column layout with a null or empty subtitle.
            it.visibility = if (isMultiColumn || !item.subTitle.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun createProductViewHolder(parent: ViewGroup): BriefProductViewHolder {
        return ProductViewHolder(inflater.inflate(R.layout.home_main_item, parent, false))
    }

    private class ProductViewHolder(view: View) : BaseHomeProductsAdapter.ProductViewHolder(view) {

        /**
         * The non-null assertion throws when the inflated layout has no home_item_subtitle view.
         */
        val subTitleView: TextView = view.findViewById<TextView>(R.id.home_item_subtitle)!!
    }

    companion object {

        private const val PRODUCT_ITEM_NORMAL_PREVIEW_RATIO = 0.8367347f
        private const val PRODUCT_PREVIEW_HEIGHT_RATIO = PRODUCT_ITEM_NORMAL_PREVIEW_RATIO
        private const val PRODUCT_PREVIEW_WIDTH_RATIO = 0.61516035f
        private const val WARMZONE_ITEM_PREVIEW_RATIO = 0.3586006f
    }
}
