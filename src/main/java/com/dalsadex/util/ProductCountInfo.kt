package com.dalsadex.util

import com.dalsadex.data.domain.ProductBunch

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
