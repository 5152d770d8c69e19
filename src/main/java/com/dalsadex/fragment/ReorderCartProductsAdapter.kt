/*
 * Shows each reorder cart item as one row with its preview, texts, quantity and checkbox, and
 * passes taps back to the caller's lambdas: by adapter position for select, add and remove, and by
 * item for details. The adapter keeps no selection or quantity state of its own. It only reads
 * `isSelected` and `reorderQuantity` from `products`, so the caller changes those values and
 * rebinds the row to show the result.
 */
package com.dalsadex.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dalsadex.load
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.ui.databinding.ReorderCartProductItemBinding
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ProductViewHelper
import com.dalsadex.util.getMyOrdersProductDescription
import com.dalsadex.util.getMyOrdersProductOptions
import com.dalsadex.util.getMyOrdersVariantSku
import androidx.recyclerview.widget.RecyclerView

internal class ReorderCartProductsAdapter(
    private val productConfig: ProductConfig,
    val products: List<ReorderCartProductItem>,
    private val defaultThumb: String?,
    private val selectProductListener: (position: Int) -> Unit,
    private val addProductListener: (position: Int) -> Unit,
    private val removeProductListener: (position: Int) -> Unit,
    private val detailsProductListener: (product: ReorderCartProductItem) -> Unit
) :
    RecyclerView.Adapter<ReorderCartProductsAdapter.ViewHolder>() {

    class ViewHolder(
        val binding: ReorderCartProductItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ReorderCartProductItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int =
        products.size

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val cartItem = products[position]
        // This one variant SKU decides two things below: whether the box collection message shows,
        // and whether the quantity block is visible.
        val cartVariantSku = getMyOrdersVariantSku(cartItem.product.apiSku)

        // A null preview falls back to `defaultThumb`.
        holder.binding.cartEditItemPreview.load(cartItem.product.preview ?: defaultThumb)
        holder.binding.cartEditItemDetails.isInvisible = cartItem.product.thumbs.isEmpty()
        // With no thumbs, the listener is set to null rather than left alone, so a recycled row
        // does not keep the previous item's details click.
        holder.binding.cartEditItemEdit.setOnClickListener(
            if (cartItem.product.thumbs.isNotEmpty()) View.OnClickListener {
                detailsProductListener.invoke(cartItem)
            } else null
        )
        holder.binding.cartEditItemTitle.text = ProductViewHelper.getDisplayProductName(productConfig)
        holder.binding.cartEditItemDescription.text = getMyOrdersProductDescription(cartItem.product)
        holder.binding.cartEditItemOptions.text = getMyOrdersProductOptions(cartItem.product)

        holder.binding.cartEditItemBoxCollectionMessage.isVisible =
            ProductHelper.isBoxProduct(cartVariantSku)

        // The lambdas capture `position` as it was at bind time. The caller reads that index in
        // `products`.
        holder.binding.cartEditItemAdd.setOnClickListener {
            addProductListener.invoke(position)
        }
        holder.binding.cartEditItemRemove.setOnClickListener {
            removeProductListener.invoke(position)
        }

        val isCountEnabled = ProductEditHelper.isCartQuantityChangeable(cartVariantSku)
        holder.binding.cartEditItemCountContent.isInvisible = !isCountEnabled
        holder.binding.cartEditItemCount.text = cartItem.reorderQuantity.toString()

        holder.binding.cartEditItemCount.isEnabled = cartItem.isSelected
        // Remove is disabled at quantity 1, so this button cannot take the count below 1. For
        // example, a selected item with quantity 2 has Remove enabled, and with quantity 1 it is
        // disabled. Unselected items have all count controls disabled.
        holder.binding.cartEditItemRemove.isEnabled = cartItem.reorderQuantity > 1 && cartItem.isSelected
        holder.binding.cartEditItemAdd.isEnabled = cartItem.isSelected

        // The old listener is cleared before `isChecked` is set. Otherwise the programmatic check
        // on a recycled row would fire `selectProductListener` for this position.
        holder.binding.cartEditItemCheckbox.setOnCheckedChangeListener(null)
        holder.binding.cartEditItemCheckbox.isChecked = cartItem.isSelected
        holder.binding.cartEditItemCheckbox.setOnCheckedChangeListener { _, _ ->
            selectProductListener.invoke(position)
        }
    }

}
