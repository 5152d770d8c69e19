/*
 * Lists the kiosk cart for editing, with one row per CartProductBunch followed by a single footer
 * row. Product rows hide the upsell and quantity controls when they are created and show only
 * trash and edit actions. Each bind stores the bunch in those buttons' tags, so the click handlers
 * forward the current bunch to CartEditListener. Binding fills in the name, style, price and
 * options, marks rows whose product files fail the check, and shows a preloader while the bunch is
 * updating.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.domain.CartProductBunch
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.service.PricesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.CartEditItemBinding
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductViewHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.displayProductCartThumb

class KioskCartEditAdapter(
    private val pricesService: PricesService,
    private val patternColorConfigService: PatternColorConfigService,
    private val listener: CartEditListener
) : BaseCartAdapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // The extra slot is the footer, so an empty cart still has one row.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with three items, positions 0 to 2 are products and position 3 is the
        // footer.
        return if (position < items.size) VIEW_TYPE_PRODUCT else VIEW_TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the product type produces a footer.
        return if (viewType == VIEW_TYPE_PRODUCT) onCreateProductViewHolder(parent)
        else onCreateFooterViewHolder(parent)
    }

    private fun onCreateProductViewHolder(group: ViewGroup): RecyclerView.ViewHolder {
        val binding = CartEditItemBinding.inflate(LayoutInflater.from(group.context), group, false)

        // These controls are hidden once per holder, and binding never shows them again.
        binding.cartEditItemUpsellCard.visibility = View.GONE
        binding.cartEditItemRemove.visibility = View.GONE
        binding.cartEditItemAdd.visibility = View.GONE
        binding.cartEditItemMore.visibility = View.GONE

        binding.cartEditItemTrash.visibility = View.VISIBLE
        binding.cartEditItemTrash.setOnClickListener(this::onDeleteClick)

        binding.cartEditItemEdit.setOnClickListener(this::onEditClick)

        return ProductViewHolder(binding)
    }

    private fun onCreateFooterViewHolder(group: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(group.context)
            .inflate(R.layout.kiosk_cart_edit_footer, group, false)

        return DividerViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer row has no data to bind.
        if (holder !is ProductViewHolder) {
            return
        }

        val bunch = items[position]

        holder.binding.run {
            // Tags are reset on every bind, so onEditClick and onDeleteClick read the bunch now
            // shown in that row.
            cartEditItemEdit.tag = bunch
            cartEditItemTrash.tag = bunch
            cartEditItemType.text = ProductViewHelper.getDisplayProductName(bunch.bunch)
            cartEditItemSize.text = ProductViewHelper.getDisplayStyleInfo(
                bunch.bunch.mainProduct.variantSku,
                bunch.bunch.countInfo.innerCount
            )

            cartEditItemPrice.text = ViewHelper.getDisplayPrice(
                pricesService.currency,
                bunch.price.bunchPrice
            )
            cartEditItemOptions.text = ProductViewHelper.getDisplayOptionsInfo(
                cartEditItemOptions.context,
                bunch.bunch
            )

            // Rows whose product files fail the check show the error view and a preview dimmed to
            // 30% opacity.
            val isValid = ProductEditHelper.checkProductsFiles(
                checkFiles = true,
                products = bunch.bunch.products
            )
            cartEditItemError.visibility = if (!isValid) View.VISIBLE else View.GONE
            cartEditItemPreview.alpha = if (isValid) 1F else 0.3F
            displayProductCartThumb(patternColorConfigService,
                bunch.bunch,
                cartEditItemPreview, false
            )
            // isProductUpdating from the base class decides whether the row shows its loading
            // indicator.
            cartEditItemPreloader.preloader.visibility =
                if (isProductUpdating(bunch)) View.VISIBLE else View.GONE
        }
    }

    private fun onEditClick(view: View) {
        // The cast relies on onBindViewHolder having stored a CartProductBunch in this view's tag.
        val bunch = view.tag as CartProductBunch
        listener.onItemEditClick(bunch)
    }

    private fun onDeleteClick(view: View) {
        val bunch = view.tag as CartProductBunch
        listener.onItemRemoveClick(bunch)
    }

    private class ProductViewHolder(val binding: CartEditItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {

        private const val VIEW_TYPE_PRODUCT = 0
        private const val VIEW_TYPE_FOOTER = 1
    }
}
