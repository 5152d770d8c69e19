/*
 * Base thumbnail source for grouped products, with one layout image source per sub-product, in
 * sub-product order.
 */
package com.dalsadex.image.thumb

abstract class BaseGroupProductThumbSource(target: ProductThumbTarget) : ProductThumbSource(target) {

    /**
     * Layout image sources.
     */
    override val layoutImages: List<ProductThumbLayoutImageSource> = product.subProducts
        .map { ProductThumbLayoutImageSource(it) }
}
