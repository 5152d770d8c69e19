package com.dalsadex.util

import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.data.model.Product

/**
 * Groups cart products for display: bunch view products (prints) with the same bunch id form one
 * bunch, every other product is a bunch of its own. Bunches keep the order of their first
 * product.
 */
fun List<Product>.getProductBunches(): List<ProductBunch> {
    val result = mutableListOf<ProductBunch.Builder>()
    val bunchesById = mutableMapOf<String, ProductBunch.Builder>()
    for (product in this) {
        if (ProductHelper.isBunchViewProduct(product.variantSku)) {
            val bunchId = ProductHelper.getProductBunchId(product)
            val builder = bunchesById.getOrPut(bunchId) {
                ProductBunch.Builder(bunchId).also { result.add(it) }
            }
            builder.products.add(product)
        } else {
            result.add(ProductBunch.Builder().also { it.products.add(product) })
        }
    }
    return result.map { it.build() }
}

/**
 * The products of the bunch [bunchId], in order.
 */
fun getProductBunch(bunchId: String, products: List<Product>): List<Product> =
    products.filter { ProductHelper.isBunchViewProduct(it.variantSku) && ProductHelper.getProductBunchId(it) == bunchId }

/**
 * Bunches as the cart shows them, with [subscriptionRemainingPrints] prints paid by the user's
 * subscription.
 */
fun getDisplayedProductBunches(products: List<Product>, subscriptionRemainingPrints: Int): List<ProductBunch> =
    products.getProductBunches().computeDisplayedProductBunches(subscriptionRemainingPrints)

/**
 * Marks the bunches that the subscription pays for, in cart order, until its [subscriptionRemainingPrints]
 * prints are used up. A bunch of eligible prints larger than what is left is split in two: the
 * paid part (isInSubscription, limited to the prints left) and the rest, linked to each other
 * through splitBunch. The product where the limit falls belongs to both parts.
 */
fun List<ProductBunch>.computeDisplayedProductBunches(subscriptionRemainingPrints: Int): List<ProductBunch> {
    var remaining = subscriptionRemainingPrints
    val result = mutableListOf<ProductBunch>()
    for (bunch in this) {
        if (remaining <= 0 || !bunch.isBunch ||
            !ProductHelper.isSubscriptionPrintEligibleProduct(bunch.mainProduct.variantSku)
        ) {
            result.add(bunch)
            continue
        }
        val total = bunch.products.sumOf { it.count }
        if (total <= remaining) {
            result.add(bunch.copyToBuilder().apply {
                products.addAll(bunch.products)
                isInSubscription = true
            }.build())
            remaining -= total
            continue
        }
        val paidBuilder = bunch.copyToBuilder().apply {
            countLimit = remaining
            isInSubscription = true
        }
        val restBuilder = bunch.copyToBuilder().apply {
            countLimit = total - remaining
        }
        var counted = 0
        for (product in bunch.products) {
            if (counted < remaining) paidBuilder.products.add(product)
            counted += product.count
            if (counted > remaining) restBuilder.products.add(product)
        }
        val paid = paidBuilder.build()
        val rest = restBuilder.build()
        paid.splitBunch = rest
        rest.splitBunch = paid
        result.add(paid)
        result.add(rest)
        remaining = 0
    }
    return result
}

/**
 * Number of items the cart shows (one per bunch), for the cart badges.
 */
fun List<Product>.getDisplayProductsCount(): Int = getProductBunches().size

/**
 * Whether a subscription pays for part of the prints of [variantSku] in these bunches.
 */
fun List<ProductBunch>.isCartContainsASubscriptionBunchOfSameType(variantSku: String): Boolean =
    any { it.isInSubscription && it.mainProduct.variantSku == variantSku }
