/*
 * Tracks one product edit session. It holds an ordered list of items, an optional group item that
 * is kept outside that list, and the removed items that are still worth keeping. Every item
 * created here takes its editId from one shared IdGenerator. Each non-cover item holds the
 * session's sku and originalSku objects by reference, so updateSku, or the first product loaded,
 * changes them for all such items at once. Extra info is filled from a group product whenever one
 * is set, and otherwise from the first product added. onBeforeSave stamps the save time and
 * records whether a user, rather than an autosave, saved.
 */
package com.dalsadex.data.domain

import android.os.Bundle
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductSku
import com.dalsadex.util.IdGenerator
import com.dalsadex.util.ProductHelper

class ProductEditInfo(sku: ProductSku, val id: Long) {

    private val idGenerator = IdGenerator()
    
    var groupItem: ProductEditItem? = null
        private set

    private var itemsList = mutableListOf<ProductEditItem>()

    private val deletedItemsList = mutableListOf<ProductEditItem>()

    /**
     * createItem hands this clone to items, not the caller's SKU. updateSku and
     * createItem(product) change it through set() rather than replacing it, because items share
     * this same object.
     */
    private val sku = sku.clone()

    private val originalSku = ProductSku()

    /**
     * Cleared by updateSku or by the first non-cover product given to createItem. After that,
     * later products no longer overwrite the session SKUs.
     */
    private var isSkuInitRequired = true


    val extraInfo = ProductEditExtraInfo()

    private var isExtraInfoInitRequired = true

    var selectedItems = listOf<GalleryPicture>()

    var isSavedByUser = false
        private set

    var saveTimestamp: Long = 0
        private set

    private var savedState: Bundle? = null

    fun getSavedState(): Bundle? {
        return savedState
    }

    fun setSavedState(savedState: Bundle) {
        this.savedState = savedState
    }
    
    val variantSku: String
        get() = sku.variantSku

    /**
     * Returns the live list, so changes made through it skip deletion tracking. Setting a list
     * passes each editId to fixIdOverlap before new items draw ids from the same generator.
     */
    var items: List<ProductEditItem>
        get() = itemsList
        set(items) {
            // The list is copied, so later changes to the caller's list don't reach this one.
            // Restored items are also marked as not deleted.
            this.itemsList = items.toMutableList()
            for (item in items) {
                item.isDeleted = false
                idGenerator.fixIdOverlap(item.editId)
            }
        }

    var deletedItems: List<ProductEditItem>
        get() = deletedItemsList
        set(items) {
            // Each item goes through addDeletedItem, so items that are neither edited nor tied to
            // a product are flagged deleted but left out of the list.
            deletedItemsList.clear()
            for (item in items) {
                addDeletedItem(item)
            }
        }

    val count: Int get() = items.size

    /**
     * Once a manual save happens, isSavedByUser stays true; autosaves only refresh the timestamp.
     */
    fun onBeforeSave(isAutoSave: Boolean) {
        if (!isAutoSave) {
            isSavedByUser = true
        }
        saveTimestamp = System.currentTimeMillis()
    }


    fun updateSku(sku: ProductSku, originalSku: ProductSku) {
        // Marks the SKU as initialised, so a later createItem(product) won't overwrite these
        // values.
        isSkuInitRequired = false
        this.sku.set(sku)
        this.originalSku.set(originalSku)
    }

    /**
     * toIndex counts positions after the removal. For example, moving index 0 to 2 in [A,B,C]
     * gives [B,C,A].
     */
    fun moveItem(fromIndex: Int, toIndex: Int) {
        val item = itemsList.removeAt(fromIndex)
        itemsList.add(toIndex, item)
    }

    fun swapItems(firstIndex: Int, secondIndex: Int): Boolean {
        // Returns false and changes nothing when both indices are equal. Out-of-range indices
        // throw from the list.
        if (firstIndex == secondIndex) {
            return false
        }
        val firstItem = itemsList.get(firstIndex)
        val secondItem = itemsList.get(secondIndex)

        itemsList.set(firstIndex, secondItem)
        itemsList.set(secondIndex, firstItem)
        return true
    }

    fun getItem(position: Int): ProductEditItem {
        return items.get(position)
    }

    fun getItemById(editId: Long): ProductEditItem? {
        for (item in items) {
            if (item.editId == editId) {
                return item
            }
        }
        return null
    }

    fun getItemPosition(editId: Long): Int {
        // Linear search by editId; returns -1 when no item matches.
        for (i in 0 until itemsList.size) {
            val item = items[i]
            if (item.editId == editId) {
                return i
            }
        }
        return -1
    }

