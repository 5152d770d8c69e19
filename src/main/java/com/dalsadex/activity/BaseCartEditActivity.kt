/*
 * Drives the cart screen from BaseCartEditViewModel. Four LiveData streams feed the adapter, the
 * purchase button with its progress bar, and the product-edit flow, while the adapter's edit and
 * remove clicks go back to the view model. Removing goes through a ChooseDialogFragment whose
 * answer returns on the app EventBus, so the listener is registered in onCreate and unregistered
 * in onDestroy. Subclasses supply the view model, the adapter and what happens once checkout is
 * ready.
 */
package com.dalsadex.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.navigation.NavigationBarView
import com.google.common.eventbus.Subscribe
import com.dalsadex.adapter.BaseCartAdapter
import com.dalsadex.adapter.CartEditListener
import com.dalsadex.data.domain.CartProductBunch
import com.dalsadex.event.DialogChooseEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.ChooseDialogFragment
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.BaseCartEditViewModel
import com.dalsadex.service.ProductPreviewService
import com.dalsadex.service.ProductService
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.CartEditBinding
import com.dalsadex.util.createEditProductIntent
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * Base of the cart screens (regular and kiosk), shown with the main navigation bar: the cart's
 * bunches, editing or removing one (after a confirmation), and "purchase", which validates the cart
 * in the view model and then hands over to the checkout of the subclass.
 */
abstract class BaseCartEditActivity : MainNavigationActivity(), CartEditListener {

    /**
     * Shared by onItemRemoveClick and the event listener: the dialog carries the ids under
     * DELETE_PRODUCT_IDS and its event under EVENT_ID_DELETE, and only the button with
     * BUTTON_ID_DELETE removes anything.
     */
    companion object {
        private const val DELETE_PRODUCT_IDS = "ProductsIds"
        private const val BUTTON_ID_DELETE = 1
        private const val EVENT_ID_DELETE = 196
    }

    lateinit var productService: ProductService

    lateinit var productPreviewService: ProductPreviewService

    lateinit var errorTracker: ErrorTracker

    protected abstract val viewModel: BaseCartEditViewModel

    protected abstract val adapter: BaseCartAdapter<*>

    protected lateinit var binding: CartEditBinding

    /**
     * Called once the view model has validated the cart and prepared the order.
     */
    protected abstract fun onCheckoutReady()

