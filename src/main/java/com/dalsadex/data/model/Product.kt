/*
 * Holds a product entry: its sku and original sku, text, image source, style options, and links to
 * a parent and to sorted child products. The setters for parentId and parentProduct keep the two
 * in step. The setters for subProducts and groupProductImages point each item back at this
 * product, so lists should be assigned whole. clone copies the fields, duplicates an edited image
 * file on disk and makes sure the clone has a preview path.
 */
package com.dalsadex.data.model

import com.dalsadex.service.PropertiesService
import com.dalsadex.tracking.TrackingProduct
import com.dalsadex.util.FileUtils
import com.dalsadex.util.ProductHelper
import java.io.File
import java.util.Date
import java.util.UUID

class Product() : Identifiable(), Cloneable, TrackingProduct {

    override var uniqueId: String = UUID.randomUUID().toString()
    var sku: ProductSku = ProductSku()
    var originalSku: ProductSku = ProductSku()
    var title: String? = null
    var message: String? = null
    var count: Int = 1
    var createAt: Long = System.currentTimeMillis()
    var imageSource: ImageSource? = null
    var extra: Int = 0
    var groupOrderIndex: Int = 0
    /**
     * The getter prefers a saved parent's id over the stored field. A parent with id 5 and a field
     * of 3 returns 5, and an unsaved parent with id 0 returns the field. The setter drops the
     * parent object when given null or an id that differs from the parent's.
     */
    var parentId: Long? = null
        get() {
            val parentProductId = parentProduct?.id ?: return field
            return if (parentProductId != 0L) parentProductId else field
        }
        set(value) {
            if (field == value) {
                return
            }

            field = value
            if (value == null) {
                parentProduct = null
            } else if (parentProduct != null && parentProduct?.id != value) {
                parentProduct = null
            }
        }
    /**
     * A parent with a nonzero id copies that id into parentId, and null clears parentId. An
     * unsaved parent leaves parentId as it was.
     */
    var parentProduct: Product? = null
        set(value) {
            if (field == value) {
                return
            }
            field = value
            if (value?.id?.takeIf { it != 0L } != null) {
                parentId = value.id
            } else if (value == null) {
                parentId = null
            }
        }
    /**
     * Children are stored sorted by groupOrderIndex, so indexes [2,0,1] end up as [0,1,2]. Each
     * child is then linked back to this product.
     */
    var subProducts: List<Product> = emptyList()
        set(value) {
            field = value.sortedBy {
                it.groupOrderIndex
            }.onEach {
                it.parentProduct = this
            }
        }

    /**
     * Binding each image to this product also gives the image this product's id as its productId.
     */
    var groupProductImages: List<ProductImage>? = null
        set(value) {
            field = value
            field?.forEach { it.relatedProduct = this }
        }

    var font: Int? = null
    var bgColor: String? = null
    var frameColor: String? = null
    var orientation: Int? = null
    var layout: String? = null
    var paperType: String? = null
    var borderSize: Double? = null
    var borderColor: String? = null
    var isProject = false
    var previewFilePath: String? = null
    var modifiedFilePath: String? = null
    var isEdit = false

    override val variantSku: String
        get() = sku.variantSku

    val originalVariantSku: String get() = originalSku.variantSku

    val originalFilePath: String? get() = imageSource?.filePath

    /**
     * The edited file wins over the original; the result is null only when neither exists.
     */
    val finalFilePath: String? get() = modifiedFilePath ?: originalFilePath

    val isGroupProduct: Boolean get() = subProducts.isNotEmpty()

    fun getBgColor(defaultColor: String) = bgColor ?: defaultColor

    val subProductsCount: Int get() = subProducts.size

    /**
     * Null and empty count as missing. The generated path is stored, so later calls return the
     * same file.
     */
    fun requirePreviewFilePath(): String {
        return previewFilePath.takeUnless { it.isNullOrEmpty() }
            ?: ProductHelper.generatePreviewFile().path.also {
                previewFilePath = it
            }
    }

    constructor(sku: ProductSku, previewFile: File, imageSource: ImageSource?) : this() {
        this.sku = sku
        previewFilePath = previewFile.path
        this.imageSource = imageSource
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is Product) {
            // Unsaved products (id 0) compare by uniqueId; saved ones compare by id and
            // isTransient.
            return if (id == 0L) {
                uniqueId == other.uniqueId
            } else {
                id == other.id && isTransient == other.isTransient
            }
        }
        return false
    }

    override fun toString(): String {
        return "Product{" +
                "id=$id" +
                ", sku='$variantSku'" +
                ", title='$title'" +
                ", message='$message'" +
                ", count=$count" +
                ", createDate=" + Date(createAt) +
                ", originalFilePath=$originalFilePath" +
                ", extra=$extra" +
                ", groupOrderIndex=$groupOrderIndex" +
                ", font=$font" +
                ", bgColor=$bgColor" +
                ", frameColor=$frameColor" +
                ", orientation=$orientation" +
                ", layout=$layout" +
                ", isProject=$isProject" +
                ", isEdit=$isEdit" +
                ", previewFilePath=$previewFilePath" +
                ", originalSku=$originalVariantSku" +
                ", subProducts=${subProducts.size}" +
                '}'
    }

    public override fun clone(): Product {
        val clone = Product()
        clone.sku = sku.clone()
        clone.originalSku = originalSku.clone()
        clone.title = title
        // The edited file is copied to a new name: "a/b.jpg" becomes "a/b" plus a storage id plus
        // ".jpg". If the file is gone, the clone has no modifiedFilePath.
        modifiedFilePath?.let {
            val sourceFile = File(it)
            if (sourceFile.exists()) {
                val dest = File(it.removeSuffix(".jpg") + PropertiesService.INSTANCE.generateStorageId() + ".jpg")
                FileUtils.copyFile(
                    src = sourceFile,
                    dest = dest,
                )
                clone.modifiedFilePath = dest.path
            }
        }
        clone.message = message
        clone.count = count
        // The ImageSource object is shared, so changing its filePath affects both products.
        clone.imageSource = imageSource
        if (groupProductImages != null) {
            // copy() carries only source, not relatedProduct; the setter then binds the copies to
            // the clone.
            clone.groupProductImages = mutableListOf<ProductImage>().apply {
                groupProductImages?.forEach {
                    add(it.copy())
                }
            }
        }
        clone.extra = extra
        clone.groupOrderIndex = groupOrderIndex
        clone.parentId = parentId
        clone.parentProduct = parentProduct
        clone.subProducts = subProducts
        // The setter points the shared children at the clone; they stay this product's children.
        subProducts.forEach { it.parentProduct = this }
        clone.font = font
        clone.bgColor = bgColor
        clone.frameColor = frameColor
        clone.orientation = orientation
        clone.layout = layout
        clone.paperType = paperType
        clone.borderSize = borderSize
        clone.borderColor = borderColor
        clone.isProject = isProject
        clone.isEdit = isEdit
        // previewFilePath is not copied, so this gives the clone its own new preview file.
        clone.requirePreviewFilePath()
        return clone
    }

    companion object {
        const val TABLE_NAME = "product"
        const val EXTRA_NONE = 0
        const val FIELD_IS_PROJECT = "is_project"
        const val FIELD_PARENT_ID = "parent_id"
        const val FIELD_GROUP_ORDER_INDEX = "group_order_index"
        const val FIELD_CREATE_AT = "create_at"
    }
}
