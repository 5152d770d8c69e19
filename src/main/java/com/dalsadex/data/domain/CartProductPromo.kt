package com.dalsadex.data.domain

import com.dalsadex.data.api.local.EligibleCoupon
import com.dalsadex.data.api.local.LocalizedString

/**
 * A special data class that describes the promotion of a product.
 */
data class CartProductPromo(
    val productSku: String,
    val promoTitle: LocalizedString,
    val eligibleCoupons: List<EligibleCoupon>
)
