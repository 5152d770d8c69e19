package com.dalsadex.util

import com.dalsadex.data.model.ImageSource

/**
 * What the product rules read of one item, whether it is a saved product or an edit item. See
 * [ProductInfoList].
 */
interface ProductInfo {
    val id: Long
    val sku: String
    val count: Int
    val layout: String?
    val bgColor: String?
    val borderColor: String?
    val borderSize: Double?
    val paperType: String?
    val imageSource: ImageSource?

    /**
     * The item's index in the list it came from (edit items) or in its group.
     */
    val position: Int
}
