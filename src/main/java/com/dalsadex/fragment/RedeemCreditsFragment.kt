/*
 * Lets the user type a code and redeem it for credits. The Use button sends the code to the view
 * model's activateGiftCard, and the view model's result LiveData hides the preloader and then
 * shows a success or error dialog. Closing the success dialog raises an event on the bus, and the
 * listener, registered while the fragment is resumed, finishes the activity. The binding lives
 * from onCreateView until onDestroy.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.EventBus
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.lifecycle.viewmodel.RedeemCreditsViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.RedeemCreditsBinding
import com.dalsadex.util.ProductNavigateHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.view.BlockEventsTouchListener
import javax.inject.Inject

class RedeemCreditsFragment : BaseFragment(true) {

    /**
     * Set in onCreateView and cleared in onDestroy, so methods that run later read it through null
     * checks.
     */
    private var viewBinding: RedeemCreditsBinding? = null

    @Inject
    lateinit var productNavigateHelper: ProductNavigateHelper
    private val viewModel: RedeemCreditsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = RedeemCreditsBinding.inflate(inflater, container, false)
        viewBinding = binding

        // While the preloader is visible it takes the touches, so the views beneath can't be used
        // during a request.
        binding.redeemCreditsPreloader.preloader.setOnTouchListener(BlockEventsTouchListener())
        binding.redeemCreditsUse.setOnClickListener {
            onUseCouponClick(it)
        }
        binding.redeemCreditsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Keeps the button disabled while the field is empty; onUseCouponClick still
                // checks the text again.
                binding.redeemCreditsUse.isEnabled = !(editable == null || editable.isEmpty())
            }

        })
        binding.giftCardLearnMore.setOnClickListener {
            val link = "giftcard"
            productNavigateHelper.openProductPage(requireContext(), link)
        }
        // Tied to the view lifecycle. Every emission, even null, hides the preloader; states other
        // than FINISH and ERROR do nothing more.
        viewModel.creditsResultLiveData.observe(viewLifecycleOwner) {
            binding.redeemCreditsPreloader.preloader.visibility = View.GONE
            if (it == null) return@observe

            if (it.state == LiveDataState.FINISH) {
                showRedeemSuccess()
            } else if (it.state == LiveDataState.ERROR) {
                showError(it)
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered only between onResume and onPause, so dialog close events
        // arriving outside that window are not handled.
        EventBus.register(eventListener)
    }

    override fun onPause() {
        super.onPause()
        EventBus.unregister(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventListener)
        viewBinding = null
    }

    private val eventListener = object {
        @Subscribe
        fun onDialogClose(event: DialogCloseEvent) {
            // Of the two dialogs built here, only the success dialog is given this id, so the
            // activity is finished only for that one.
            if (event.match(this@RedeemCreditsFragment, Constant.DIALOG_ID_REDEEM_CREDITS_SUCCESS)) {
                activity!!.finish()
            }
        }
    }

    private fun showRedeemSuccess() {
        viewBinding?.root?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        // The event id is what lets onDialogClose recognise this dialog when it closes.
        val messageDialogFragment = MessageDialogFragment.Builder()
            .setEventId(Constant.DIALOG_ID_REDEEM_CREDITS_SUCCESS)
            .setMessage(getString(R.string.redeem_credits_code_valid))
            .build()
        messageDialogFragment.show(handler, parentFragmentManager, "couponSuccess")
    }

    fun showError(result: LiveDataResult) {
        viewBinding?.root?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        // Reached from the observer only for ERROR results, whose error supplies the shown
        // message.
        MessageDialogFragment.Builder()
            .setMessage(getDisplayedErrorMessage(requireContext(), result.error!!))
            .build()
            .show(parentFragmentManager, "error")
    }

    private fun onUseCouponClick(view: View) {
        // Guards against a click arriving after onDestroy has cleared the binding.
        if (viewBinding == null) return

        val redeemCredits = viewBinding!!.redeemCreditsCode
        if (redeemCredits.text.isNullOrEmpty()) {
            return
        }
        ViewHelper.hideKeyboard(redeemCredits)
        // The observer hides the preloader again once any result arrives.
        viewBinding?.redeemCreditsPreloader?.preloader?.isVisible = true
        // The code is sent exactly as typed, with no trimming.
        viewModel.activateGiftCard(redeemCredits.text.toString())
    }
}
