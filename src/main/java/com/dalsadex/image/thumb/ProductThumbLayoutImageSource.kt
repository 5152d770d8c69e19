/*
 * Holds one image's inputs for a thumbnail layout, all nullable; the secondary constructor copies
 * them from the matching properties of a Product.
 */
package com.dalsadex.image.thumb

import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product

class ProductThumbLayoutImageSource(
    val modifiedFilePath: String?,
    val source: ImageSource?,
    val layout: String?,
    val font: Int?,
) {

    constructor(product: Product): this(
        modifiedFilePath = product.modifiedFilePath,
        source = product.imageSource,
        layout = product.layout,
        font = product.font
    )
}
