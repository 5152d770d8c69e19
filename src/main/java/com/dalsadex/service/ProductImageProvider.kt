package com.dalsadex.service

import android.graphics.Bitmap

import com.dalsadex.data.domain.ProductEditExtraInfo
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product
import com.dalsadex.image.thumb.ProductThumbSource

import java.io.File

/**
 * Images of products: the edit extras applied to a product, the source files and bitmaps their
 * previews draw, and the thumbnail source of a product. Bound to AppProductImageProvider.
 */
interface ProductImageProvider {

    fun updateImage(extra: ProductEditExtraInfo, product: Product)

    /**
     * The local file of the source, downloaded first when it is not on the device; null when it
     * can't be had.
     */
    fun loadImageFile(source: ImageSource): File?

    fun loadImageBitmap(url: String): Bitmap?

    fun createProductThumbSource(product: Product): ProductThumbSource?

}
