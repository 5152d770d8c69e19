/*
 * Bottom sheet showing the subscription counters held by the activity-scoped
 * MySubscriptionViewModel. onViewCreated observes the result and then asks the model to load, so
 * each new view triggers a load and shows its progress. The binding lives from onCreateView to
 * onDestroyView, and the observer does nothing without it.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.MySubscriptionViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.SubscriptionInfoBottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The user's subscription counters (prints and shipments left, end date) from the activity's
 * MySubscriptionViewModel, with a progress bar while the information loads.
 */
class SubscriptionInfoBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Activity scope shares the model, and any result it already holds, with the screen that
     * opened the sheet.
     */
    private val viewModel by activityViewModels<MySubscriptionViewModel>()

    /**
     * Set to null in onDestroyView, so the views are not held after the sheet's view is gone.
     */
    private var binding: SubscriptionInfoBottomSheetDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.App_MaterialTheme_BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SubscriptionInfoBottomSheetDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.mySubscriptionInfoClose.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.subscriptionInfoResultLiveData.observe(viewLifecycleOwner) { result ->
            val binding = binding ?: return@observe
            // LOAD shows only the spinner and FINISH shows only the details. An error or null
            // result hides both.
            val isLoaded = result?.state == LiveDataState.FINISH
            binding.mySubscriptionInfoProgressbar.isVisible = result?.state == LiveDataState.LOAD
            binding.mySubscriptionInfoDetails.root.isVisible = isLoaded
            if (isLoaded) {
                val details = binding.mySubscriptionInfoDetails
                // The counters are read from the view model's properties, not from the result.
                details.mySubscriptionRemainingItems.text = viewModel.remainingPrints.toString()
                details.mySubscriptionRemainingShipping.text = viewModel.remainingShipping.toString()
                details.mySubscriptionDetailsDate.text = viewModel.expiredDateOfSubscription
            }
        }
        // Called after the observer is added, so the loading state is shown while the information
        // loads.
        viewModel.loadSubscriptionInformation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val TAG = "subscriptionInfo"
    }
}
