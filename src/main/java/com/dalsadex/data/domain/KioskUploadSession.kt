/*
 * An upload session for kiosk products that also holds their upload URLs.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.api.local.UploadUrl
import java.io.File

class KioskUploadSession(cart: CheckoutCart,
                         bunches: List<UploadBunch<KioskUploadProduct>>,
                         uploadFolder: File) : BaseUploadSession<KioskUploadProduct>(cart, bunches, uploadFolder) {

    /**
     * Empty until URLs are set after the session is built.
     */
    var uploadUrls: List<UploadUrl> = emptyList()
}
