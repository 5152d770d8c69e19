/*
 * Base for screens with a bottom navigation bar. After post-create it observes the cart with id 1
 * and puts product counts as badges on the cart and projects items. Tab taps become string keys
 * and are logged. Then they either open cart editing or save the key as the home tab and restart
 * HomeActivity, finishing this screen. initNavigationBar must be called for taps to be handled and
 * badges to show.
 */
package com.dalsadex.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.google.android.material.navigation.NavigationBarView
import com.dalsadex.data.domain.Cart
import com.dalsadex.data.model.Product
import com.dalsadex.service.CartService
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.getDisplayProductsCount
import java.lang.ref.WeakReference

abstract class MainNavigationActivity : BaseLoaderActivity() {
    /**
     * Held weakly and null until initNavigationBar runs, so cart updates arriving earlier change
     * no badge.
     */
    private var bottomNavigationView: WeakReference<NavigationBarView>? = null

    override val isHasInjection: Boolean = true

    lateinit var propertiesService: PropertiesService

    lateinit var cartService: CartService

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The observer is bound to this activity's lifecycle, and each emitted cart goes to
        // onCartUpdated.
        cartService
            .getCartLiveData(1)
            .observe(this) { this.onCartUpdated(it) }
    }


    private fun onToolbarNavigationItemSelected(item: MenuItem): Boolean {
        // Any item id outside the four known tabs throws rather than being ignored.
        val id = when (item.itemId) {
            R.id.action_home -> "mainTab"
            R.id.action_projects -> "projectsTab"
            R.id.action_cart -> "cartTab"
            R.id.action_profile -> "profileTab"
            else -> throw IllegalStateException("Unsupported navigation tab: ${item.itemId}")
        }

        AnalyticsEventHelper.onMainNavigationBarClick(id)

        // The cart tab opens the editor directly only when the cart holds at least one product.
        // Returning false keeps the bar from marking the item selected. With a count of 0 the cart
        // tab takes the same home-tab path as the others.
        return if (
            id == "cartTab"
            && cartService.getCart(1).countProducts > 0
        ) {
            openCartEditActivity()
            false
        } else {
            onToolbarNavigationItemSelected(id)
        }
    }


    fun initNavigationBar(navBar: NavigationBarView) {
        bottomNavigationView = WeakReference(navBar)
        navBar.setOnItemSelectedListener { onToolbarNavigationItemSelected(it) }
    }


    protected open fun openCartEditActivity() {
        val intent = Intent(this, CartEditActivity::class.java)
        startActivity(intent)
    }


    protected open fun onToolbarNavigationItemSelected(tabId: String): Boolean {
        // The chosen key is saved before HomeActivity starts, and finish() drops this screen so
        // the user does not return to it.
        propertiesService.navigationHomeTab = tabId

        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        finish()
        return false
    }


    protected open fun onCartUpdated(cart: Cart?) {
        if (cart == null) {
            return
        }

        bottomNavigationView?.get()?.also { view ->
            updateBadgeProductsCount(view, R.id.action_cart, cart.listProducts())
            updateBadgeProductsCount(view, R.id.action_projects, cart.listProjects())
        }
    }


    /**
     * The number comes from getDisplayProductsCount, not the list size: a display count of 3 shows
     * "3", and 0 hides the badge.
     */
    private fun updateBadgeProductsCount(view: NavigationBarView, menuItemId: Int, products: List<Product>) {
        val productsCount = products.getDisplayProductsCount()

        val badge = view.getOrCreateBadge(menuItemId)
        badge.number = productsCount
        badge.isVisible = productsCount > 0
        badge.backgroundColor = ContextCompat.getColor(this, R.color.control_accent)
        badge.badgeTextColor = ContextCompat.getColor(this, R.color.text_primary_inverted)
        badge.verticalOffset = resources.getDimensionPixelOffset(R.dimen.badge_vertical_padding)
        badge.horizontalOffset = resources.getDimensionPixelOffset(R.dimen.badge_horizontal_padding)
    }

}
