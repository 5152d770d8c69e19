package com.dalsadex.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dalsadex.lifecycle.viewmodel.CheckoutUploadViewModel
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel

/**
 * Upload step of the regular checkout; when it is done the checkout moves on to its summary.
 */
class CheckoutUploadFragment : BaseCheckoutUploadFragment() {

    companion object {
        fun createInstance() = CheckoutUploadFragment()
    }

    override val viewModel: CheckoutUploadViewModel by viewModels()

    private val checkoutViewModel: CheckoutViewModel by activityViewModels()

    override fun onUploadCompleted() {
        checkoutViewModel.notifyCheckoutPhaseChanged()
    }
}
