/*
 * Abstract base for product thumbnail descriptions. It copies the product's fields from the target
 * at construction. Subclasses supply the layout images, the layout preview and the insets, and may
 * override the background, foreground, decorator and orientation flags. Resources come from the
 * application context held by AppService. Photo orientation is read through an image info cache
 * owned by each instance.
 */
package com.dalsadex.image.thumb

import android.content.res.Resources
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.model.Product
import com.dalsadex.service.AppService
import com.dalsadex.util.ProductImageInfoCache

abstract class ProductThumbSource(target: ProductThumbTarget) {

    protected val product = target.product

    val uniqueId = target.uniqueId

    val sku = target.sku

    val originalSku = product.originalVariantSku

    val isProject = product.isProject

    val borderColor = product.borderColor

    val borderSize = product.borderSize

    val bgColor = product.bgColor

    val frameColor = product.frameColor

    val orientation = product.orientation

    val title = product.title

    val message = product.message

    /**
     * Read during construction, so if requirePreviewFilePath throws, creating the source fails.
     */
    val thumbFilePath = product.requirePreviewFilePath()

    /**
     * A null bgColor falls back to white.
     */
    private val defaultLayoutBackgroundCode = product.bgColor ?: "#ffffff"

    private val imageCache = ProductImageInfoCache()

    abstract val layoutImages: List<ProductThumbLayoutImageSource>

    abstract val layoutPreview: LayoutPreviewPage

    open val isDrawLayoutShadow: Boolean = true

    abstract val layoutOffset: RectF

    open val layoutBackgroundCode: String?
        get() = defaultLayoutBackgroundCode

    open val foregroundDrawable: Drawable? = null

    open val backgroundDrawable: Drawable? = null

    open val decorator: ProductThumbDecorator? = null

    protected fun getResources(): Resources {
        return AppService.context.resources
    }

    protected fun getDrawable(@DrawableRes id: Int): Drawable? {
        return ResourcesCompat.getDrawable(getResources(), id, null)
    }

    /**
     * Returns false when the cache has no info for the product's final file path; by default it
     * checks this source's own product.
     */
    protected fun isLandscapePhoto(product: Product = this.product): Boolean {
        val imageInfo = imageCache.retrieve(product.finalFilePath)
        return imageInfo != null && imageInfo.isLandscape
    }

    open val isLayoutRelatedOrientation: Boolean = false

    open val isLayoutRelatedContrariwiseRotation: Boolean = false
}
