/*
 * Works out cart prices and chooses the discount promo that applies to a set of products. The
 * three promo entry points reduce their inputs to (SKU, count) pairs and pass them to
 * findAcceptableProductsPromo. Prices come from PricesService as a base price plus upsell extras,
 * and the best promo's discount can then be taken off. Bunches in a subscription are priced at
 * 0.0.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.CheckoutProduct
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.data.domain.ProductConfigPair
import com.dalsadex.data.domain.Promo
import com.dalsadex.data.model.Product
import com.dalsadex.service.PricesService
import kotlin.math.roundToInt

fun getAcceptableCheckoutProductsPromo(
    pricesService: PricesService,
    products: List<CheckoutProduct>
): Promo? {
    val list = ArrayList<Pair<String, Int>>(products.size).also { list ->
        products.forEach {
            list.add(Pair(it.variantSku, it.count.orderCount))
        }
    }
    return findAcceptableProductsPromo(pricesService, list)
}

fun getAcceptableProductsPromo(
    pricesService: PricesService,
    products: List<Product>,
    isOriginal: Boolean = false
): Promo? {
    val list = ArrayList<Pair<String, Int>>(products.size).also { list ->
        products.forEach {
            val sku = if (isOriginal && it.originalVariantSku.isNotEmpty()) {
                it.originalVariantSku
            } else {
                it.variantSku
            }
            list.add(Pair(sku, it.count))
        }
    }
    return findAcceptableProductsPromo(pricesService, list)
}

fun getAcceptableProductsPromo(
    pricesService: PricesService,
    sku: String,
    count: Int
): Promo? {
    return findAcceptableProductsPromo(pricesService, listOf(Pair(sku, count)))
}

/**
 * Sums counts per SKU, but only for SKUs that have promos, and fetches each SKU's promos once by
 * caching them in promoMap. For each SKU it keeps the first promo in PromoSorter order that has a
 * discountPercent and a minQuantity at or below the summed count. Example: lines of SKU A with
 * counts 2 and 3 sum to 5, so a promo with minQuantity 5 qualifies and one with 6 does not.
 */
private fun findAcceptableProductsPromo(
    pricesService: PricesService,
    productPairList: List<Pair<String, Int>>
): Promo? {
    val promoHitsHashMap = hashMapOf<String, Int>()
    val promoMap = hashMapOf<String, List<Promo>>()
    productPairList.forEach {
        val promos = if (promoMap[it.first] != null) promoMap[it.first]!! else pricesService.getProductPromos(it.first).also { promos ->
            promoMap[it.first] = promos
        }
        if (promos.isNotEmpty()) {
            promoHitsHashMap[it.first] = (promoHitsHashMap[it.first] ?: 0) + it.second
        }
    }
    if (promoHitsHashMap.isNotEmpty()) {
        val acceptablePromo = mutableListOf<Promo>()
        val promoSorter = PromoSorter()
        promoHitsHashMap.forEach { (sku, count) ->
            val promos = promoMap[sku]!!
            val findAcceptablePromo = promos
                .sortedWith(promoSorter)
                .find {
                    it.discountPercent != null && it.minQuantity != null
                            && it.minQuantity!! <= count
                }
            if (findAcceptablePromo != null) {
                acceptablePromo.add(findAcceptablePromo)
            }
        }
        // The overall winner uses the same sorter, and the result is null when no SKU reached any
        // promo minimum.
        return acceptablePromo.sortedWith(promoSorter).firstOrNull()
    } else return null
}

fun getProductsPriceWithPromo(
    pricesService: PricesService,
    bunch: ProductBunch,
    isNeedToApplyPromo: Boolean
): Double? {
    // The result is null when PricesService has no base price, and a promo is looked up only when
    // isNeedToApplyPromo is set.
    if (!bunch.isInSubscription) {
        val basePrice: Double? = getProductsPrice(pricesService, bunch)
        return if (basePrice != null) {
            var finalPrice = basePrice
            if (isNeedToApplyPromo) {
                getAcceptableProductsPromo(pricesService, bunch.products)?.let {
                    finalPrice = getProductsPriceWithGivenPromo(finalPrice, it)
                }
            }
            finalPrice
        } else null
    } else {
        return 0.0
    }
}

fun getOriginalProductsPriceWithPromo(
    pricesService: PricesService,
    bunch: ProductBunch,
    isNeedToApplyPromo: Boolean
): Double? {
    // For a grouped main product whose first sub-product's original SKU is a bunch-view product,
    // the promo is checked against the sub-products and the price is scaled by the main product's
    // count; otherwise the multiplier stays 1. first() throws on an empty sub-product list.
    var productsCount = 1
    var products = bunch.products
    if (bunch.mainProduct.isGroupProduct) {
        val firstSubProductSku = bunch.mainProduct
            .subProducts.first().originalVariantSku
        if (ProductHelper.isBunchViewProduct(firstSubProductSku)) {
            products = bunch.mainProduct.subProducts
            productsCount = bunch.mainProduct.count
        }
    }
    val basePrice: Double? = getProductsPrice(pricesService, bunch, true)
    return if (basePrice != null) {
        val finalPrice =
            if (isNeedToApplyPromo) getAcceptableProductsPromo(pricesService, products, true)?.let {
                getProductsPriceWithGivenPromo(basePrice, it)
            } ?: basePrice else basePrice
        finalPrice.times(productsCount)
    } else null
}

fun getProductsPriceWithGivenPromo(basePrice: Double, promo: Promo): Double {
    // The discount amount basePrice × discountPercent is rounded to cents before it is subtracted,
    // e.g. 19.99 × 0.15 = 2.9985, which becomes 3.00, giving 16.99. A null discountPercent leaves
    // the price unchanged.
    return promo.discountPercent?.let { (((basePrice * it).times(100)).roundToInt() / 100.0) }
        ?.let {
            basePrice - it
        } ?: basePrice
}

fun getProductsPrice(pricesService: PricesService, bunch: ProductBunch, isOriginal: Boolean = false): Double? {
    if(!bunch.isInSubscription) {
        // Prices a single order of the grouped product's inner count
        fun getEmptyProduct(): ProductCountInfo {
            return object : ProductCountInfo {
                override val outerCount: Int
                    get() = 1
                override val innerCount: Int = bunch.countInfo.innerCount
                override val orderCount: Int
                    get() = 1
            }
        }
        val conf = if (isOriginal) bunch.originalConfig else bunch.config
        if (conf != null) {
            // When pricing the original of a group product whose original variant SKU is not
            // grouped, only one unit is priced, and getOriginalProductsPriceWithPromo applies any
            // count multiplier.
            val product = if ((isOriginal && bunch.mainProduct.isGroupProduct && !ProductHelper.isGroupedProduct(
                    conf.variantConfig.sku
                ))
            ) {
                getEmptyProduct()
            } else bunch.countInfo
            return getProductsPrice(pricesService, conf, product)
        }
        return null
    } else {
        return 0.0
    }
}

fun getProductsPrice(
    pricesService: PricesService,
    config: ProductConfigPair,
    countInfo: ProductCountInfo
): Double? {
    val basePrice = pricesService.getProductPrice(config, countInfo)
    if (basePrice != null) {
        // Upsell extras are added only when a base price exists; a null base price means the price
        // is unknown.
        return basePrice + getUpsellExtraPrice(pricesService, config)
    }
    return null
}
