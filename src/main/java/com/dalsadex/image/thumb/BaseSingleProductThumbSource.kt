/*
 * Base thumbnail source for one product, whose only layout image source is built from that product
 * itself.
 */
package com.dalsadex.image.thumb

abstract class BaseSingleProductThumbSource(target: ProductThumbTarget) : ProductThumbSource(target) {

    /**
     * Layout image sources.
     */
    override val layoutImages: List<ProductThumbLayoutImageSource> = listOf(ProductThumbLayoutImageSource(product))
}
