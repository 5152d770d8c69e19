/*
 * Adapts the shared product editor to print-like variants, using the current variant sku to decide
 * which options apply, whether auto-crop runs and which plural string labels the item count. The
 * upsell getter reads the cart and the current edit info, counts matching prints in each and asks
 * ProductEditHelper for a matching upsell config. After a save that closes the edit info, it
 * clears the item fields this variant does not use.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.dalsadex.App
import com.dalsadex.data.domain.ProductEditUpsell
import com.dalsadex.data.domain.ProductSaveExtraInfo
import com.dalsadex.ui.R
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ProductInfoList
import com.dalsadex.util.getCartSameProductsCount

open class EditPrintViewModel(savedState: SavedStateHandle) :
    EnhanceEditProductViewModel(savedState) {

    open val contentSku: String
        get() = getVariantSku()

    /**
     * Only the vintage-style print, magnet and box skus listed here count, and onProductSave uses
     * this flag to pick which item fields to clear.
     */
    val isHasTitleAndColor: Boolean
        get() = when (getVariantSku()) {
            "print_minivintage", "print_vintage", "magnet_minivintage",
            "box_print_minivintage", "box_print_vintage_classic",
            "box_print_vintage_biggie" -> true
            else -> false
        }

    override fun isRunAutoCrop(): Boolean {
        return getVariantSku() == "print_10x10"
    }

    /**
     * Defaults to false and is only stored here; nothing in this class reads it.
     */
    var isAllowMinPrints = false

    /**
     * Sticker variants defer to the base upsell, and other variants that are not prints get none.
     */
    override val productUpsell: ProductEditUpsell? get() {
        if (ProductHelper.isStickerProduct(getVariantSku())) {
            return super.productUpsell
        }
        if (!ProductHelper.isPrintProduct(getVariantSku())) {
            return null
        }
        val variantConfig = productVariantConfig ?: return null
        val cart = cartService.getCart(getVariantSku())
        val editItems = ProductInfoList.createInstance(productEditInfo)
        val cartPrintsCount = getCartSameProductsCount(cart, getVariantSku(), editItems)
        // When editing an existing product whose prints are already in the cart, no upsell is
        // offered if the cart count alone already matches an upsell config.
        if (isEditProduct && cartPrintsCount > 0) {
            if (ProductEditHelper.getMatchedUpsellConfig(variantConfig, cartPrintsCount) != null) {
                return null
            }
        }

        // Otherwise the offer is based only on the prints counted in this edit info.
        val productPrintsCount = ProductEditHelper.getItemsPrintsCount(productEditInfo, getVariantSku())
        val upsellConfig = ProductEditHelper.getMatchedUpsellConfig(variantConfig, productPrintsCount)
        return if (upsellConfig != null) ProductEditUpsell(upsellConfig, productPrintsCount) else null
    }

    override val productSubTitle: String get() {
        val resId = if (ProductHelper.isMagnetProduct(getVariantSku())) R.plurals.product_details_magnets
        else if (ProductHelper.isStickerProduct(getVariantSku())) R.plurals.sticker_number
        else R.plurals.print_number

        // Sums the counts of all items, so items with counts 3 and 2 give 5, which is passed both
        // to pick the plural form and as the format argument.
        val count = productEditInfo.items.sumBy { it.count }
        return App.instance.resources.getQuantityString(resId, count, count)
    }

    override fun onProductSave(extraInfo: ProductSaveExtraInfo) {
        super.onProductSave(extraInfo)
        if (!extraInfo.isCloseEditInfo) // Unused parameters are cleared only when edit info is closed.
            return
        // Variants with a title and color keep their message fields and drop border settings,
        // while all others keep borders and drop message, font and background color.
        if (isHasTitleAndColor) {
            // Clear border parameters.
            for (item in productEditInfo.items) {
                item.borderColor = null
                item.borderSize = null
            }
        } else {
            // Clear message parameters.
            for (item in productEditInfo.items) {
                item.message = null
                item.font = null
                item.bgColor = null
            }
        }
    }
}
