/*
 * Declares the callbacks a cart product list raises for actions on one product bunch, on top of
 * those inherited from CartEditListener.
 */
package com.dalsadex.adapter

import com.dalsadex.data.domain.CartProductBunch

interface CartProductsListener : CartEditListener  {
    fun onItemMoreMenuClick(bunch: CartProductBunch)
    fun onItemUpsellClick(bunch: CartProductBunch)
    fun onItemUpsellDetailsClick(bunch: CartProductBunch)
    fun onItemSelectFrameClick(bunch: CartProductBunch, frame: String)
    fun onItemPromoClick(bunch: CartProductBunch)
    fun onItemAddClick(bunch: CartProductBunch)
}
