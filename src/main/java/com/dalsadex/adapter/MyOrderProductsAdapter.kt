/*
 * Shows the products of one order bunch as a list, each row with image, name, description,
 * quantity and optional details and reorder controls. Setting orderItem replaces the product list
 * and redraws every row. Binding reads both the bunch and the row's product. Clicks go to an
 * optional listener with the bunch and the row position; without a listener, the details and
 * reorder controls are not shown.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.PlacedOrderProductItem
import com.dalsadex.data.domain.MyOrderBunch
import com.dalsadex.load
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.MyOrderProductItemBinding
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.getMyOrdersProductDescription
import com.dalsadex.util.getMyOrdersProductOptions
import com.dalsadex.util.getMyOrdersVariantSku

class MyOrderProductsAdapter(private val listener: MyOrderProductsListener?=null) : RecyclerView.Adapter<MyOrderProductsAdapter.ProductViewHolder>() {

    /**
     * A null bunch, or one without products, leaves an empty list, so getItemCount returns zero.
     */
    var orderItem: MyOrderBunch? = null
        set(value) {
            field = value
            items = value?.productInfo?.products ?: emptyList()
            notifyDataSetChanged()
        }

    private var items: List<PlacedOrderProductItem> = emptyList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductViewHolder(
        MyOrderProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Rows exist only after orderItem was set to a bunch with products, so it is non-null
        // whenever a row is bound.
        val order = orderItem!!
        val item = items[position]
        val orderInfo = order.productInfo
        val reorderInfo = order.config
        val sku = getMyOrdersVariantSku(item.apiSku)
        with(holder.binding){
            myOrderProductItemPreview.load(item.preview ?: orderInfo.defaultThumb)
            // Holders are reused, so both branches set the end drawable; otherwise a recycled row
            // could keep a stale subscription icon.
            if (item.isSubscription){
                myOrderProductItemName.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(holder.itemView.context, R.drawable.ic_navigation_subscription), null)
            }else{
                myOrderProductItemName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            myOrderProductItemName.text = item.name
            myOrderProductItemDescription.text = listOfNotNull(getMyOrdersProductDescription(item), getMyOrdersProductOptions(item)).joinToString()
            // The quantity line is hidden for products that ProductHelper treats as bunch-view.
            myOrderProductItemQuantity.visibility = if (!ProductHelper.isBunchViewProduct(sku)) View.VISIBLE else View.GONE
            myOrderProductItemQuantity.text = "${holder.itemView.context.getString(R.string.quantity)}: ${item.quantity}"
            //details
            myOrderProductItemDetails.visibility = if (listener != null && item.thumbs.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            myOrderProductItemEdit.setOnClickListener(if (listener != null && item.thumbs.isNotEmpty()) View.OnClickListener {
                // The position is captured at bind time and passed with the whole bunch.
                listener.onItemDetailsClick(order, position)
            } else null)
            //reorder
            val reorder = listener != null
                    && orderInfo.reorder
                    && item.reorder
                    && RemoteConfigService.isReorderActive()
            val isCanceled = orderInfo.order.status == "cancelled"
            myOrderProductItemReorder.setOnClickListener {
                listener?.onItemReorderClick(order, position)
            }
            // The button can be visible yet disabled, for example on a cancelled order or while
            // config is still null.
            myOrderProductItemReorder.isEnabled = reorderInfo != null && !isCanceled
            myOrderProductItemReorder.visibility = if (reorder)  View.VISIBLE else View.GONE
            // The preloader shows only when reorder is hidden, config is missing and the product
            // is not a subscription.
            val showPreloader = !reorder && reorderInfo == null && !ProductHelper.isSubscription(sku)
            myOrderProductItemPreloader.visibility = if (showPreloader) View.VISIBLE else View.GONE
        }
    }

    inner class ProductViewHolder(val binding: MyOrderProductItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface MyOrderProductsListener {
        fun onItemDetailsClick(item: MyOrderBunch, itemPosition: Int)
        fun onItemReorderClick(item: MyOrderBunch, itemPosition: Int)
    }
}
