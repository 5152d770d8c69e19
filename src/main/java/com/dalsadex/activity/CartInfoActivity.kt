package com.dalsadex.activity

import android.view.Menu
import android.view.MenuItem
import com.dalsadex.data.domain.Cart
import com.dalsadex.ui.R
import com.dalsadex.view.CartButtonView

/**
 * A main navigation screen whose action bar carries the cart button: it shows how many products
 * the cart holds and opens the cart editor.
 */
abstract class CartInfoActivity : MainNavigationActivity() {

    private var cartButtonView: CartButtonView? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val cartButton = CartButtonView(this)
        cartButton.setOnClickListener { openCartEditActivity() }
        menu.add(Menu.NONE, Menu.NONE, Menu.NONE, R.string.cart_info_title)
            .setActionView(cartButton)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        cartButtonView = cartButton
        // The count is shown at once from the cart as it stands.
        cartButton.updateCartButton(cartService.getCart(1).listProducts())
        return true
    }

    override fun onCartUpdated(cart: Cart?) {
        super.onCartUpdated(cart)
        cart ?: return
        cartButtonView?.updateCartButton(cart.listProducts())
    }
}
