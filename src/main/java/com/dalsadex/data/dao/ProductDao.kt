/*
 * Room queries on the product table. A row with a null parent_id is a root, and any other row
 * points to its group through parent_id.
 */
package com.dalsadex.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.dalsadex.data.model.Product

@Dao
interface ProductDao : BaseDao<Product> {

    /**
     * Deletes the product and its sub-products.
     */
    @Query("DELETE FROM `product` WHERE `id` = :id OR `parent_id` = :id")
    fun delete(id: Long)

    /**
     * Returns only roots, oldest create_at first.
     */
    @Query("SELECT * FROM `product` WHERE `parent_id` IS NULL ORDER BY `create_at`")
    fun loadAllRootProducts(): List<Product>

    /**
     * Returns the children of one group, ordered by group_order_index.
     */
    @Query("SELECT * FROM `product` WHERE `parent_id` = :groupId ORDER BY `group_order_index`")
    fun loadGroupProducts(groupId: Long): List<Product>

    /**
     * Returns an empty list when no row has this id.
     */
    @Query("SELECT * FROM `product` WHERE `id` = :id")
    fun load(id: Long): List<Product>
}
