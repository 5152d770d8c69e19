package com.dalsadex.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.dalsadex.AppNavigation
import com.dalsadex.data.domain.CheckoutPhase
import com.dalsadex.fragment.CheckoutSendToFragment
import com.dalsadex.fragment.CheckoutUploadFragment
import com.dalsadex.fragment.OrderCompleteDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.GooglePayService
import com.dalsadex.service.OrderService
import com.dalsadex.service.PaymentService
import com.dalsadex.service.UploadService

/**
 * The regular checkout: address ("send to"), then the upload of the pictures (not for reorders),
 * then the summary and payment fragment of the flavour. The checkout session of CheckoutService
 * lives as long as this screen.
 */
class CheckoutActivity : BaseCheckoutActivity() {

    lateinit var navigation: AppNavigation
    lateinit var checkoutService: CheckoutService
    lateinit var googlePayService: GooglePayService
    lateinit var uploadService: UploadService
    lateinit var orderService: OrderService
    lateinit var paymentService: PaymentService

    private val viewModel: CheckoutViewModel by viewModels()

    /**
     * The summary step's model (shared with CheckoutPaymentFragment): it knows what the order holds.
     */
    private val paymentViewModel: CheckoutPaymentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkoutService.onStart()
        viewModel.refreshCartLiveData.observe(this, ::onCheckoutPhaseChange)
        // A new address moves the checkout on to its next phase.
        checkoutService.shippingAddressLiveData.observe(this) { viewModel.notifyCheckoutPhaseChanged() }
        // A new checkout starts without the last checkout's payment answers (a refusal is not shown again, a Google Pay token not paid again).
        if (savedInstanceState == null) {
            paymentService.paymentStateLiveData.value = null
            googlePayService.paymentStateLiveData.value = null
        }
        // A validated payment ends the checkout with the thank-you dialog, shown once.
        paymentService.paymentStateLiveData.observe(this) { result ->
            if (result?.state == LiveDataState.FINISH) {
                paymentService.paymentStateLiveData.value = null
                OrderCompleteDialogFragment.createInstance(paymentViewModel.hasPhysicalProducts, paymentViewModel.hasOnlyNoPhysicalProducts)
                    .show(supportFragmentManager, "OrderComplete")
            }
        }
    }

    override fun createPhaseFragment(phase: CheckoutPhase): Fragment = when (phase) {
        CheckoutPhase.ADDRESS -> CheckoutSendToFragment()
        CheckoutPhase.UPLOAD -> CheckoutUploadFragment.createInstance()
        CheckoutPhase.SUMMARY -> navigation.createPaymentFragment()
    }

    /**
     * The Google Pay sheet and the payment provider's page answer the activity that opened them.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GooglePayService.REQUEST_CODE_LOAD_PAYMENT_DATA_GOOGLE_PAY) {
            googlePayService.processResult(resultCode, data)
        } else {
            paymentService.processResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            checkoutService.onStop()
        }
    }
}
