/*
 * Sends the typed subscription code to ActivateSubscriptionViewModel and shows the outcome. A tap
 * on the use button clears the previous error, shows the preloader and disables the button until
 * onActivationResult receives a result. A finished activation closes the screen, and an error is
 * shown under the code field. The learn-more button opens EditSubscriptionActivity marked as
 * coming from this page.
 */
package com.dalsadex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.lifecycle.viewmodel.ActivateSubscriptionViewModel
import com.dalsadex.ui.databinding.ActivateSubscriptionBinding
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * Activates a print subscription from the code the user received; "learn more" opens the
 * subscription offers.
 */
class ActivateSubscriptionActivity : BaseActivity() {

    /**
     * viewModels keeps the view model across configuration changes, and onCreate observes its
     * LiveData again, so an activation still running reports to the recreated screen.
     */
    private val viewModel by viewModels<ActivateSubscriptionViewModel>()
    private lateinit var viewBinding: ActivateSubscriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivateSubscriptionBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewBinding.activateSubscriptionUse.setOnClickListener { onActivateClick() }
        viewBinding.activateSubscriptionLearnMore.setOnClickListener { onLearnMoreClick() }
        viewModel.activationResultLiveData.observe(this, ::onActivationResult)
    }

    private fun onActivateClick() {
        viewBinding.activateSubscriptionCodeLayout.error = null
        viewBinding.activateSubscriptionPreloader.preloader.visibility = View.VISIBLE
        viewBinding.activateSubscriptionUse.isEnabled = false
        // A null field sends an empty string. Surrounding spaces are trimmed, so " AB12 " is sent
        // as "AB12".
        viewModel.activateSubscription(viewBinding.activateSubscriptionCode.text?.toString()?.trim().orEmpty())
    }

    private fun onLearnMoreClick() {
        // The offers screen sends its "activate" link back here instead of opening another one.
        startActivity(Intent(this, EditSubscriptionActivity::class.java).putExtra("fromPage", "activatesubscription"))
    }

    private fun onActivationResult(result: LiveDataResult?) {
        // A null value changes nothing, so the preloader and the disabled button stay as they are.
        result ?: return
        viewBinding.activateSubscriptionPreloader.preloader.visibility = View.GONE
        viewBinding.activateSubscriptionUse.isEnabled = true
        // Every non-null state, including ones not handled below, hides the preloader and enables
        // the button first.
        when (result.state) {
            LiveDataState.FINISH -> finish()
            LiveDataState.ERROR -> {
                viewBinding.activateSubscriptionCodeLayout.error =
                    result.error?.let { getDisplayedErrorMessage(this, it) }
            }
            else -> Unit
        }
    }
}
