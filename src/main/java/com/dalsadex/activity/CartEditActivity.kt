/*
 * The base cart editor reports each cart change through onCartItemsChange. This class then shows a
 * local total at once and asks the view model to price the cart on the server. The server's total
 * and refreshed products come back through LiveData and replace the label and the rows. Adapter
 * callbacks send quantity, menu, upsell, frame and promo taps either to the view model or to
 * bottom sheets and dialogs.
 */
package com.dalsadex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalsadex.adapter.CartProductsAdapter
import com.dalsadex.adapter.CartProductsListener
import com.dalsadex.adapter.CartPromosAdapter
import com.dalsadex.data.domain.CartProductBunch
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.service.PricesService
import com.dalsadex.service.ProductEditService
import com.dalsadex.service.UserService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DialogCartEditBottomSheetBinding
import com.dalsadex.util.ProductNavigateHelper
import com.dalsadex.util.ViewHelper

/**
 * The regular cart: quantities, duplicate / delete / move to drafts, frames, upsells, the promos
 * the server finds and the total it computes; "purchase" opens the checkout.
 */
class CartEditActivity : BaseCartEditActivity(), CartProductsListener {

    /**
     * These lateinit services must be set before the adapter is first built or a price is shown;
     * reading one earlier throws.
     */
    lateinit var checkoutService: CheckoutService
    lateinit var pricesService: PricesService
    lateinit var userService: UserService
    lateinit var patternColorConfigService: PatternColorConfigService
    lateinit var productEditService: ProductEditService
    lateinit var productNavigateHelper: ProductNavigateHelper

    override val viewModel: CartEditViewModel by viewModels()

    /**
     * Built on first access, so the services passed in are read at that moment.
     */
    override val adapter: CartProductsAdapter by lazy {
        CartProductsAdapter(productPreviewService, pricesService, patternColorConfigService, propertiesService, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The server's total can arrive after the local sum; when it does, it replaces the label.
        viewModel.refreshedTotalPrice.observe(this) { updateTotalPrice() }
        // Redraws every row, because refreshed products come with no change positions.
        viewModel.refreshedProducts.observe(this) { adapter.notifyDataSetChanged() }
        // The progress bar shows only while the server cart is in LOAD; a null result hides it.
        viewModel.apiCartLiveData.observe(this) { result ->
            binding.cartEditActions.cartEditTotalProgressBar.visibility =
                if (result?.state == LiveDataState.LOAD) View.VISIBLE else View.GONE
        }
    }

    override fun onCartItemsChange(items: List<CartProductBunch>?) {
        super.onCartItemsChange(items)
        // The local sum shows before the server answers. A null item list skips the server
        // refresh.
        updateTotalPrice()
        // Each change of the cart is priced again by the server.
        if (items != null) viewModel.refreshCartInApi()
    }

    /**
     * The server's total once known, else the local sum of the bunches.
     */
    private fun updateTotalPrice() {
        // For example, with no server total and bunches priced 12.5, null and 7.0, the label shows
        // 19.5, because a null price counts as zero.
        val total = viewModel.refreshedTotalPrice.value ?: adapter.items.sumOf { it.price.bunchPrice ?: 0.0 }
        binding.cartEditActions.cartEditTotalPrice.text = ViewHelper.getDisplayPrice(pricesService.currency, total)
    }

    override fun onPause() {
        super.onPause()
        adapter.hideTooltips()
    }

    /**
     * The cart tab of this screen's bar leads here already.
     */
    override fun openCartEditActivity() = Unit

    override fun onCheckoutReady() {
        startActivity(Intent(this, CheckoutActivity::class.java))
    }

    override fun onItemAddClick(bunch: CartProductBunch) {
        viewModel.changeProductCount(bunch.bunch.mainProduct, 1)
    }

    /**
     * "-" lowers the quantity; at one it asks to remove the product.
     */
    override fun onItemRemoveClick(item: CartProductBunch) {
        // With a count of 3, the count drops to 2. With a count of 1, the base removal runs
        // instead.
        if (item.bunch.mainProduct.count > 1) {
            viewModel.changeProductCount(item.bunch.mainProduct, -1)
        } else {
            super.onItemRemoveClick(item)
        }
    }

    override fun onItemMoreMenuClick(bunch: CartProductBunch) {
        val dialog = BottomSheetDialog(this)
        val menu = DialogCartEditBottomSheetBinding.inflate(layoutInflater)
        menu.cartEditMenuDuplicate.setOnClickListener {
            dialog.dismiss()
            viewModel.duplicateProduct(bunch)
        }
        menu.cartEditMenuMoveToDrafts.setOnClickListener {
            dialog.dismiss()
            viewModel.saveProductAsProject(viewModel.geProductIds(bunch))
        }
        menu.cartEditMenuDelete.setOnClickListener {
            dialog.dismiss()
            // Delete uses the base removal whatever the count, unlike "-", which removes only at
            // one.
            super.onItemRemoveClick(bunch)
        }
        dialog.setContentView(menu.root)
        dialog.show()
    }

    override fun onItemUpsellClick(bunch: CartProductBunch) {
        viewModel.toggleUpsell(bunch)
    }

    override fun onItemUpsellDetailsClick(bunch: CartProductBunch) {
        // A bunch without an upsell shows no details.
        val upsell = bunch.upsell ?: return
        MessageDialogFragment.Builder()
            .setMessage(upsell.title.getString(this))
            .build()
            .show(supportFragmentManager, "UpsellDetails")
    }

    override fun onItemSelectFrameClick(bunch: CartProductBunch, frame: String) {
        viewModel.selectFrameOfProduct(bunch, frame)
    }

    /**
     * Lists the coupons the product is eligible for; a tap copies the code.
     */
    override fun onItemPromoClick(bunch: CartProductBunch) {
        // A bunch without a remote promo opens no sheet.
        val promo = bunch.remotePromo ?: return
        val dialog = BottomSheetDialog(this)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        // The locale_language string passes the UI language to the adapter along with the coupons.
        list.adapter = CartPromosAdapter(promo.eligibleCoupons, getString(R.string.locale_language))
        dialog.setContentView(list)
        dialog.show()
    }
}
