package com.dalsadex.data.domain

import java.io.File

/**
 * A base abstract class describing the session we are uploading.
 *
 * @param cart The cart we are uploading from.
 * @param bunches The bunches we are uploading.
 * @param uploadFolder The upload folder we are uploading to.
 */
abstract class BaseUploadSession<PRODUCT: BaseUploadProduct>(
    val cart: CheckoutCart,
    val bunches: List<UploadBunch<PRODUCT>>,
    val uploadFolder: File
) {
    /** Returns if this session said that it assembled. */
    var isAssembled = false

    /** Returns if all the images were verified. */
    var isVerified = false

    /** Returns if all the products were finalized. */
    var isFinalized = false

    /** If corrupted uploads should be retried. */
    var isRetryCorruptedUpload = true

    /** If the whole upload should be restarted. */
    var isRestartUpload = false

    /** The order id of the cart we are uploading for. */
    val orderId get() = cart.orderId
}