    fun setGroupItem(): ProductEditItem {
        // The cast picks the ImageSource overload, since a bare null would be ambiguous with
        // createItem(Product). The group item gets the session SKUs but isn't added to items.
        val groupItem = createItem(null as ImageSource?)
        this.groupItem = groupItem
        return groupItem
    }

    fun setGroupItem(product: Product): ProductEditItem {
        val groupItem = createItem(product)
        this.groupItem = groupItem
        // Unlike addItem(product), this always refills extra info, replacing values from any
        // earlier product.
        initExtraInfo(product)
        return groupItem
    }

    fun deleteGroupItem() {
        groupItem = null
    }


    fun createItem(source: ImageSource? = null): ProductEditItem {
        return ProductEditItem(id, idGenerator.getNextId(), sku, originalSku, source)
    }

    fun createCoverItem(variantSku: String, source: ImageSource? = null): ProductEditItem {
        // A cover item gets its own SKU holding only the variant, plus a new empty original SKU,
        // so it doesn't share the session SKUs.
        return ProductEditItem(id, idGenerator.getNextId(), ProductSku(
                variantSku = variantSku), ProductSku() , source)
    }

    private fun createItem(product: Product): ProductEditItem {
        val productSku: ProductSku
        val productOriginalSku: ProductSku

        // Cover products keep copies of their own SKUs. Other products share the session SKU
        // objects, which are seeded from the first such product unless updateSku ran first.
        if (ProductHelper.isProductCover(product.variantSku)) {
            productSku = product.sku.clone()
            productOriginalSku = product.originalSku.clone()
        }
        else {
            if (isSkuInitRequired) {
                isSkuInitRequired = false
                sku.set(product.sku)
                originalSku.set(product.originalSku)
            }
            productSku = sku
            productOriginalSku = originalSku
        }
        return ProductEditItem(id, idGenerator.getNextId(), product, productSku, productOriginalSku)
    }

    fun addCoverItem(sku: String, source: ImageSource? = null): ProductEditItem {
        return addCoverItem(-1, sku, source)
    }

    fun addCoverItem(position: Int, sku: String, source: ImageSource? = null): ProductEditItem {
        return addItem(position, createCoverItem(sku, source));
    }

    fun addItem(source: ImageSource? = null): ProductEditItem {
        return addItem(-1, source)
    }

    fun addItem(position: Int, source: ImageSource? = null): ProductEditItem {
        return addItem(position, createItem(source))
    }

    fun addItem(product: Product): ProductEditItem {
        val item = createItem(product)
        addItem(-1, item)
        // Only the first product added fills extra info, unless a group product has already done
        // so.
        if (isExtraInfoInitRequired) {
            initExtraInfo(product)
        }
        return item
    }

    // position -1 appends the item to the end
    private fun addItem(position: Int, item: ProductEditItem): ProductEditItem {
        if (position != -1) {
            itemsList.add(position, item)
        }
        else {
            itemsList.add(item)
        }
        return item
    }

    fun deleteItem(item: ProductEditItem): ProductEditItem? {
        return deleteItem(item.editId)
    }

    fun deleteItem(editId: Long): ProductEditItem? {
        val position = getItemPosition(editId)
        return if (position != -1) deleteItem(position) else null
    }

    fun deleteItem(position: Int): ProductEditItem {
        // Throws on an invalid position; deleteItem(editId) returns null instead.
        val item = itemsList.removeAt(position)
        addDeletedItem(item)
        return item
    }

    private fun addDeletedItem(item: ProductEditItem) {
        item.isDeleted = true
        if (item.isEdited || item.isProduct) { //add only items with product and/or saved changes
            deletedItemsList.add(item)
            // Kept deleted items also pass their ids to fixIdOverlap, just as restored live items
            // do.
            idGenerator.fixIdOverlap(item.editId)
        }
    }

    private fun initExtraInfo(product: Product) {
        // Paper type is taken from any product. Colors, orientation, title and message come only
        // from a group product; for any other product they keep their earlier values.
        isExtraInfoInitRequired = false
        extraInfo.paperType = product.paperType
        if (!product.isGroupProduct) {
            return
        }
        extraInfo.bgColor = product.bgColor
        extraInfo.frameColor = product.frameColor
        extraInfo.orientation = product.orientation

        extraInfo.title = product.title
        extraInfo.message = product.message
    }

    override fun toString(): String {
        return "ProductEditInfo(id=${id}, groupItem=${groupItem}, items=$items, deleted=${deletedItems.size}, count=$count)"
    }

}
