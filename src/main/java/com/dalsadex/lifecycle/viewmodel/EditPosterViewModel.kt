/*
 * Edits posters of two kinds. For inspirational and little single-photo posters the layout name is
 * stored on item 0; for every other poster the layout is encoded in the variant SKU, so changing
 * it means switching SKU through getProductSkuByLayout, and currentPosterLayout maps the SKU back.
 * onFillProductEditInfo resets tutorials and fills item, orientation, layout and frame-color
 * defaults before the base class runs. The upsell is hidden once a frame color is set, and an
 * optional warning is raised when text was trimmed on an inspirational poster.
 */
package com.dalsadex.lifecycle.viewmodel

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.dalsadex.Constant
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.domain.ProductEditUpsell
import com.dalsadex.exception.OperationCanceledException
import com.dalsadex.ui.R
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.validation.validator.MessageSource

class EditPosterViewModel(
    savedState: SavedStateHandle
) : EnhanceEditProductViewModel(savedState) {

    /**
     * Set from outside; read only by validateProductOptionally.
     */
    var isTextAutoCut = false

    /**
     * Auto-crop runs only when there is more than one item.
     */
    override fun isRunAutoCrop() = productEditInfo.count > 1

    fun isInspirationalPoster() = ProductHelper.isInspirationalPosterProduct(getVariantSku())
    fun isLittleSinglePhotoPoster() = ProductHelper.isLittleSinglePhotoPosterProduct(getVariantSku())

    /**
     * Reads through currentPosterLayout but writes to item 0, so for SKU-based posters a written
     * value is not what the getter returns. The setter needs item 0 to exist.
     */
    var productLayout: String?
        get() = currentPosterLayout
        private set(value) {
            productEditInfo.getItem(0).layout = value
        }

    override fun onFillProductEditInfo(arguments: Bundle): Boolean {
        // Reset some large posters tutorials in case editing external item
        if (isExternalEditInfo) {
            if (ProductHelper.isLargePosterProduct(getVariantSku())) {
                propertiesService.resetProductTutorial("walldeco_tutorial_creator_layout")
                propertiesService.resetProductTutorial("walldeco_tutorial_gallery_layout")
            }
        }

        if (isInspirationalPoster()) {
            // Adds item 0 when it is missing, before the layout default below writes to it.
            if (productEditInfo.count == 0) {
                productEditInfo.addItem().layout = "layout_librebaskerville"
            }
        } else {
            // Set orientation for none inspirational posters
            if (productEditInfo.count == 1 && productEditInfo.extraInfo.orientation == null) {
                productEditInfo.extraInfo.orientation = ProductEditHelper.getItemImageOrientation(productEditInfo.getItem(0))
            }
        }
        // Set default poster layout
        if (productLayout.isNullOrEmpty()) {
            if (isInspirationalPoster()) {
                productLayout = "layout_librebaskerville"
            } else if (isLittleSinglePhotoPoster()) {
                productLayout = "layout1"
            }
        }
        // Set default frame color
        if (productEditInfo.extraInfo.frameColor.isNullOrEmpty() && ProductHelper.isFramedPosterProduct(getVariantSku())) {
            productEditInfo.extraInfo.frameColor = "wood-black"
        }
        return super.onFillProductEditInfo(arguments)
    }

    override val productUpsell: ProductEditUpsell? get() {
        if (!productEditInfo.extraInfo.frameColor.isNullOrEmpty()) {
            return null
        }
        return super.productUpsell
    }

    /**
     * Choosing the current layout again throws OperationCanceledException. For SKU-based posters
     * the layout becomes a SKU, and an unknown layout leaves the current SKU in place.
     */
    override fun updateProductLayout(context: ProductEditContext, layout: String) {
        if (isInspirationalPoster() || isLittleSinglePhotoPoster()) {
            if (layout == this.productLayout) {
                throw OperationCanceledException()
            }
            this.productLayout = layout
            context.trackContextUpdate(32)
        } else {
            super.updateProductLayout(context, getProductSkuByLayout(layout))
        }
    }

    override fun onUpdateEditItemPhoto(context: ProductEditContext, item: ProductEditItem) {
        super.onUpdateEditItemPhoto(context, item)
        // With one item, a new photo also resets the orientation to match that photo.
        if (productEditInfo.count == 1) {
            context.setOrientation(ProductEditHelper.getItemImageOrientation(item))
        }
    }

    override fun validateProductOptionally(): MutableList<ProductEditOptionalValidation> {
        val validations = mutableListOf<ProductEditOptionalValidation>()
        // Only an inspirational poster with trimmed text produces the warning; otherwise the list
        // is empty.
        if (isTextAutoCut) {
            if (isInspirationalPoster()) {
                validations += ProductEditOptionalValidation(Constant.PRODUCT_VALIDATION_ID_INSPIRATIONAL_MESSAGE_TRIM, MessageSource.fromResource(R.string.poster_text_pop_up_message), MessageSource.fromResource(R.string.poster_text_pop_up_title))
            }
        }
        return validations
    }

    /**
     * A framed poster asking for "layout12" gets "framed_poster_50x70_layout12"; an unmapped
     * layout yields null, and the current SKU is returned.
     */
    private fun getProductSkuByLayout(productLayout: String): String {
        val newSku = if (ProductHelper.isFramedPosterProduct(getVariantSku())) {
            getAlternative(productLayout, "framed_poster_50x70_layout1", "framed_poster_50x70_layout12", "framed_poster_50x70_layout24", "framed_poster_50x70_layout35")
        } else {
            getAlternative(productLayout, "poster_50x70_layout1", "poster_50x70_layout12", "poster_50x70_layout24", "poster_50x70_layout35")
        }
        return newSku ?: getVariantSku()
    }

    private fun getAlternative(
        requestedLayout: String?,
        layout1Variant: String?,
        layout12Variant: String?,
        layout24Variant: String?,
        layout35Variant: String?
    ): String? = when(requestedLayout) {
        "layout1" -> layout1Variant
        "layout12" -> layout12Variant
        "layout24" -> layout24Variant
        "layout35" -> layout35Variant
        else -> null
    }

    /**
     * Any SKU not listed maps to null, and onFillProductEditInfo then treats the layout as empty.
     */
    private val currentPosterLayout: String?
        get()  = when {
            isInspirationalPoster() || isLittleSinglePhotoPoster() -> productEditInfo.getItem(0).layout
            else -> when(getVariantSku()) {
                "poster_50x70_layout1" -> "layout1"
                "framed_poster_50x70_layout1" -> "layout1"
                "poster_50x70_layout12", "framed_poster_50x70_layout12" -> "layout12"
                "poster_50x70_layout24", "framed_poster_50x70_layout24" -> "layout24"
                "poster_50x70_layout35", "framed_poster_50x70_layout35" -> "layout35"
                else -> null
            }
        }

}
