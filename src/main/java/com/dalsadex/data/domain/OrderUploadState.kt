package com.dalsadex.data.domain

/**
 * The upload progress of the current order: the share of finished files (0.0 to 1.0), the product
 * being uploaded and the last error met.
 */
class OrderUploadState(
    val totalProgress: Double,
    val uploadingProduct: CheckoutProduct?,
    val lastError: Exception?
)
