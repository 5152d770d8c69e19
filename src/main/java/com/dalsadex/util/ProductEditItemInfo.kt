package com.dalsadex.util

import com.dalsadex.data.domain.ProductEditExtraInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.model.ImageSource

/**
 * Every getter reads the item or extraInfo on each call, so changes to them show through. Position
 * is fixed at construction.
 */
internal class ProductEditItemInfo(private val extraInfo: ProductEditExtraInfo, private val item: ProductEditItem, override val position: Int) : ProductInfo {
    override val id: Long get() = item.productId
    override val sku: String get() = item.variantSku
    override val count: Int get() = item.count
    override val layout: String? get() = item.layout
    override val bgColor: String? get() = item.bgColor
    override val borderColor: String? get() = item.borderColor
    override val borderSize: Double? get() = item.borderSize
    override val paperType: String? get() = extraInfo.paperType
    override val imageSource: ImageSource? get() = item.imageSource
}
