package com.dalsadex.util

import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.data.model.Product

interface ProductCountInfo {

	companion object {
		/**
		 * Group products are checked first, with book creator products split out among them; after
		 * that comes gift card by SKU, then plain lists limited by productCount (by default
		 * bunch.countLimit).
		 */
		fun createInstance(
			bunch: ProductBunch,
			productCount: Int? = bunch.countLimit
		): ProductCountInfo {
			val product = bunch.mainProduct
			if (product.isGroupProduct) {
				return if (ProductHelper.isBookCreatorProduct(product.variantSku)) {
					BookProductCountInfo(product)
				} else {
					ProductGroupCountInfo(product)
				}
			} else if (product.variantSku == "giftcard") {
				return GiftCardProductCountInfo(product)
			}
			return ProductListCountInfo(bunch.products, productCount)
		}
	}

	val orderCount: Int
	val outerCount: Int
	val innerCount: Int

	fun toFixedCount(): ProductCountInfo = FixedProductCountInfo(this)
}

/**
 * Counts of a plain list of products (a bunch of prints): the inner count is the number of
 * copies, summed over the products and capped by [productCount] when a bunch is split (the part
 * a subscription pays for, or the rest). The list is ordered once, so the outer count is 1.
 */
internal class ProductListCountInfo(products: List<Product>, productCount: Int?) : ProductCountInfo {
	override val innerCount: Int = products.sumOf { it.count }.let { total ->
	    if (productCount != null) minOf(total, productCount) else total
	}
	override val outerCount: Int = 1
	override val orderCount: Int = innerCount
}
