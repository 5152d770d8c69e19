package com.dalsadex.data.domain

import com.dalsadex.data.model.Product

import java.io.File

/**
 * A base abstract class describing a single product to upload.
 *
 * @param checkoutProduct The checkout product we are uploading.
 * @param product The product we are uploading.
 */
abstract class BaseUploadProduct(
    val checkoutProduct: CheckoutProduct,
    val product: Product
) {
    /** The file we are uploading. */
    var imageFile: File? = null

    /** The type of file we are uploading. */
    var imageFileType: String? = null

    /** The upload state of this upload product. */
    var state = UploadState.WAITING

    /** The error that occurred for this product. */
    var error: Exception? = null
}
