/*
 * Supplies a new in-memory KioskCart on every load and applies only to kiosk print SKUs. A commit
 * runs the transaction's commitChanges through the cart's launch when the cart is a KioskCart,
 * then notifies the service. reloadProducts is ignored.
 */
package com.dalsadex.cart

import android.content.Context
import com.dalsadex.data.CartUpdateTransaction
import com.dalsadex.data.domain.Cart
import com.dalsadex.data.domain.KioskCart
import com.dalsadex.service.CartService
import com.dalsadex.util.ProductHelper

class KioskCartProvider : CartProvider {

  override val id: Int = 2

  override fun isExactProductApplicable(variantSku: String): Boolean {
    return ProductHelper.isKioskPrintProduct(variantSku)
  }

  override suspend fun load(context: Context): Cart {
    return KioskCart()
  }

  override suspend fun commitTransaction(service: CartService, cart: Cart,
                                         transaction: CartUpdateTransaction,
                                         reloadProducts: Boolean) {
    if (cart is KioskCart) {
      cart.launch(transaction::commitChanges)
    }

    // Carts of any other type are still notified, but nothing is committed.
    service.notifyUpdate(cart)
  }
}
