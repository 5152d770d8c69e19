/*
 * Defines a cart source, identified by id, that loads a Cart and applies a CartUpdateTransaction
 * to it through CartService. Both applicability checks default to false.
 */
package com.dalsadex.cart

import android.content.Context
import com.dalsadex.data.CartUpdateTransaction
import com.dalsadex.data.domain.Cart
import com.dalsadex.service.CartService

interface CartProvider {

  val id: Int

  fun isSubscriptionApplicable(): Boolean = false

  fun isExactProductApplicable(variantSku: String): Boolean = false

  suspend fun load(context: Context): Cart

  suspend fun commitTransaction(service: CartService, cart: Cart,
                                transaction: CartUpdateTransaction, reloadProducts: Boolean)
}
