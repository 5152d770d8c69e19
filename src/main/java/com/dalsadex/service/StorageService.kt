/*
 * Persists cart products with their sub-products and images, plus shipping addresses, through the
 * local database's DAOs, and reads them back. Callers pass a block to launch, which runs it on one
 * background thread with a new DatabaseContext as receiver; that context exposes the private save,
 * delete and list methods. Because there is only one thread, submitted blocks run one after
 * another in submission order. Each operation catches its own exceptions, logs them and reports
 * them to errorTracker instead of rethrowing them.
 */
package com.dalsadex.service

import com.dalsadex.data.CartUpdateStorageContext
import com.dalsadex.data.LocalDatabase
import com.dalsadex.data.dao.BaseDao
import com.dalsadex.data.model.Identifiable
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductImage
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.util.Logger
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

class StorageService(private val database: LocalDatabase) {

    companion object {
        const val DATABASE_NAME = "app"
        const val LOG_TAG = "StorageService"
    }

    /**
     * A single dedicated thread backs this dispatcher, which serializes all database work
     * submitted through launch.
     */
    private val dispatcher = Executors
        .newSingleThreadExecutor()
        .asCoroutineDispatcher()

    /**
     * SupervisorJob keeps a block that throws from cancelling the scope and the blocks queued
     * after it.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Returns the Job at once while the block runs later on the database thread, so any results
     * must be used inside the block.
     */
    fun launch(block: DatabaseContext.() -> Unit) = scope.launch {
        DatabaseContext().block()
    }

    /**
     * Writes the root product first, then, for group products only, each sub-product and each
     * group image; an exception stops the remaining writes at that point.
     */
    private fun saveOrUpdate(product: Product) {
        try {
            createOrUpdate(database.productDao, product)
            if (product.isGroupProduct) {
                for (subProduct in product.subProducts) {
                    createOrUpdate(database.productDao, subProduct)
                }
                val groupProductImages = product.groupProductImages
                if (groupProductImages != null) {
                    for (groupProductImage in groupProductImages) {
                        createOrUpdate(database.productImageDao, groupProductImage)
                    }
                }
            }
        } catch (e: Exception) {
            // An id still at 0 means the root product never received a database id, so it and its
            // children get storage ids from propertiesService instead. If the root was created and
            // a later child write failed, no transient ids are assigned.
            if (product.id == 0L) {
                product.transientId = propertiesService.generateStorageId()
                if (product.isGroupProduct) {
                    for (subProduct in product.subProducts)
                        subProduct.transientId = propertiesService.generateStorageId()
                    val groupProductImages = product.groupProductImages
                    if (groupProductImages != null) {
                        for (groupProductImage in groupProductImages)
                            groupProductImage.transientId = propertiesService.generateStorageId()
                    }
                }
            }
            Logger.error(
                LOG_TAG,
                "Failed to save product [${product.variantSku}]",
                e
            )
            errorTracker.logError(e)
        }
    }

    private fun saveOrUpdate(address: ShippingAddress) {
        try {
            createOrUpdate(database.shippingAddressDao, address)
            Logger.debug(LOG_TAG, "save address [$address]")
        } catch (e: Exception) {
            if (address.id == 0L) address.transientId = propertiesService.generateStorageId()
            Logger.error(
                LOG_TAG,
                "Failed to save address [$address]",
                e
            )
            errorTracker.logError(e)
        }
    }

    private fun delete(product: Product) {
        // Only products that are not transient and carry a nonzero id reach the DAO; any other
        // product returns without touching the database.
        if (!product.isTransient && product.id != 0L) {
            try {
                database.productDao.delete(product)
                // Images keyed to the product id are removed after the product row, so if the row
                // delete throws, the images stay.
                database.productImageDao.deleteByProduct(product.id)
            } catch (e: Exception) {
                Logger.error(
                    LOG_TAG,
                    "Failed to delete product [${product.variantSku}]",
                    e
                )
                errorTracker.logError(e)
            }
        }
    }

    private fun delete(image: ProductImage) {
        if (!image.isTransient && image.id != 0L) {
            try {
                database.productImageDao.delete(image)
            } catch (e: Exception) {
                Logger.error(
                    LOG_TAG,
                    "Failed to delete product image [${image.source}]",
                    e
                )
                errorTracker.logError(e)
            }
        }
    }

    private fun delete(address: ShippingAddress) {
        if (!address.isTransient && address.id != 0L) {
            try {
                database.shippingAddressDao.delete(address)
            } catch (e: Exception) {
                Logger.error(
                    LOG_TAG,
                    "Failed to delete address [$address]",
                    e
                )
                errorTracker.logError(e)
            }
        }
    }

    private fun listShippingAddresses(): List<ShippingAddress> =
        try {
            database.shippingAddressDao.loadAllOrdered()
        } catch (e: Exception) {
            Logger.error(
                LOG_TAG,
                "Failed to read shipping addresses",
                e
            )
            errorTracker.logError(e)
            // A read failure is logged and sent to the error tracker, but it looks the same as
            // having no addresses.
            emptyList()
        }

    /**
     * Loads the root products, then runs one sub-product query and one image query per root. An
     * empty image list is stored as null, which matches the null check in saveOrUpdate.
     */
    private fun listProducts() =
        try {
            database.productDao.loadAllRootProducts().apply {
                forEach {
                    it.subProducts = database.productDao.loadGroupProducts(it.id)
                    it.groupProductImages = database.productImageDao.loadByProduct(it.id).ifEmpty { null }
                }
            }
        } catch (e: Exception) {
            // A failure on any root discards everything loaded so far, and the caller receives an
            // empty list.
            Logger.error(LOG_TAG, "Failed to restore products", e)
            errorTracker.logError(e)
            emptyList()
        }

    /**
     * A zero id or a transient flag sends the entity to create, and the returned id is written
     * back onto it so that later saves take the update path. For example, a new address with id 0
     * that is created as row 7 is updated as row 7 from then on.
     */
    private fun <T : Identifiable> createOrUpdate(dao: BaseDao<T>, identifiable: T) {
        if (identifiable.id == 0L || identifiable.isTransient) {
            identifiable.id = dao.create(identifiable)
        } else {
            dao.update(identifiable)
        }
    }

    /**
     * Products and images are handled through the CartUpdateStorageContext overrides; the address
     * and list methods are reachable only through this concrete type.
     */
    inner class DatabaseContext : CartUpdateStorageContext {

        override fun saveOrUpdate(product: Product) {
            this@StorageService.saveOrUpdate(product)
        }

        fun saveOrUpdate(address: ShippingAddress) {
            this@StorageService.saveOrUpdate(address)
        }

        override fun delete(product: Product) {
            this@StorageService.delete(product)
        }

        override fun delete(image: ProductImage) {
            this@StorageService.delete(image)
        }

        fun delete(address: ShippingAddress) {
            this@StorageService.delete(address)
        }

        fun listProducts(): List<Product> {
            return this@StorageService.listProducts()
        }

        fun listShippingAddresses(): List<ShippingAddress> {
            return this@StorageService.listShippingAddresses()
        }

    }

    /**
     * Both lateinit fields must be set before any catch block runs; otherwise logging the error
     * throws UninitializedPropertyAccessException.
     */
    lateinit var errorTracker: ErrorTracker

    lateinit var propertiesService: PropertiesService

}
