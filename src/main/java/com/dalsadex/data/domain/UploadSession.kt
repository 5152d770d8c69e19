/*
 * An upload session of UploadProduct bunches with an optional flyer. All other state comes from
 * BaseUploadSession.
 */
package com.dalsadex.data.domain

import java.io.File

class UploadSession(cart: CheckoutCart, bunches: List<UploadBunch<UploadProduct>>, uploadFolder: File, val flyer: UploadFlyer? = null)
    : BaseUploadSession<UploadProduct>(cart, bunches, uploadFolder)
