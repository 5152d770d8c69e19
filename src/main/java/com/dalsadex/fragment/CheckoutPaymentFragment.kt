/*
 * Shows the checkout summary and drives every change to it through the shared view model, which
 * confirms each one with the server. A finished cart from checkoutService is stored on the view
 * model and starts initSummary. Update results from the view model pass through onUpdateResult,
 * which either redraws or fetches the cart again; errors open loader dialogs, and their retries
 * come back over EventBus and are matched by loader id to the same view model call. Paying reads
 * paymentService.paymentInterface: Google Pay first waits for a token on googlePayService's
 * LiveData, and every path ends in pay(), which builds a PaymentSession from the view model. All
 * view updates read viewBinding, which exists only between onCreateView and onDestroyView.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.eventbus.Subscribe
import com.dalsadex.activity.AddEditAddressActivity
import com.dalsadex.activity.ConfigureRelayPointActivity
import com.dalsadex.activity.FlyerEditActivity
import com.dalsadex.activity.SelectAddressActivity
import com.dalsadex.activity.SelectPaymentMethodActivity
import com.dalsadex.adapter.CheckoutProductsAdapter
import com.dalsadex.adapter.SelectShippingMethodRecyclerViewAdapter
import com.dalsadex.data.api.local.ShippingMethod
import com.dalsadex.data.domain.ArgumentsBundle
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.domain.CheckoutProduct
import com.dalsadex.data.domain.GooglePayPaymentInterface
import com.dalsadex.data.domain.PaymentSession
import com.dalsadex.data.domain.RelayShippingAddress
import com.dalsadex.data.domain.SavedCardPaymentInterface
import com.dalsadex.data.domain.UploadFlyer
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.Constant
import com.dalsadex.event.DialogChooseEvent
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel
import com.dalsadex.loader.CheckoutUpdateShippingMethodArguments
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.CountryConfigService
import com.dalsadex.service.GooglePayService
import com.dalsadex.service.OrderService
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.service.PaymentService
import com.dalsadex.service.PricesService
import com.dalsadex.service.ProductService
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.UploadService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.CheckoutPaymentBinding
import com.dalsadex.util.ViewHelper

/**
 * The summary step of the checkout: products, shipping method and address, coupon, credits pot,
 * subscription, the totals the server computed and the payment method. The flavour supplies its
 * own shipping-method rows and price panel (see AppNavigation.createPaymentFragment).
 */
open class CheckoutPaymentFragment : BaseLoaderFragment() {

    companion object {
        private const val LOG_TAG = "CheckoutPaymentFragment"
    }

    override val isHasInjection: Boolean = true

    /**
     * None of these lateinit services is assigned in this class, so they must be set before
     * onCreateView, which already reads pricesService and patternColorConfigService; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var propertiesService: PropertiesService
    lateinit var checkoutService: CheckoutService
    lateinit var productService: ProductService
    lateinit var uploadService: UploadService
    lateinit var pricesService: PricesService
    lateinit var googlePayService: GooglePayService
    lateinit var orderService: OrderService
    lateinit var paymentService: PaymentService
    lateinit var countryConfigService: CountryConfigService
    lateinit var patternColorConfigService: PatternColorConfigService

    /**
     * Scoped to the activity, so the cart, coupon, shipping choice and address outlive this
     * fragment's view and are shared with anything else in the same activity that asks for this
     * view model.
     */
    protected val viewModel: CheckoutPaymentViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; each updater returns early when it is
     * null, so LiveData values or activity results that arrive without a view are dropped instead
     * of touching a dead layout.
     */
    protected var viewBinding: CheckoutPaymentBinding? = null

