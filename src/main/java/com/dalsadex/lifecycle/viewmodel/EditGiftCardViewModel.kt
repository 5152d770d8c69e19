package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.dalsadex.App
import com.dalsadex.ProductConstants
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.model.Product

/**
 * The gift card: one product whose value is kept in the product's extra (the cart counts it from
 * there).
 */
class EditGiftCardViewModel(private val savedStateHandle: SavedStateHandle) : BaseEditSingleProductViewModel() {

    init {
        App.inject(this)
    }

    override val catalogSku: String
        get() = ProductConstants.PRODUCT_SKU_GIFT_CARD

    /**
     * The chosen value; an edited gift card starts from its saved value.
     */
    var giftCardValue: Int
        get() = savedStateHandle[STATE_GIFT_CARD_VALUE]
            ?: editProduct?.extra?.takeIf { it > 0 }
            ?: DEFAULT_GIFT_CARD_VALUE
        set(value) {
            savedStateHandle[STATE_GIFT_CARD_VALUE] = value
        }

    override fun onPrepareUpdateProduct(config: ProductConfig, product: Product): Boolean {
        // Only a changed value is written.
        if (product.extra == giftCardValue) {
            return false
        }
        product.extra = giftCardValue
        return true
    }

    override fun onPrepareCreateProduct(config: ProductConfig): ProductEditInfo {
        val editInfo = productEditService.createEditInfo(config.getSku(catalogSku))
        editInfo.addItem().extra = giftCardValue
        return editInfo
    }

    companion object {
        private const val STATE_GIFT_CARD_VALUE = "GiftCardValue"
        const val DEFAULT_GIFT_CARD_VALUE = 50
    }
}
