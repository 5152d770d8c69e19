/*
 * Describes a coupon discount with optional quantity bounds and percent, and the product codes it
 * covers.
 */
package com.dalsadex.data.domain

data class Promo(val couponCode: String? = null, val minQuantity: Int? = null, val maxQuantity: Int? = null,
                 val discountPercent: Double? = null, val productCodes: List<String>)
