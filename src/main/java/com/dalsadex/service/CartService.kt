/*
 * Holds one InstantLiveData per cart provider, keyed by provider id. At construction every
 * provider's cart is loaded on the IO dispatcher and posted into its LiveData. Lookups by id throw
 * for ids with no provider. Updates post a new value, and commits are handed to the provider whose
 * id matches the cart.
 */
package com.dalsadex.service

import android.app.Application

import com.dalsadex.cart.CartProvider
import com.dalsadex.data.CartUpdateTransaction
import com.dalsadex.data.domain.Cart
import com.dalsadex.lifecycle.InstantLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CartService(context: Application, private val cartProviders: Set<CartProvider>) {

    /**
     * If two providers share an id, associate keeps the last one.
     */
    private val cartsLiveData = cartProviders.associate { it.id to InstantLiveData<Cart>() }
    var isPostcardsAddressLimitsShown: Boolean = false

    init {
        GlobalScope.launch(Dispatchers.IO) {
            // Providers load one after another in a single coroutine; postValue delivers later, so
            // getCart can throw until then.
            cartProviders.forEach { provider -> provider.load(context).also { getCartLiveData(provider.id).postValue(it) } }
        }
    }

    @Synchronized
    fun getCartLiveData(cartId: Int = 1): InstantLiveData<Cart> = cartsLiveData[cartId]
        ?: throw IllegalArgumentException("Cart[$cartId] not supported")

    fun getCart(variantSku: String): Cart {
        // Falls back to cart 1 when no provider matches the SKU exactly.
        val variantCart = cartProviders.firstOrNull { it.isExactProductApplicable(variantSku) }?.id ?: 1
        return getCart(variantCart)
    }

    /**
     * Throws if the cart has not been loaded or posted yet.
     */
    fun getCart(cartId: Int = 1) = getCartLiveData(cartId).value
        ?: throw IllegalStateException("Cart LiveData value is null")

    fun notifyUpdate(cart: Cart) {
        getCartLiveData(cart.id).postValue(cart)
    }

    /**
     * False for an unknown id as well as for a provider that declines.
     */
    fun isSubscriptionApplicable(cartId: Int = 1): Boolean {
        return cartProviders.find { it.id == cartId }
            ?.isSubscriptionApplicable() == true
    }

    /**
     * Does nothing if no provider has the cart's id.
     */
    suspend fun commitTransaction(cart: Cart, transaction: CartUpdateTransaction, waitNetwork: Boolean = true) {
        cartProviders.find { it.id == cart.id }
            ?.commitTransaction(this, cart, transaction, waitNetwork)
    }

}
