/*
 * Keeps the cart rows shown by subclassed adapters and tracks which products are being updated and
 * which one has an edit requested. Each change triggers a RecyclerView refresh. Subclasses bind
 * the rows and call isProductUpdating to decide whether a row appears busy.
 */
package com.dalsadex.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.domain.CartProductBunch

abstract class BaseCartAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    /**
     * The setter is private so that every list change goes through setItems, which also refreshes
     * the view.
     */
    var items: List<CartProductBunch> = listOf()
        private set

    @Synchronized
    open fun setItems(items: List<CartProductBunch>) {
        this.items = items
        notifyDataSetChanged()
    }

    private var updatingProductIds: Set<Long> = setOf()
    private var requestEditProductId: Long? = null

    /**
     * Matches on the main product's uniqueId, not its numeric id, and notifies every matching
     * position.
     */
    fun notifyItemsChanged(productsUIds: List<String>) {
        items.forEachIndexed { i, item ->
            if (productsUIds.contains(item.bunch.mainProduct.uniqueId)) notifyItemChanged(i)
        }
    }

    @Synchronized
    fun setUpdatingProducts(productIds: Set<Long>) {
        updatingProductIds = productIds
        notifyDataSetChanged()
    }

    @Synchronized
    fun setRequestEditProduct(requestEditProductId: Long?) {
        val previousId = this.requestEditProductId
        this.requestEditProductId = requestEditProductId
        // When the previous id was null, or the same id is set again, only the matching row is
        // refreshed. For example, going from null to 7 notifies the first row whose main product
        // id is 7. If no row matches, nothing is notified.
        if (requestEditProductId == null || (previousId != null && previousId != requestEditProductId)) {
            // Clearing or switching the request refreshes everything, because the previously
            // requested row's position is not tracked.
            notifyDataSetChanged()
        } else items.forEachIndexed() { i, item ->
            if (item.bunch.mainProduct.id == requestEditProductId) {
                notifyItemChanged(i)
                return
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    protected fun isProductUpdating(item: CartProductBunch): Boolean {
        val id = item.bunch.mainProduct.id
        // Either condition marks the row busy, so a product with an edit request shows as updating
        // even when its id is not in the updating set.
        return updatingProductIds.contains(id) || requestEditProductId != null && requestEditProductId == id
    }
}
