package com.dalsadex.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.dalsadex.AppNavigation
import com.dalsadex.data.domain.CheckoutPhase
import com.dalsadex.fragment.CheckoutSendToFragment
import com.dalsadex.fragment.CheckoutUploadFragment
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkoutService.onStart()
        viewModel.refreshCartLiveData.observe(this, ::onCheckoutPhaseChange)
        // A new address moves the checkout on to its next phase.
        checkoutService.shippingAddressLiveData.observe(this) { viewModel.notifyCheckoutPhaseChanged() }
    }

    override fun createPhaseFragment(phase: CheckoutPhase): Fragment = when (phase) {
        CheckoutPhase.ADDRESS -> CheckoutSendToFragment()
        CheckoutPhase.UPLOAD -> CheckoutUploadFragment.createInstance()
        CheckoutPhase.SUMMARY -> navigation.createPaymentFragment()
    }

    /**
     * The Google Pay sheet answers the activity that resolved its task.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GooglePayService.REQUEST_CODE_LOAD_PAYMENT_DATA_GOOGLE_PAY) {
            googlePayService.processResult(resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            checkoutService.onStop()
        }
    }
}
