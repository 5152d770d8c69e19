package com.dalsadex.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutUploadViewModel
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutViewModel

/**
 * Upload step of the kiosk checkout; when it is done the kiosk checkout moves on to its summary.
 */
class KioskCheckoutUploadFragment : CheckoutUploadFragment() {

    companion object {
        fun createInstance() = KioskCheckoutUploadFragment()
    }

    override val viewModel: KioskCheckoutUploadViewModel by viewModels()

    private val kioskCheckoutViewModel: KioskCheckoutViewModel by activityViewModels()

    override fun onUploadCompleted() {
        kioskCheckoutViewModel.notifyCheckoutPhaseChanged()
    }
}