    /**
     * Address, relay point and payment method screens all bring the user back to a summary that
     * must be read again from the server.
     */
    private val selectAddressRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSelectAddressResult(it)
    }
    private val relayPointRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onRelayPointResult(it)
    }
    /**
     * The result code is not checked: any return from the payment method screen, cancel included,
     * reads paymentService.paymentInterface again.
     */
    private val paymentMethodRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        updatePaymentMethodView()
    }
    /**
     * All four launchers are created as property initializers because AndroidX only allows
     * registerForActivityResult before the fragment is created.
     */
    private val flyerRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onFlyerResult(it)
    }

    private val eventListener = object {
        @Subscribe
        fun onDialogChoose(event: DialogChooseEvent) {
            // askDeleteFlyer adds the delete button first and cancel second, and only button 0
            // clears the stored flyer; any other answer leaves it in place.
            if (event.match(this@CheckoutPaymentFragment, Constant.DIALOG_ID_CHECKOUT_DELETE_FLYER) && event.button == 0) {
                uploadService.uploadFlyer = null
                updateFlyerViews()
            }
        }

        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            // Inside this object, this would be the listener, so the fragment is named explicitly;
            // retries of dialogs raised by other fragments are ignored.
            if (!event.match(this@CheckoutPaymentFragment)) {
                return
            }
            // The arguments bundle carries the parameters of the call that failed; each branch
            // repeats that call, and loader ids not listed here fall through without effect.
            val arguments = event.arguments
            when (event.id) {
                Constant.LOADER_ID_CHECKOUT_LOAD_USER_PROFILE -> viewModel.initSummary()
                Constant.LOADER_ID_CHECKOUT_LOAD_CART -> viewModel.fetchCart()
                Constant.LOADER_ID_CHECKOUT_CONFIRM_CART -> viewModel.confirmCart()
                // The shipping arguments are read from the parcelable under
                // ArgumentsBundle.KEY_ARGUMENTS; when the bundle or that entry is missing, the
                // retry silently does nothing.
                Constant.LOADER_ID_CHECKOUT_UPDATE_SHIPPING_METHOD -> arguments?.let(::readShippingArguments)?.let { viewModel.updateShippingMethod(it) }
                Constant.LOADER_ID_CHECKOUT_APPLY_POT -> viewModel.applyPot()
                Constant.LOADER_ID_CHECKOUT_REMOVE_POT -> viewModel.removePot()
                Constant.LOADER_ID_CHECKOUT_APPLY_COUPON -> arguments?.getString(CheckoutPaymentViewModel.ARGUMENT_COUPON_CODE)?.let { viewModel.applyCoupon(it) }
                Constant.LOADER_ID_CHECKOUT_REMOVE_COUPON -> viewModel.removeCoupon()
                // The elvis return leaves the whole handler when the retry carries no arguments,
                // so no address update is sent.
                Constant.LOADER_ID_CHECKOUT_UPDATE_ORDER_ADDRESS -> viewModel.updateOrderAddress(arguments?.getLong(CheckoutPaymentViewModel.ARGUMENT_ADDRESS_API_ID) ?: return)
                Constant.LOADER_ID_CHECKOUT_UPDATE_ORDER_ADDRESS_PHONE -> arguments?.let(::readShippingArguments)?.let { viewModel.updateShippingAddressPhoneAndMethod(it) }
                Constant.LOADER_ID_CHECKOUT_ENABLE_SUBSCRIPTION -> viewModel.useSubscription()
                Constant.LOADER_ID_CHECKOUT_DISABLE_SUBSCRIPTION -> viewModel.removeSubscription()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = CheckoutPaymentBinding.inflate(inflater, container, false)
        viewBinding = binding

        // Rows call back into askRecipientEmail when a digital product's recipient is tapped.
        binding.checkoutPaymentProductsPanel.checkoutPaymentProducts.adapter =
            CheckoutProductsAdapter(pricesService, patternColorConfigService, null, ::askRecipientEmail)
        // The layout manager is set once here, while the adapter is replaced on every updateViews.
        binding.checkoutPaymentShippingMethods.layoutManager = LinearLayoutManager(requireContext())
        binding.checkoutPaymentCouponButton.setOnClickListener { onCouponButtonClick() }
        binding.checkoutPaymentPot.setOnClickListener {
            // The toggle follows viewModel.potIncluded rather than the checkbox, whose checked
            // state updateViews sets again from the view model after the server answers.
            if (viewModel.potIncluded) viewModel.removePot() else viewModel.applyPot()
        }
        binding.checkoutPaymentSubscription.setOnClickListener {
            // A coupon and the subscription don't add up: the coupon goes first.
            when {
                viewModel.subscriptionActivated -> viewModel.removeSubscription()
                viewModel.couponCode != null -> viewModel.chooseSubscription()
                else -> viewModel.useSubscription()
            }
        }
        binding.checkoutPaymentFlyer.setOnClickListener { openFlyerScreen() }
        binding.checkoutPaymentFlyerDelete.setOnClickListener { askDeleteFlyer() }
        binding.checkoutPaymentMethod.setOnClickListener { openSelectPaymentMethodScreen() }
        binding.checkoutPaymentPayButton.setOnClickListener { onPayClick() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here is paired with the unregister in onDestroyView; registering twice
        // without that pair would deliver each event more than once.
        EventBus.register(eventListener)

        // The cart arrives from checkoutService, not from the view model; only its finished
        // results start the summary.
        checkoutService.cartLiveData.observe(viewLifecycleOwner, ::onCheckoutCartChange)
        // The user profile and payment state results are watched only for errors; their successes
        // change nothing on screen here.
        viewModel.userProfile.observe(viewLifecycleOwner) { result -> onLoaderResult(result) }
        // The flag tells onUpdateResult whether a finished change must read the cart again: true
        // for the cart, coupon and subscription, false for the pot and the email change.
        viewModel.cartUpdateLiveData.observe(viewLifecycleOwner) { result -> onUpdateResult(result, true) }
        viewModel.couponUpdateLiveData.observe(viewLifecycleOwner) { result -> onUpdateResult(result, true) }
        viewModel.potUpdateLiveData.observe(viewLifecycleOwner) { result -> onUpdateResult(result, false) }
        viewModel.subscriptionUpdateLiveData.observe(viewLifecycleOwner) { result -> onUpdateResult(result, true) }
        viewModel.changeEmailUpdateLiveData.observe(viewLifecycleOwner) { result -> onUpdateResult(result, false) }
        googlePayService.paymentStateLiveData.observe(viewLifecycleOwner, ::onGooglePayResult)
        paymentService.paymentStateLiveData.observe(viewLifecycleOwner) { result -> onLoaderResult(result) }
    }

    /**
     * Refreshed on each resume as well as after the payment method screen, since
     * paymentService.paymentInterface can change while the screen is away.
     */
    override fun onResume() {
        super.onResume()
        updatePaymentMethodView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.unregister(eventListener)
        viewBinding = null
    }

    private fun onCheckoutCartChange(result: LoaderLiveDataResult<CheckoutCart>?) {
        // LOAD and ERROR results and a finished result without data are ignored here; errors reach
        // the user through the other observers.
        val cart = result?.takeIf { it.state == LiveDataState.FINISH }?.data ?: return
        // The cart is stored on the view model before the flyer views are redrawn and before
        // initSummary runs.
        viewModel.cart = cart
        updateFlyerViews()
        viewModel.initSummary()
    }

    /**
     * Each change is confirmed by the server: when a result finishes that does not read the cart
     * again by itself, the cart is fetched here. Errors go to the loader dialogs, whose retry
     * comes back through eventListener.
     */
    private fun onUpdateResult(result: LiveDataResult?, fetchOnFinish: Boolean) {
        result ?: return
        when (result.state) {
            // Loading states change nothing on this screen.
            LiveDataState.LOAD -> Unit
            LiveDataState.ERROR -> {
                // The views are redrawn from the view model first, so toggles such as the pot
                // checkbox go back to the last confirmed state before the error dialog appears.
                updateViews()
                processLoaderError(result.id, result.arguments, result.error!!)
            }
            // The cart load is checked before fetchOnFinish, so a finished cart load that comes
            // with fetchOnFinish true redraws instead of starting another fetch.
            LiveDataState.FINISH -> if (result.id == Constant.LOADER_ID_CHECKOUT_LOAD_CART) {
                updateViews()
            } else if (fetchOnFinish || result.id == Constant.LOADER_ID_CHECKOUT_APPLY_POT || result.id == Constant.LOADER_ID_CHECKOUT_REMOVE_POT) {
                viewModel.fetchCart()
            }
        }
    }

    private fun onLoaderResult(result: LoaderLiveDataResult<*>?) {
        // Only errors are handled, and only while the base class's isFragmentValid holds, so a
        // result that arrives late does not open a dialog.
        if (result?.state == LiveDataState.ERROR && isFragmentValid()) {
            processLoaderError(result.id, result.arguments, result.error!!)
        }
    }

    /**
     * Returns null when the bundle has no entry under that key or it holds another type, which
     * turns the retry into a no-op.
     */
    private fun readShippingArguments(arguments: Bundle): CheckoutUpdateShippingMethodArguments? =
        BundleCompat.getParcelable(arguments, ArgumentsBundle.KEY_ARGUMENTS, CheckoutUpdateShippingMethodArguments::class.java)

    private fun updateViews() {
        val binding = viewBinding ?: return

        (binding.checkoutPaymentProductsPanel.checkoutPaymentProducts.adapter as CheckoutProductsAdapter).apply {
            cartProducts = viewModel.products
            subscriptionActivated = viewModel.subscriptionActivated
            items = viewModel.cart?.products ?: emptyList()
        }
        // A new shipping adapter is built on each redraw, so it always shows the view model's
        // current list and selected id.
        binding.checkoutPaymentShippingMethods.adapter = createShippingMethodsAdapter()

        binding.checkoutPaymentCoupon.setText(viewModel.couponCode ?: "")
        // While a coupon is applied, the field is locked and shows the code, and the button
        // removes it; this matches the two branches of onCouponButtonClick.
        binding.checkoutPaymentCoupon.isEnabled = viewModel.couponCode == null
        binding.checkoutPaymentCouponButton.setText(
            if (viewModel.couponCode == null) R.string.checkout_payment_coupon_apply else R.string.checkout_payment_coupon_remove,
        )
        // The pot row is hidden when the user has no positive credit total, for example 0.
        binding.checkoutPaymentPot.visibility = if (viewModel.userTotalCredits > 0) View.VISIBLE else View.GONE
        binding.checkoutPaymentPot.isChecked = viewModel.potIncluded
        binding.checkoutPaymentPot.text = getString(
            R.string.checkout_payment_use_pot,
            ViewHelper.getDisplayPrice(pricesService.currency, viewModel.userTotalCredits),
        )
        // The subscription row depends on the user's active subscription from propertiesService,
        // not on anything in the cart.
        binding.checkoutPaymentSubscription.visibility =
            if (propertiesService.isUserHaveActiveSubscription) View.VISIBLE else View.GONE
        binding.checkoutPaymentSubscription.isChecked = viewModel.subscriptionActivated

        // Prices go through the open updatePriceViews so a subclass can draw its own price panel.
        updatePriceViews()
        updatePaymentMethodView()
    }

    /**
     * The "lovely message" flyer is offered while Remote Config allows it and a product of the
     * cart has one; once written it goes with the order's upload.
     */
    private fun updateFlyerViews() {
        val binding = viewBinding ?: return
        // The flyer row needs both the Remote Config switch and a flyer config among the cart's
        // products.
        val offered = RemoteConfigService.isLovelyMessageActive() && viewModel.getProductsFlyerConfig() != null
        binding.checkoutPaymentFlyer.visibility = if (offered) View.VISIBLE else View.GONE
        // The delete button appears only when a flyer is stored and the flyer is still offered.
        binding.checkoutPaymentFlyerDelete.visibility =
            if (offered && uploadService.uploadFlyer != null) View.VISIBLE else View.GONE
    }

    private fun openFlyerScreen() {
        // Without a flyer config in the cart, nothing opens.
        val productFlyer = viewModel.getProductsFlyerConfig() ?: return
        val flyer = uploadService.uploadFlyer
        val intent = Intent(requireContext(), FlyerEditActivity::class.java)
            .putExtra(FlyerEditActivity.EXTRA_VARIANT_SKU, productFlyer.config.variantConfig.sku)
            .putExtra(FlyerEditActivity.EXTRA_FLYER_CONFIG, productFlyer.flyerConfig)
        // An existing flyer's title, message and font are sent along, so the editor opens on what
        // was already written.
        if (flyer != null) {
            intent.putExtra(FlyerEditActivity.EXTRA_TITLE, flyer.title)
                .putExtra(FlyerEditActivity.EXTRA_MESSAGE, flyer.message)
                .putExtra(FlyerEditActivity.EXTRA_FONT, flyer.font)
        }
        flyerRequest.launch(intent)
    }

    private fun onFlyerResult(result: ActivityResult) {
        // A cancelled editor, or one that returns no data, leaves the stored flyer as it was.
        val data = result.data?.takeIf { result.resultCode == Activity.RESULT_OK } ?: return
        // The flyer config is read again at return time; if the cart no longer offers one, the
        // result is dropped.
        val productFlyer = viewModel.getProductsFlyerConfig() ?: return
        uploadService.uploadFlyer = UploadFlyer(
            productFlyer.config.variantConfig.sku,
            data.getStringExtra(FlyerEditActivity.EXTRA_FLYER_SKU) ?: return,
            data.getStringExtra(FlyerEditActivity.EXTRA_LAYOUT) ?: return,
            data.getIntExtra(FlyerEditActivity.EXTRA_FONT, 0),
            data.getStringExtra(FlyerEditActivity.EXTRA_TITLE),
            data.getStringExtra(FlyerEditActivity.EXTRA_MESSAGE),
        )
        updateFlyerViews()
    }

    private fun askDeleteFlyer() {
        // The answer does not come back here but through eventListener.onDialogChoose, matched by
        // DIALOG_ID_CHECKOUT_DELETE_FLYER.
        ChooseDialogFragment.Builder()
            .setEventId(Constant.DIALOG_ID_CHECKOUT_DELETE_FLYER)
            .setMessage(getString(R.string.checkout_payment_flyer_delete_message))
            .addButton(getString(R.string.delete), true)
            .addButton(getString(R.string.dialog_button_cancel))
            .build()
            .show(parentFragmentManager, "DeleteFlyer")
    }

    /**
     * The prices come from the server's last cart answer only.
     */
    protected open fun updatePriceViews() {
        val binding = viewBinding ?: return
        // Both amounts are formatted in pricesService.currency; the products price comes before
        // shipping and credits, and the total is the amount that will be charged.
        binding.checkoutPaymentProductsPrice.text = getString(
            R.string.checkout_payment_products_price,
            ViewHelper.getDisplayPrice(pricesService.currency, viewModel.productsPrice),
        )
        binding.checkoutPaymentTotalPrice.text = getString(
            R.string.checkout_payment_total_price,
            ViewHelper.getDisplayPrice(pricesService.currency, viewModel.payPrice),
        )
    }

    /**
     * The order can be paid only once the server says it is complete (orderOk) and the customer
     * is not refused.
     */
    private fun updatePaymentMethodView() {
        val binding = viewBinding ?: return
        // A saved card shows its type and last digits, such as "<type> **** 4242"; any other
        // chosen interface shows its uid, and no choice shows the prompt.
        binding.checkoutPaymentMethod.text = when (val paymentInterface = paymentService.paymentInterface) {
            null -> getString(R.string.checkout_payment_choose_method)
            is SavedCardPaymentInterface -> "${paymentInterface.type} **** ${paymentInterface.last4Digits}"
            else -> paymentInterface.uid
        }
        binding.checkoutPaymentPayButton.isEnabled = viewModel.orderOk && !viewModel.isBlacklisted
    }

    protected open fun createShippingMethodsAdapter(): RecyclerView.Adapter<*> {
        // The adapter gets the list and selected id as they are at build time, plus the four
        // callbacks below for method choice, relay point, address and coordinates.
        return SelectShippingMethodRecyclerViewAdapter(pricesService,
                orderService,
                countryConfigService,
                viewModel.shippingMethodsList,
                viewModel.selectedShippingMethodId,
                ::onSelectShippingMethodClick,
                ::onMondialRelayShippingAddressClick,
                ::openSelectAddressScreen,
                ::loadShippingAddressCoordinates)
    }

    /**
     * A relay method needs its relay point first; the others are sent to the server at once.
     */
    protected fun onSelectShippingMethodClick(shippingMethod: ShippingMethod) {
        val relayAddress = orderService.getRelayShippingAddress()
        // For example, with a stored relay point for method 7, tapping relay method 9 opens the
        // relay screen, while tapping method 7 again sends it straight to the server.
        if (viewModel.isRelayShippingMethod(shippingMethod) && relayAddress?.shippingMethodId != shippingMethod.id) {
            relayPointRequest.launch(ConfigureRelayPointActivity.createIntent(requireContext(), shippingMethod, viewModel.shippingAddress))
            return
        }
        viewModel.updateShippingMethod(shippingMethod.id)
    }

    protected fun onMondialRelayShippingAddressClick() {
        // Changes the relay point of the method already selected; nothing opens when no method is
        // selected.
        val shippingMethod = viewModel.selectedShippingMethod ?: return
        relayPointRequest.launch(ConfigureRelayPointActivity.createIntent(requireContext(), shippingMethod, viewModel.shippingAddress))
    }

    protected fun openSelectAddressScreen() {
        // The current address id is passed, or null when no address is set.
        selectAddressRequest.launch(SelectAddressActivity.createIntent(requireContext(), viewModel.shippingAddress?.id))
    }

    /**
     * Asks the coordinates of the shown address once; the row is redrawn when they arrive.
     */
    protected fun loadShippingAddressCoordinates() {
        val address = viewModel.shippingAddress ?: return
        viewModel.loadShippingAddressCoordinates(requireContext(), address) { lat, lng ->
            address.latitude = lat
            address.longitude = lng
            (viewBinding?.checkoutPaymentShippingMethods?.adapter as? SelectShippingMethodRecyclerViewAdapter)
                ?.notifyItemChanged(address)
        }
    }

    private fun onSelectAddressResult(result: ActivityResult) {
        // A cancelled address screen changes nothing.
        if (result.resultCode != Activity.RESULT_OK) return
        result.data?.let { IntentCompat.getParcelableExtra(it, AddEditAddressActivity.EXTRA_ADDRESS, ShippingAddress::class.java) }
            ?.let { viewModel.shippingAddress = it }
        val apiId = viewModel.shippingAddress?.apiId
        // An address known to the server (with an apiId) is sent as the order address; otherwise
        // the cart is just read again.
        if (apiId != null) viewModel.updateOrderAddress(apiId) else viewModel.fetchCart()
    }

    private fun onRelayPointResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val relayAddress = result.data?.let {
            IntentCompat.getParcelableExtra(it, ConfigureRelayPointActivity.EXTRA_RELAY_ADDRESS, RelayShippingAddress::class.java)
        } ?: return
        // The relay point is stored before the method update, so onSelectShippingMethodClick later
        // finds a matching shippingMethodId and does not reopen the relay screen for this method.
        orderService.setRelayShippingAddress(relayAddress)
        viewModel.updateShippingMethod(relayAddress.shippingMethodId)
    }

    /**
     * A digital product (gift card, subscription code) is sent to the email typed here.
     */
    private fun askRecipientEmail(product: CheckoutProduct) {
        val input = EditText(requireContext())
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // The field starts with the recipient already set on the cart product whose uuid equals
        // the row's uniqueId, or empty when there is none.
        input.setText(viewModel.products.firstOrNull { it.uuid == product.uniqueId }?.recipient?.email)
        AlertDialog.Builder(requireContext())
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ ->
                val email = input.text.toString().trim()
                // An address that fails the platform email pattern is dropped without a message,
                // and the dialog still closes.
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    viewModel.updateRecipientOfProduct(email, product.uniqueId)
                }
            }
            .setNegativeButton(R.string.dialog_button_cancel, null)
            .show()
    }

    private fun onCouponButtonClick() {
        val binding = viewBinding ?: return
        // The same button removes an applied coupon or applies the typed one.
        if (viewModel.couponCode != null) {
            viewModel.removeCoupon()
            return
        }
        val code = binding.checkoutPaymentCoupon.text.toString().trim()
        // Blank or whitespace-only input sends nothing.
        if (code.isNotEmpty()) {
            viewModel.applyCoupon(code)
        }
    }

    private fun openSelectPaymentMethodScreen() {
        // The shipping address is passed on to the payment method screen.
        paymentMethodRequest.launch(SelectPaymentMethodActivity.createIntent(requireContext(), viewModel.shippingAddress))
    }

    /**
     * Without a chosen method the choice opens. Google Pay first opens its sheet, whose token
     * comes back through the checkout activity (see onGooglePayResult); every other method is paid
     * at once. Only PaymentService's validated payment completes the order.
     */
    protected open fun onPayClick() {
        when (paymentService.paymentInterface) {
            null -> openSelectPaymentMethodScreen()
            is GooglePayPaymentInterface -> googlePayService.requestPayment(
                requireActivity(),
                viewModel.payPrice,
                GooglePayService.REQUEST_CODE_LOAD_PAYMENT_DATA_GOOGLE_PAY,
            )
            else -> pay()
        }
    }

    private fun onGooglePayResult(result: LoaderLiveDataResult<String>?) {
        // Errors from Google Pay are shown the same way as loader errors before the token is
        // looked at.
        onLoaderResult(result)
        val token = result?.takeIf { it.state == LiveDataState.FINISH }?.data ?: return
        (paymentService.paymentInterface as? GooglePayPaymentInterface)?.googlePayToken = token
        pay()
    }

    private fun pay() {
        // Without a cart nothing is paid, since the order and cart ids come from it.
        val cart = viewModel.cart ?: return
        // Every field is taken from the view model and services at tap time; the message is always
        // null here.
        paymentService.pay(requireActivity(), PaymentSession(
            orderId = cart.orderId,
            cartId = cart.id,
            reorder = cart.isReorder,
            additionalEmail = viewModel.additionalEmail,
            phone = viewModel.shippingAddress?.phone,
            address = viewModel.finalShippingAddress,
            price = viewModel.payPrice,
            shippingPrice = viewModel.shippingPrice,
            currency = pricesService.currency,
            couponCode = viewModel.couponCode,
            message = null,
            shippingMethod = viewModel.selectedShippingMethod,
        ))
    }
}
