/*
 * Asks the user to rate the app and, on accept, starts the review flow through
 * RateDialogViewModel. The dialog dismisses once the flow reports a final state, and it opens the
 * app market first when that state is ERROR.
 */
package com.dalsadex.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dalsadex.data.domain.Market
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.RateDialogViewModel
import com.dalsadex.ui.R
import com.dalsadex.util.openAppMarket
import javax.inject.Inject

class RateDialogFragment : MessageDialogFragment() {

    companion object {

        fun createInstance(context: Context): RateDialogFragment {
            val arguments = Bundle().apply {
                putString("Message", context.getString(R.string.dialog_rate_message))
                putString("ButtonAccept", context.getString(R.string.dialog_rate_button_rate))
                putString("ButtonDecline", context.getString(R.string.dialog_rate_button_later))
            }
            return RateDialogFragment().apply { setArguments(arguments) }
        }
    }

    @Inject
    lateinit var appMarket: Market

    private val viewModel by viewModels<RateDialogViewModel>()

    override val isHasInjection = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.reviewLiveData.observe(viewLifecycleOwner, ::onReviewStateChange)
    }

    override fun onAcceptClick(view: View) {
        // The button is disabled so repeated taps cannot start the flow again while it runs.
        view.isEnabled = false
        viewModel.showReviewFlow(requireActivity())
    }

    private fun onReviewStateChange(state: LiveDataState?) {
        // Null and LOAD are ignored, and any other state ends the dialog.
        if (state != null && state != LiveDataState.LOAD) {
            // Cleared first so the finished state is not handled again when LiveData redelivers
            // its latest value to a new observer.
            viewModel.reviewLiveData.value = null
            if (state == LiveDataState.ERROR) {
                openAppMarket(requireActivity(), appMarket)
            }
            dismiss()
        }
    }
}
