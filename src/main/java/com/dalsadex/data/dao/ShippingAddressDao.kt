/*
 * Room access to saved shipping addresses, with its writes inherited from BaseDao.
 */
package com.dalsadex.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.dalsadex.data.model.ShippingAddress

/**
 * The create, update and delete methods come from BaseDao; only the ordered read is declared here.
 */
@Dao
interface ShippingAddressDao : BaseDao<ShippingAddress> {

    /**
     * Oldest address first.
     */
    @Query("SELECT * FROM `shipping_address` ORDER BY `create_date`")
    fun loadAllOrdered(): List<ShippingAddress>
}
