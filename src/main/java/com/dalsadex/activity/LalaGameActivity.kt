/*
 * Lets the user enter a coupon code, submits it with the locale language through the view model,
 * and switches the screen between an entry form and a win card. The click handler starts the
 * request, and the observer on the view model's result live data drives the preloader, then either
 * the win view with confetti or the error display. After a win, the submitted text is still in the
 * hidden field and is reused as the shown and copied promo code. "Use another" restores the form
 * and clears the field.
 */
package com.dalsadex.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.dalsadex.data.api.local.LalaGameResult
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.LalaGameViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.LalagameBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.util.isNetworkError
import com.dalsadex.view.TooltipPopup
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter

class LalaGameActivity : BaseActivity() {
    private lateinit var binding: LalagameBinding
    val viewModel: LalaGameViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LalagameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.lalagameUseButton.setOnClickListener {
            val code = binding.lalagameCodeField.text.toString()
            // The language comes from a localized string resource, so it follows the resources of
            // the current locale.
            val lang = getString(R.string.locale_language)
            viewModel.useLalaGameCouponCode(code, lang)
        }

        binding.lalagameCodeField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // The button is enabled only for non-empty text, and a null editable counts as
                // empty. Clearing the field on "use another" runs this watcher too, so the button
                // is disabled again.
                binding.lalagameUseButton.isEnabled = editable?.isNotEmpty() == true
                // Any edit removes the error that showError set on the field or its layout.
                binding.lalagameCodeField.error = null
                binding.lalagameFieldLayout.error = null
            }
        })

        // The preloader shows only in LOAD. FINISH casts the data to LalaGameResult. ERROR needs a
        // non-null error, because the !! throws otherwise.
        viewModel.lalaGameResultLiveData.observe(this) { result ->
            binding.lalagamePreloader.preloader.isVisible = (result.state == LiveDataState.LOAD)

            if (result.state == LiveDataState.FINISH) {
                showGiftMessage(result.data as LalaGameResult)
            }

            if (result.state == LiveDataState.ERROR) {
                showError(result.error!!)
            }
        }
    }

    private fun showGiftMessage(result: LalaGameResult) {
        val giftMessage = result.giftMessage

        binding.lalagameImage.setImageResource(R.drawable.gift_card)
        binding.lalagameTitle.text = giftMessage
        binding.lalagameSubtitle.setText(getString(R.string.lalagame_win))
        binding.lalagamePromoCodeContainer.isVisible = true
        binding.lalagameCodeField.isVisible = false
        binding.lalagameUseButton.isVisible = false
        binding.lalagameUseAnother.isVisible = true

        // The field is hidden but not cleared, so it still holds the code the user submitted.
        val promoCode = binding.lalagameCodeField.text.toString()
        AnalyticsEventHelper.onGiftDiscovered(promoCode)

        binding.lalagamePromoCode.text = promoCode
        binding.lalagamePromoCodeCopy.setOnClickListener {
            // The tooltip appears only when copyPromoCode returns true.
            if (viewModel.copyPromoCode(this, promoCode))
                showCodeCopiedTooltipPopup(binding.root, binding)
        }

        showConfetti()

        // Each win assigns a new listener, which replaces the previous one.
        binding.lalagameUseAnother.setOnClickListener {
            binding.lalagameImage.setImageResource(R.drawable.ic_navigation_lalagame)
            binding.lalagameTitle.text = getString(R.string.lalagame_title)
            binding.lalagameSubtitle.text = getString(R.string.lalagame_subtitle)
            binding.lalagameCodeField.isVisible = true
            binding.lalagamePromoCodeContainer.isVisible = false
            binding.lalagameUseButton.isVisible = true
            binding.lalagameUseAnother.isVisible = false
            binding.lalagameCodeField.text?.clear()
        }
    }

    private fun showConfetti() {
        val colors: List<Int> = listOf(
            0xF8646D,
            0xFEB6D3,
            0xFFA538,
            0x222222
        )
        // The emitter releases up to 150 particles over 200 ms.
        val emitterConfig = Emitter(
            duration = 200,
            timeUnit = TimeUnit.MILLISECONDS
        ).max(150)

        val party = Party(
            emitter = emitterConfig,
            position = Position.Relative(0.5, 0.2),
            colors = colors
        )

        binding.konfettiView.start(party)
    }

    /**
     * The tooltip is anchored to the copy button. It appears with no delay and closes after 2000
     * ms.
     */
    private fun showCodeCopiedTooltipPopup(view: View, binding: LalagameBinding) =
        TooltipPopup(
            view.context, R.string.referrals_copy_success, showDelay = 0L, autoCloseDelay = 2000L
        ).show(binding.lalagamePromoCodeCopy)

    private fun showError(e: Exception) {
        val errorMessage = getDisplayedErrorMessage(this, e)

        // Network errors go to a dialog and leave the field free of errors. Every other error is
        // shown inline on the field layout instead.
        if (isNetworkError(e)) {
            binding.lalagameCodeField.error = null
            binding.lalagameFieldLayout.error = null
            MessageDialogFragment.Builder()
                .setMessage(errorMessage)
                .setAcceptButton(getString(R.string.ok))
                .build()
                .show(supportFragmentManager, "giftMessageError")
        } else
            binding.lalagameFieldLayout.error = errorMessage
    }
}