    /**
     * Held in a field so that the object unregistered in onDestroy is the same one that was
     * registered.
     */
    private val eventListener = object {
        @Subscribe
        fun onChooseDialogEvent(event: DialogChooseEvent) {
            // match ties the event to this activity and the delete dialog. Any other button, or a
            // dialog from another screen, is ignored.
            if (event.match(this@BaseCartEditActivity, EVENT_ID_DELETE) && event.buttonId == BUTTON_ID_DELETE) {
                // If the arguments or the id array are missing, nothing is removed and no error is
                // shown.
                event.arguments?.getLongArray(DELETE_PRODUCT_IDS)?.let { viewModel.removeProduct(it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CartEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navigationBar = binding.cartEditNavigation as NavigationBarView
        // Selected before the listener is set, so it opens nothing.
        navigationBar.selectedItemId = R.id.action_cart
        initNavigationBar(navigationBar)
        binding.cartEditProducts.layoutManager = LinearLayoutManager(this)
        binding.cartEditProducts.adapter = adapter
        // The activity is passed to startCheckout; the outcome returns through checkoutLiveData,
        // not as a return value.
        binding.cartEditActions.cartEditPurchase.setOnClickListener { viewModel.startCheckout(this) }
        // "Add product" goes back to the catalogue, the home's main tab, as the bar's home tab does.
        binding.cartEditActions.cartEditAddProduct.setOnClickListener { onToolbarNavigationItemSelected("mainTab") }

        viewModel.cartItemsLiveData.observe(this, ::onCartItemsChange)
        // Null updates are skipped; otherwise the adapter receives the products currently being
        // updated.
        viewModel.updatingProductsLiveData.observe(this) { it?.let(adapter::setUpdatingProducts) }
        viewModel.editProductLiveData.observe(this, ::onEditProductStateChange)
        viewModel.checkoutLiveData.observe(this, ::onCheckoutStateChange)
        EventBus.register(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventListener)
    }

    protected open fun onCartItemsChange(items: List<CartProductBunch>?) {
        items ?: return
        adapter.setItems(items)
        // An empty list disables purchase; for example, removing the last bunch turns the button
        // off.
        binding.cartEditActions.cartEditPurchase.isEnabled = items.isNotEmpty()
    }

    private fun onCheckoutStateChange(result: LoaderLiveDataResult<Nothing>?) {
        result ?: return
        val loading = result.state == LiveDataState.LOAD
        // Disabled during LOAD so a second tap cannot start another checkout while one is being
        // prepared.
        binding.cartEditActions.cartEditPurchase.isEnabled = !loading
        binding.cartEditActions.cartEditTotalProgressBar.visibility = if (loading) android.view.View.VISIBLE else android.view.View.GONE
        when (result.state) {
            LiveDataState.FINISH -> onCheckoutReady()
            // An ERROR result must carry its error, or the !! throws.
            LiveDataState.ERROR -> showError(getDisplayedErrorMessage(this, result.error!!))
            else -> Unit
        }
    }

    private fun onEditProductStateChange(result: LoaderLiveDataResult<BaseCartEditViewModel.ProductEditRequest>?) {
        // A result without data is ignored in every state, ERROR included.
        val data = result?.data ?: return
        if (result.state == LiveDataState.LOAD) {
            // During LOAD the adapter marks the main product of the bunch being prepared; any
            // later state clears the mark.
            adapter.setRequestEditProduct(data.bunch.mainProduct.id)
            return
        }
        adapter.setRequestEditProduct(null)
        if (result.state == LiveDataState.ERROR) {
            showError(getDisplayedErrorMessage(this, result.error!!))
            return
        }
        // productConfig must be set once loading ends. A null value throws inside the try and is
        // logged and shown like any other failure to open the editor.
        try {
            startActivity(createEditProductIntent(this, data.originalProductConfig, data.productConfig!!, data.bunch))
        } catch (e: Exception) {
            // Logged under "Product", with the exception's text as the message.
            errorTracker.logError("Product", e, e.toString())
            showError(getString(R.string.generic_error_update))
        }
    }

    private fun showError(message: String?) {
        // Shown with the tag "CartError"; each call shows a new dialog instance.
        MessageDialogFragment.Builder()
            .setMessage(message)
            .build()
            .show(supportFragmentManager, "CartError")
    }

    override fun onItemEditClick(item: CartProductBunch) {
        // Only the bunch goes to the view model, and the result comes back through
        // editProductLiveData.
        viewModel.requestEditItem(item.bunch)
    }

    /**
     * Removing asks first; every product of the bunch goes with it.
     */
    override fun onItemRemoveClick(item: CartProductBunch) {
        val args = Bundle()
        // Collects the id of every product in the bunch, in bunch order; for example, a bunch of 3
        // products gives an array of 3 ids.
        args.putLongArray(DELETE_PRODUCT_IDS, LongArray(item.bunch.products.size) { item.bunch.products[it].id })
        ChooseDialogFragment.Builder()
            .setEventId(EVENT_ID_DELETE)
            .setEventArguments(args)
            .setTitle(getString(R.string.cart_delete_alert_title))
            .setMessage(getString(R.string.cart_delete_alert_message))
            .addActiveButton(BUTTON_ID_DELETE, getString(R.string.delete))
            .addButton(getString(R.string.dialog_button_cancel))
            .build()
            .show(supportFragmentManager, "remove")
    }
}
