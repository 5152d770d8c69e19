package com.dalsadex.data.domain

import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductSku
import com.dalsadex.util.FileUtils

/**
 * Equality and hashing use only editId, so two items with the same editId match in sets and lists
 * whatever their content.
 */
class ProductEditItem {

    //id of own product item (<-> local product edit id)
    var editId: Long

    var serviceId: Long

    //related product (product loaded from constructor)
    var relatedProduct: Product? = null

    //if relatedProduct != null - then it is product config:
    //variantSku holds productVariantSku,
    //sku.code is product sku code
    val sku: ProductSku
    val originalSku: ProductSku

    //url can be:
    // - from basket api
    // - from server media
    var imageSource: ImageSource? = null

    var groupImageSources: List<ImageSource>?= null //if isGroup - sources for group of products (from basket)

    var modifiedPath: String? = null

    //FILE PATH FOR THIS VARIANT:
    //- path to image saved after editor of this variant (if it was original image or related product modified image)
    //- path to image saved after cropper, if image is new and is edited (don't set if saved after editor)
    var editPath: String? = null
        set(value) {
            field = value
            // A null or empty path clears isEdited; isWasEdited only ever turns on.
            isEdited = (value != null && !value.isEmpty())
            isWasEdited = isWasEdited or isEdited;
        }

    //true - if edited image is not actual (not applied yet)
    var isEdited = false
        private set;

    //never set to false, true - if edited image exists
    var isWasEdited: Boolean = false
        private set

    var extra: Int = 0

    var count: Int = 1

    var title: String? = null

    var message: String? = null

    var bgColor: String? = null

    var font: Int? = null

    var createdAt: Long = System.currentTimeMillis()

    var isTemporary = false

    var isNewProduct: Boolean = true
    private set

    var layout: String? = null

    var borderSize: Double? = null

    var borderColor: String? = null

    var isDeleted: Boolean = false


    /**
     * 0 when there is no related product.
     */
    val productId
        get() = relatedProduct?.id ?: 0L


    /**
     * Built from a saved product: it copies the image sources, text, style and createdAt.
     */
    constructor(serviceId: Long, editId: Long, product: Product, productSku:ProductSku, originalProductSku: ProductSku) {
        this.isNewProduct = true
        this.serviceId = serviceId
        this.editId = editId;
        this.isNewProduct = false
        this.relatedProduct = product
        this.originalSku = originalProductSku
        this.sku = productSku
        //use related product image sources
        this.imageSource = product.imageSource;
        // Null when the product has no group images.
        this.groupImageSources = product.groupProductImages?.map { it.source }; //in this case source also is product original image
        this.modifiedPath = product.modifiedFilePath

        this.extra = product.extra
        this.count = product.count;

        this.title = product.title
        this.message = product.message
        this.bgColor = product.bgColor
        this.font = product.font
        this.layout = product.layout

        this.borderSize = product.borderSize
        this.borderColor = product.borderColor

        this.createdAt = product.createAt
    }

    /**
     * A new image item: no related product, count stays 1, and createdAt is the construction time.
     */
    constructor(serviceId: Long, editId: Long, productSku:ProductSku, originalProductSku: ProductSku, imageSource: ImageSource?) {
        this.isNewProduct = true
        this.serviceId = serviceId
        this.editId = editId

        //related product is not exists for new product
        this.sku = productSku
        this.originalSku = originalProductSku

        //set source (original image)
        this.imageSource = imageSource
        this.modifiedPath = null //no changes

        this.extra = 0
    }

    val isProduct: Boolean
        get() = relatedProduct != null

    val originalVariantSku: String
        get() = originalSku.variantSku

    val variantSku: String
        get() = sku.variantSku

    val originalPath: String?
        get() = imageSource?.filePath;

    //main current path (can be direct path)
    private val currentPath: String?
        get() {
            // Order of precedence: edit path, then draft modifiedPath, then original image path.
            if (editPath != null)
                return editPath
            if (modifiedPath != null) {
                return modifiedPath //has priority for draft
            }
            return originalPath //previously not edited (only server media)
        }

    /**
     * Null when no path is set; the same path in plain form here and in URI form in pathUri.
     */
    val path: String?
        get() {
            val path = currentPath;
            return path?.let { FileUtils.unwrapFromUri(it) }
        }

    val pathUri: String?
        get() {
            val path = currentPath;
            return path?.let { return FileUtils.wrapToUri(it) }
        }

    fun getBgColor(defaultColor: String): String {
        return bgColor ?:defaultColor
    }

    fun getFont(defaultFont: Int): Int {
        return font ?:defaultFont
    }

    override fun hashCode(): Int {
        return editId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductEditItem) {
            return false
        }

        return editId == other.editId
    }

    override fun toString(): String {
        return "ProductEditItem{ " +
                "editId=" + editId + ", " +
                "isTemporary=" + isTemporary + ", " +
                "isProduct=" + isProduct + ", " +
                "variantSku=" + variantSku + ", " +
                "imageSource=" + imageSource + ", " +
                "edited=" + (editPath != null) + ", " +
                "extra=" + extra + ", " +
                "count=" + count +
                    (if (message != null) ", has message=" + message else "")  +
                    (if (bgColor != null) ", bgColor=" + bgColor else "")  +
                    (if (font != null) ", font=" + font else "") +
                ", layout=" + layout + " }"
    }
}
