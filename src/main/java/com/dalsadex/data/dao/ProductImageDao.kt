/*
 * Room queries on the product_image rows of one product, matched by product_id.
 */
package com.dalsadex.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.dalsadex.data.model.ProductImage

@Dao
interface ProductImageDao : BaseDao<ProductImage> {

    /**
     * Removes every image of the product; when no row matches, nothing changes.
     */
    @Query("DELETE FROM `product_image` WHERE `product_id` = :productId")
    fun deleteByProduct(productId: Long)

    @Query("SELECT * FROM `product_image` WHERE `product_id` = :productId")
    fun loadByProduct(productId: Long): List<ProductImage>
}
