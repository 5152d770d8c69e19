/*
 * Holds the flyer choices for an upload (variant sku, sku, layout, font, title, message), with
 * product and flyer configs that can be attached after construction.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.api.local.v5.FlyerConfig
import com.dalsadex.data.api.local.v5.ProductConfig

class UploadFlyer(variantSku: String, sku: String, layout: String, font: Int, title: String?, message: String?) {
    /**
     * Both configs are mutable and left out of equals and hashCode, so setting them never changes
     * equality or the hash.
     */
    var productConfig: ProductConfig? = null
    var flyerConfig: FlyerConfig? = null

    val variantSku: String = variantSku
    val sku: String = sku
    val layout: String = layout
    val font: Int = font
    val title: String? = title
    val message: String? = message

    /**
     * Two flyers are equal when all six constructor values match, including nullable title and
     * message.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is UploadFlyer) {
            return variantSku == other.variantSku && sku == other.sku && layout == other.layout &&
                    font == other.font && title == other.title && message == other.message
        }
        return false
    }

    override fun hashCode(): Int {
        var result = variantSku.hashCode()
        result = 31 * result + sku.hashCode()
        result = 31 * result + layout.hashCode()
        // font is already an Int, so it enters the hash directly. A null title or message
        // contributes 0.
        result = 31 * result + font
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }
}
