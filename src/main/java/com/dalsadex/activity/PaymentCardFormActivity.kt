/*
 * Form for adding a bank card, run as a chain of view model steps, each reported through its own
 * LiveData. One call starts tokenizing and registering. A registration answer with a forward URL
 * opens ExternalPaymentProviderActivity through an activity-result launcher, and a returned
 * session id starts the confirmation. Every step's result goes through onStepResult, which shows
 * the loader, disables the pay button while loading, and toasts errors. The activity finishes from
 * the confirmation observer or from a registration that returns neither an error nor a URL.
 */
package com.dalsadex.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.dalsadex.data.api.local.PaymentResult
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.PaymentCardFormViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.FragmentPaymentFormBinding
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.util.getMonthFromExpiry
import com.dalsadex.util.getYearFromExpiry

/**
 * Adds a bank card: the card is tokenized by the card vault, registered with the backend, passes
 * 3-D Secure in ExternalPaymentProviderActivity when the backend asks for it, and is confirmed.
 * RESULT_OK only follows the backend's confirmation (or a registration that needs no 3-D Secure).
 */
class PaymentCardFormActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, PaymentCardFormActivity::class.java)
    }

    private val viewModel: PaymentCardFormViewModel by viewModels()

    private lateinit var binding: FragmentPaymentFormBinding

    /**
     * Registered as a property initializer because the Activity Result API rejects registration
     * once the activity is started.
     */
    private val secureRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSecureResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentPaymentFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.payButton.setOnClickListener { onSaveClick() }
        // The tokenize result only drives the loader and error toast; onRegisterResult decides
        // what follows.
        viewModel.tokenizeCardResultLiveData.observe(this, ::onStepResult)
        viewModel.registerCardResultLiveData.observe(this, ::onRegisterResult)
        // In FINISH the confirmation ends the screen with RESULT_OK and an empty Intent.
        viewModel.confirmBankCardResultLiveData.observe(this) { result ->
            onStepResult(result)
            if (result?.state == LiveDataState.FINISH) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
        // The form starts enabled with the loader hidden.
        showLoading(false)
    }

    private fun onSaveClick() {
        val info = binding.paymentCardInfo
        // Keeps digits only, so "1234 5678-90" becomes "1234567890"; a null text becomes empty.
        val number = info.cardNumber.text?.toString()?.filter { it.isDigit() } ?: ""
        val expiry = info.cardExpiration.text?.toString()
        val month = getMonthFromExpiry(expiry)
        val year = getYearFromExpiry(expiry)
        val cvv = info.cardCvv.text?.toString() ?: ""

        // All three errors are set or cleared before returning, so every missing field is flagged
        // at once and corrected ones lose their old message.
        info.cardNumberSupport.error = if (number.isEmpty()) getString(R.string.payment_card_form_required) else null
        info.cardExpirationSupport.error = if (month == null || year == null) getString(R.string.payment_card_form_required) else null
        info.cardCvvSupport.error = if (cvv.isEmpty()) getString(R.string.payment_card_form_required) else null
        if (number.isEmpty() || month == null || year == null || cvv.isEmpty()) {
            return
        }
        // The owner name is not validated and may be passed empty.
        viewModel.tokenizeCardWithHiPayAndRegisterCard(this, number, month, year, cvv, info.cardOwner.text?.toString() ?: "")
    }

    /**
     * The star projection lets the tokenize, register and confirm results share this handler.
     */
    private fun onStepResult(result: LoaderLiveDataResult<*>?) {
        result ?: return
        showLoading(result.state == LiveDataState.LOAD)
        if (result.state == LiveDataState.ERROR) {
            // Relies on ERROR results carrying a non-null error.
            Toast.makeText(this, getDisplayedErrorMessage(this, result.error!!), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * A refused registration carries an error; a forward URL is the 3-D Secure page.
     */
    private fun onRegisterResult(result: LoaderLiveDataResult<PaymentResult>?) {
        onStepResult(result)
        // LOAD and ERROR stop here, after onStepResult has handled them.
        if (result?.state != LiveDataState.FINISH) return
        val payment = result.data ?: return
        // The error is checked first, so an answer with both an error and a URL only toasts.
        when {
            payment.error != null -> Toast.makeText(this, payment.error, Toast.LENGTH_LONG).show()
            payment.forwardUrl != null -> secureRequest.launch(
                ExternalPaymentProviderActivity.createIntent(this, "CreditCard", true, "", payment.forwardUrl),
            )
            else -> {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    /**
     * The card becomes usable only once the backend confirms the 3-D Secure session.
     */
    private fun onSecureResult(result: ActivityResult) {
        // A cancelled page returns silently; only RESULT_FAILURE shows the refusal toast.
        if (result.resultCode != Activity.RESULT_OK) {
            if (result.resultCode == ExternalPaymentProviderActivity.RESULT_FAILURE) {
                Toast.makeText(this, R.string.payment_card_form_refused, Toast.LENGTH_LONG).show()
            }
            return
        }
        // Without a session id nothing is confirmed and the form stays open.
        val sessionId = result.data?.getStringExtra(ExternalPaymentProviderActivity.EXTRA_SESSION_ID) ?: return
        viewModel.confirmBankCard(sessionId)
    }

    private fun showLoading(loading: Boolean) {
        binding.paymentCardFormPreloader.root.visibility = if (loading) View.VISIBLE else View.GONE
        binding.payButton.isEnabled = !loading
    }
}
