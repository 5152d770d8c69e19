package com.dalsadex.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dalsadex.data.dao.ProductDao
import com.dalsadex.data.dao.ProductImageDao
import com.dalsadex.data.dao.ShippingAddressDao
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductImage
import com.dalsadex.data.model.ShippingAddress

/**
 * The local database of the cart and project products, their selected pictures and the shipping
 * addresses. Older versions are brought up to date by the migrations StorageConfigModule adds.
 */
@Database(entities = [Product::class, ProductImage::class, ShippingAddress::class], version = LocalDatabase.VERSION)
abstract class LocalDatabase : RoomDatabase() {

    abstract val productDao: ProductDao

    abstract val productImageDao: ProductImageDao

    abstract val shippingAddressDao: ShippingAddressDao

    companion object {
        const val VERSION = 9
    }
}
