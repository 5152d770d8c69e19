/*
 * An in-memory cart for kiosk orders that changes its products only through launch. Launch hands a
 * block a DatabaseContext that edits a copy of the product list. The copy replaces the cart's list
 * when the block returns.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.CartUpdateStorageContext
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductImage
import com.dalsadex.util.IdGenerator

class KioskCart : Cart(listOf()) {

    /**
     * A fixed id for this cart type.
     */
    override val id: Int = 2
    private val idGenerator = IdGenerator()

    fun launch(block: (DatabaseContext.() -> Unit)) {
        val dbContext = DatabaseContext(products.toMutableList())
        dbContext.block()
        // Runs only if the block returns normally; if it throws, the cart keeps its old list.
        dbContext.commit()
    }

    inner class DatabaseContext(products: MutableList<Product>) : CartUpdateStorageContext {

        private val products: MutableList<Product>

        /**
         * Only unsaved products, whose id is 0, get a fresh id and are added. Products that
         * already have an id are left as they are.
         */
        override fun saveOrUpdate(product: Product) = with(product) {
            if (id == 0L) {
                id = idGenerator.getNextId()
                products += this
            }
        }

        override fun delete(product: Product) {
            products -= product
        }

        override fun delete(image: ProductImage) {
        }

        /**
         * Swaps the copy into the outer cart.
         */
        internal fun commit() {
            this@KioskCart.products = products
        }

        init {
            this.products = products
        }
    }
}
