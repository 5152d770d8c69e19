/*
 * Groups products under an optional bunch id and treats the first product as the main one. Config
 * pairs and an optional split counterpart are set after construction. Builder collects products
 * and configs. copyToBuilder starts a builder with the same id and configs but with no products,
 * count limit or subscription flag.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.model.Product
import com.dalsadex.util.ProductCountInfo

// one or more product, maybe one or more bunch of products
class ProductBunch(
    val bunchId: String?,
    val products: List<Product>,
    val countLimit: Int? = null,
    val isInSubscription: Boolean = false,
) {

    val isBunch: Boolean get() = !bunchId.isNullOrEmpty()
    val variantSku: String get() = mainProduct.sku.variantSku
    /**
     * Throws NoSuchElementException when the product list is empty.
     */
    val mainProduct: Product
        get() = products.first()

    /**
     * Computed once on first access and cached from then on.
     */
    val countInfo: ProductCountInfo by lazy { ProductCountInfo.createInstance(this) }

    var originalConfig: ProductConfigPair? = null

    var config: ProductConfigPair? = null

    var splitBunch: ProductBunch? = null
    val isSplit: Boolean get() = splitBunch != null

    /**
     * A split bunch outside a subscription whose counterpart reports the same id gets its last
     * three characters replaced. For example, abc123 becomes abc000, which keeps the two ids
     * apart.
     */
    val uniqueId: String
        get() {
            var id = mainProduct.uniqueId
            if (isSplit && !isInSubscription) {
                if (splitBunch?.uniqueId == id) id = id.dropLast(3) + "000"
            }
            return id
        }


    fun copyToBuilder(): Builder {
        return Builder(bunchId).also { builder ->
            builder.originalConfig = originalConfig
            builder.config = config
        }
    }

    class Builder(var bunchId: String? = null) {
        var originalConfig: ProductConfigPair? = null
        var config: ProductConfigPair? = null
        val products: MutableList<Product> = mutableListOf()
        var countLimit: Int? = null
        var isInSubscription: Boolean = false

        /**
         * The builder's list is passed by reference, so products added later still show up in the
         * built bunch.
         */
        fun build(): ProductBunch = ProductBunch(bunchId, products, countLimit, isInSubscription).also {
            it.originalConfig = originalConfig
            it.config = config
        }
    }

    override fun toString(): String {
        // Builds a fresh count info here rather than reading the cached lazy one.
        val countInfo = ProductCountInfo.createInstance(this)
        return "ProductBunch(bunchId=$bunchId, products=$products, isBunch=$isBunch, mainProduct=${mainProduct}, products=$countInfo, isInSubscription=$isInSubscription, isSplit=$isSplit, splitBunch=$splitBunch, uniqueId='$uniqueId')"
    }


}
