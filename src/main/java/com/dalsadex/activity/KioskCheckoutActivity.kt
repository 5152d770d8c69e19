package com.dalsadex.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.dalsadex.data.domain.CheckoutPhase
import com.dalsadex.fragment.KioskCheckoutSelectStoreFragment
import com.dalsadex.fragment.KioskCheckoutSummaryFragment
import com.dalsadex.fragment.KioskCheckoutUploadFragment
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutViewModel

/**
 * The kiosk checkout: the store, then the upload to the kiosk order, then its summary and the code
 * to collect the prints. The fragments share KioskCheckoutViewModel.
 */
class KioskCheckoutActivity : BaseCheckoutActivity() {

    private val viewModel: KioskCheckoutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.prepareCartLiveData.observe(this, ::onCheckoutPhaseChange)
        // Also after a restart: the store is read again from the last one kept.
        viewModel.onInit()
    }

    override fun createPhaseFragment(phase: CheckoutPhase): Fragment = when (phase) {
        CheckoutPhase.ADDRESS -> KioskCheckoutSelectStoreFragment.createInstance()
        CheckoutPhase.UPLOAD -> KioskCheckoutUploadFragment.createInstance()
        CheckoutPhase.SUMMARY -> KioskCheckoutSummaryFragment.createInstance()
    }
}
