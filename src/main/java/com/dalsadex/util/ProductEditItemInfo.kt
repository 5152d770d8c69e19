/*
 * Lets count and layout logic read edit items and saved products through one interface,
 * ProductInfo. Both adapters read from the wrapped object through getters at each call, so they
 * reflect later changes. Each carries its index in the list as position. ProductInfoList builds
 * the adapters in item order and serves them as a plain list, delegated to the mapped list.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.ProductEditExtraInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.model.Product

/**
 * The paper type comes from the edit info's shared extra info, so every item of one edit reports
 * the same paper type.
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

/**
 * The items of one product as [ProductInfo]s, in order, read either from its edit info or from
 * its saved products. A group product gives its sub-products; a plain bunch gives its products.
 */
interface ProductInfoList : List<ProductInfo> {

    /**
     * Sum of the items' counts.
     */
    fun getTotalCount(): Int = sumOf { it.count }

    companion object {
        fun createInstance(editInfo: ProductEditInfo): ProductInfoList =
            ProductInfoArrayList(editInfo.items.mapIndexed { index, item ->
                ProductEditItemInfo(editInfo.extraInfo, item, index)
            })

        fun createInstance(product: Product): ProductInfoList =
            createInstance(if (product.isGroupProduct) product.subProducts else listOf(product))

        fun createInstance(bunch: ProductBunch): ProductInfoList {
            val mainProduct = bunch.mainProduct
            // A group main product gives its sub-products. Otherwise the bunch's products are
            // used, including the main product if the bunch lists it.
            return createInstance(if (mainProduct.isGroupProduct) mainProduct.subProducts else bunch.products)
        }

        private fun createInstance(products: List<Product>): ProductInfoList =
            ProductInfoArrayList(products.mapIndexed { index, product -> ProductItemInfo(product, index) })
    }
}

/**
 * Every List call is forwarded to the given list, so the list holds exactly the adapters it was
 * built with.
 */
private class ProductInfoArrayList(items: List<ProductInfo>) : ProductInfoList, List<ProductInfo> by items

/**
 * Reads a saved product. A sub-product without its own paper type takes its group's.
 */
private class ProductItemInfo(private val product: Product, override val position: Int) : ProductInfo {
    override val id: Long get() = product.id
    override val sku: String get() = product.variantSku
    override val count: Int get() = product.count
    override val layout: String? get() = product.layout
    override val bgColor: String? get() = product.bgColor
    override val borderColor: String? get() = product.borderColor
    override val borderSize: Double? get() = product.borderSize
    override val paperType: String? get() = product.paperType ?: product.parentProduct?.paperType
    override val imageSource: ImageSource? get() = product.imageSource
}
