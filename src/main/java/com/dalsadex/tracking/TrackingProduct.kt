package com.dalsadex.tracking

/**
 * The product fields that analytics events carry.
 */
interface TrackingProduct {
    val uniqueId: String
    val variantSku: String
}
