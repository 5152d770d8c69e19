/*
 * Shows the kiosk checkout summary: the cart products from the upload session with their summed
 * total, the selected relay store's address and map, and a button that finalizes the order for
 * that store. The cart comes from the upload service once, when the view is created. The store
 * comes from an activity-scoped checkout view model, and the order result comes from a
 * fragment-scoped one. When the session, the store or its id is missing, the checkout view model
 * is told to change phase. A finished order shows a success dialog, and closing it through the
 * event bus closes the order and finishes the activity.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.displayAddressMap
import com.dalsadex.lowerCaseCapitalizeAll
import com.dalsadex.lowerCaseCapitalizeFirst
import com.dalsadex.setDivider
import com.dalsadex.adapter.CheckoutProductsAdapter
import com.dalsadex.data.api.local.RelayPoint
import com.dalsadex.data.domain.KioskUploadSession
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.EventBus
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutViewModel
import com.dalsadex.lifecycle.viewmodel.KioskSummaryViewModel
import com.dalsadex.service.ImageService
import com.dalsadex.service.KioskUploadService
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.service.PricesService
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.KioskCheckoutSummaryBinding
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.view.BlockEventsTouchListener
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class KioskCheckoutSummaryFragment : BaseFragment(true) {

    companion object {
        private const val FRAGMENT_TAG_RESELECT_SHIPPING_STORE = "ReselectShippingStore"

        fun createInstance() = KioskCheckoutSummaryFragment()
    }

    /**
     * Registered in onCreateView and unregistered in onDestroyView, so dialog close events reach
     * it only while this fragment has a view.
     */
    private val eventListener = object {

        @Subscribe
        fun onCloseDialog(event: DialogCloseEvent) {
            // The error dialog is built without an event id, so only closing the success dialog
            // leads to closeOrder and finish.
            if (event.match(this@KioskCheckoutSummaryFragment, Constant.DIALOG_ID_CHECKOUT_SUCCESS)) {
                viewModel.closeOrder()
                activity?.finish()
            }
        }
    }

    private val viewModel by viewModels<KioskSummaryViewModel>()
    /**
     * Scoped to the activity, so the chosen store outlives this fragment's view and is shared with
     * whatever else in the activity uses this view model.
     */
    private val checkoutViewModel by activityViewModels<KioskCheckoutViewModel>()

    /**
     * Set in onCreateView and cleared in onDestroyView; the LiveData callbacks reach it through
     * safe calls.
     */
    private var viewBinding: KioskCheckoutSummaryBinding? = null

    /**
     * These lateinit services must be assigned before onCreateView runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uploadService: KioskUploadService

    private var adapter: CheckoutProductsAdapter? = null

    lateinit var pricesService: PricesService

    lateinit var patternColorConfigService: PatternColorConfigService

    lateinit var propertiesService: PropertiesService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        KioskCheckoutSummaryBinding.inflate(inflater, container, false).also { b -> viewBinding = b }.let { b ->

            b.checkoutSummaryPreloader.preloader.setOnTouchListener(BlockEventsTouchListener())

            b.checkoutSummaryShippingAddress.addressEditLayout.setOnClickListener(::onShippingStoreClick)

            val productsAdapter = CheckoutProductsAdapter(pricesService, patternColorConfigService, propertiesService.email).also { adapter = it }

            b.checkoutSummaryProducts.checkoutPaymentProducts.setDivider(R.drawable.special_divider)
            b.checkoutSummaryProducts.checkoutPaymentProducts.adapter = productsAdapter

            // Listeners
            b.checkoutSummaryNext.setOnClickListener(::onNextClick)

            // Read once per view creation; the list and total do not follow later session changes
            // until the view is recreated.
            val session = uploadService.session
            // With no session, nothing is filled in and the checkout view model is asked to change
            // phase instead.
            if (session != null) {
                // Update cart content
                productsAdapter.items = (session as KioskUploadSession).cart.products

                // Update total
                var total = 0.0
                // Null prices count as zero, so prices 12.5, null and 7.5 give 20.0, and an empty
                // cart gives 0.0.
                for (product in session.cart.products) {
                    total += product.price ?: 0.0
                }

                b.checkoutSummaryTotalPrice.cartTotalPrice.text =
                    ViewHelper.getDisplayPrice(pricesService.currency, total)
            } else {
                // No product to display
                checkoutViewModel.notifyCheckoutPhaseChanged()
            }

            // Finalize order
            viewModel.finalizeOrderLiveData.observe(viewLifecycleOwner, this::onFinalizeOrderResult)

            // Store
            checkoutViewModel.storeLiveData.observe(viewLifecycleOwner, this::onStoreChange)

            // Paired with the unregister in onDestroyView; registering without it would keep
            // delivering events to a fragment whose view is gone.
            EventBus.register(eventListener)
            return b.root
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

        viewBinding = null
        adapter = null
        EventBus.unregister(eventListener)
    }

    //
    // Handle ViewModel response
    //

    private fun onFinalizeOrderResult(result: LoaderLiveDataResult<Void>?) {
        if (result == null) {
            // Ignore: initial state
            return
        }
        // The preloader has a BlockEventsTouchListener, so touches are blocked only while the
        // state is LOAD.
        viewBinding?.checkoutSummaryPreloader?.preloader?.visibility =
                if (result.state == LiveDataState.LOAD) View.VISIBLE else View.GONE

        // Handle response
        if (result.state == LiveDataState.FINISH) {
            // Not cancelable, so leaving it takes the accept button, whose close event goes to
            // eventListener.
            MessageDialogFragment.Builder()
                .setEventId(Constant.DIALOG_ID_CHECKOUT_SUCCESS)
                .setTitle(getString(R.string.fnac_kiosk_order_confirmed_title))
                .setMessage(getString(R.string.fnac_kiosk_order_confirmed_text))
                .setAcceptButton(getString(R.string.fnac_kiosk_order_confirmed_cta))
                .setCancelable(false)
                .build()
                .show(parentFragmentManager, "OrderSuccess")

        } else if (result.state == LiveDataState.ERROR) {
            // An ERROR result is expected to carry its error; it is turned into display text by
            // getDisplayedErrorMessage.
            MessageDialogFragment.Builder()
                .setMessage(getDisplayedErrorMessage(requireContext(), result.error!!))
                .build()
                .show(parentFragmentManager, "OrderError")

        }
    }

    private fun onStoreChange(result: LoaderLiveDataResult<RelayPoint>?) {
        // Returning here leaves the previously shown store untouched.
        if (result?.data == null) {
            // No data, ignore
            return
        }

        viewBinding?.apply {
            checkoutSummaryShippingAddress.apply {
                // Without an image the pin keeps whatever it showed before.
                if (!result.data.relayImage.isNullOrEmpty()) {
                    ImageService.displayImage(
                        result.data.relayImage,
                        addressMapPin
                    )
                }

                addressRecipientTextView.text = result.data.name
                addressStreetTextView.text =
                    result.data.addressLines?.firstOrNull()?.lowerCaseCapitalizeAll()

                // A null city leaves only the zip code followed by a space.
                val city: String = result.data.city?.lowerCaseCapitalizeFirst() ?: ""
                addressPostalcodeAndCityTextView.text = "${result.data.zipCode} $city"

                if (result.data.latitude != null && result.data.longitude != null) {
                    // English symbols force a '.' decimal separator whatever the device locale,
                    // and the pattern always gives seven decimals, so 48.8566 becomes
                    // "48.8566000".
                    val format = DecimalFormat(
                        "0.0000000",
                        DecimalFormatSymbols(Locale.ENGLISH)
                    )
                    addressMapImageView.displayAddressMap(
                        format.format(result.data.latitude!!),
                        format.format(result.data.longitude!!)
                    )
                } else {
                    // Clears the map so a previous store's map is not left showing when the new
                    // store has no coordinates.
                    addressMapImageView.setImageDrawable(null)
                }
            }
        }
    }

    //
    // UI listeners
    //

    private fun onShippingStoreClick(view: View) {
        // Uses the same phase change as a missing session or store id, rather than opening
        // reselection with nothing to reselect.
        if (checkoutViewModel.storeLiveData.value?.data == null) {
            // No store loaded yet, go selection phase again
            checkoutViewModel.notifyCheckoutPhaseChanged()
            return
        }

        val f = KioskCheckoutSelectStoreFragment.createInstance()
        // The back stack entry lets back return to this summary. commitAllowingStateLoss avoids an
        // exception if state was already saved, but the transaction can then be lost on restore.
        parentFragmentManager.beginTransaction()
            .replace(R.id.checkout_content, f, FRAGMENT_TAG_RESELECT_SHIPPING_STORE)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    private fun onNextClick(view: View) {
        // The store's id is what finalizeOrder receives as the store code.
        val storeCode: String? = checkoutViewModel.storeLiveData.value?.data?.id
        if (storeCode == null) {
            // Cannot finalize order
            checkoutViewModel.notifyCheckoutPhaseChanged()
            return
        }

        // The outcome arrives through finalizeOrderLiveData in onFinalizeOrderResult, which starts
        // with the LOAD preloader and ends with a dialog.
        viewModel.finalizeOrder(storeCode)

    }
}
