/*
 * Links one ImageSource to a product. productId prefers the related product's saved id and falls
 * back to the stored value. Equality and hashing use only source, so two images with the same type
 * and imageId are equal whatever product they belong to.
 */
package com.dalsadex.data.model

data class ProductImage(val source: ImageSource) : Identifiable() {
    var productId: Long = 0L
        get() = relatedProduct?.id?.takeIf {
            it != 0L
        } ?: field

    /**
     * Null is ignored, so once an image is bound it cannot be unbound. A different product
     * replaces the old one and takes over productId.
     */
    var relatedProduct: Product? = null
        set(value) {
            if (field != value && value != null) {
                field = value
                productId = value.id
            }
        }

    constructor(relatedProduct: Product, imageSource: ImageSource) : this(
        imageSource,
    ) {
        this.relatedProduct = relatedProduct
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is ProductImage) {
            return if (source != other.source) {
                false
            } else {
                true
            }
        }

        return false
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

    override fun toString(): String {
        return "ProductImage(source=$source, productId=$productId, relatedProduct=$relatedProduct)"
    }

    companion object {
        const val TABLE_NAME = "product_image"

        const val FIELD_PRODUCT_ID = "product_id"
    }
}
