package com.dalsadex.data.domain

import com.dalsadex.data.model.Product

/**
 * The class containing everything about the cart of the user.
 *
 * @param products The products in the cart.
 */
open class Cart(products: List<Product>): AbstractList<Product>() {
    /** The ID of this cart. */
    open val id = 1

    /** The list of products in the cart. */
    protected var products = products

    /** The number of products in this cart. */
    override val size get() = products.size

    /** Checks if this cart contains a given product or not. */
    override fun contains(product: Product): Boolean {
        return products.contains(product)
    }

    /** Returns the index of a product in the cart. */
    override fun indexOf(product: Product): Int {
        // The inherited search walks this cart itself, so it follows the current list after a
        // reload.
        return super.indexOf(product)
    }

    /** Return the last index of a product in the cart. */
    override fun lastIndexOf(product: Product): Int {
        return super.lastIndexOf(product)
    }

    /** Checks if this cart contains all the products or not. */
    override fun containsAll(products: Collection<Product>): Boolean {
        return this.products.containsAll(products)
    }

    /** Checks if this cart is empty or not. */
    override fun isEmpty(): Boolean {
        return products.isEmpty()
    }

    /** Returns the product that is at a certain index. */
    override fun get(index: Int): Product {
        return products[index]
    }

    /** Returns an iterator for items in this cart. */
    override fun iterator(): Iterator<Product> {
        return products.iterator()
    }

    /** Reloads the list of products in this cart. */
    fun reload(products: List<Product>) {
        // Fresh products come first and transient ones from the old list are appended, so a reload
        // never drops them.
        this.products = products + this.products.filter {
            it.isTransient
        }
    }

    /** Returns the product with this id (null if it isn't in this cart). */
    fun getById(productId: Long): Product? {
        // Each product is checked before its own sub-products, and only one level down; the first
        // match in that order wins.
        for (product in products) {
            if (product.id == productId) {
                return product
            } else {
                for (subProduct in product.subProducts) {
                    if (subProduct.id == productId) {
                        return subProduct
                    }
                }
            }
        }

        return null
    }

    /** Return all products that in this cart (not projects). */
    fun listProducts(): List<Product> {
        // Order follows the cart, with new products before kept transient ones.
        return products.filter {
            !it.isProject
        }
    }

    /** Return all projects that in this cart (not products). */
    fun listProjects(): List<Product> {
        return products.filter {
            it.isProject
        }
    }

    /** Returns the number of products in the cart. */
    val countProducts: Int
        get() {
            // Same value as listProducts().size without building a list; size also counts projects.
            return products.count {
                !it.isProject
            }
        }
}
