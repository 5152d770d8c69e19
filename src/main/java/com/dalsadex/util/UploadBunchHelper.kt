package com.dalsadex.util

import com.dalsadex.data.domain.UploadBunch

/**
 * Whether a subscription pays for part of the prints of [variantSku] in the uploaded bunches,
 * the upload twin of isCartContainsASubscriptionBunchOfSameType.
 */
fun isUploadContainsASubscriptionBunchOfSameType(variantSku: String, bunches: List<UploadBunch<*>>): Boolean =
    bunches.any { it.checkoutProduct.isInSubscription && it.checkoutProduct.variantSku == variantSku }
