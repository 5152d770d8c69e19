/*
 * Shows upload progress from the view model and passes user retries and connectivity changes back
 * to it. Observers are attached in onViewCreated before onUploadViewStart is called, and every
 * state goes through onUploadStateChange, which sets the progress bar, the retry button and the
 * status text. The network callback is registered in onStart and removed in onStop, so the view
 * model hears about connectivity only while the fragment is started. A completed state calls the
 * open onUploadCompleted, which the kiosk subclass can replace.
 */
package com.dalsadex.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsadex.adapter.CheckoutUploadAdapter
import com.dalsadex.lifecycle.result.LiveDataExecuteResult
import com.dalsadex.lifecycle.viewmodel.BaseCheckoutUploadViewModel
import com.dalsadex.lifecycle.viewmodel.CheckoutUploadViewModel
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.CheckoutUploadBinding

/**
 * Upload step of the regular checkout: the products being sent, the overall progress, the offline
 * and error states with a retry; when everything is uploaded the checkout moves on. The kiosk
 * checkout reuses it with its own view model.
 */
open class CheckoutUploadFragment : BaseCheckoutUploadFragment() {

    companion object {
        fun createInstance() = CheckoutUploadFragment()
    }

    /**
     * Typed as the base view model and open, so a subclass can override it with its own view model
     * while every call here stays the same.
     */
    protected open val viewModel: BaseCheckoutUploadViewModel by viewModels<CheckoutUploadViewModel>()

    /**
     * Scoped to the activity, so advancing the phase reaches the checkout that hosts every step.
     */
    private val checkoutViewModel: CheckoutViewModel by activityViewModels()

    private var viewBinding: CheckoutUploadBinding? = null

    /**
     * Connectivity changes come on a binder thread; the view model only posts from there.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Both gaining and losing a network send the same call; the view model is only told that
        // something changed.
        override fun onAvailable(network: Network) = viewModel.onNetworkStateChanged()
        override fun onLost(network: Network) = viewModel.onNetworkStateChanged()
    }

    /**
     * Called once the upload service reports every product uploaded: the checkout moves on to its
     * summary.
     */
    protected open fun onUploadCompleted() {
        checkoutViewModel.notifyCheckoutPhaseChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CheckoutUploadBinding.inflate(inflater, container, false)
        viewBinding = binding
        binding.checkoutUploadList.layoutManager = LinearLayoutManager(requireContext())
        binding.checkoutUploadList.adapter = CheckoutUploadAdapter(patternColorConfigService)
        // One tap retries every failed upload, not a single item.
        binding.checkoutUploadRetry.setOnClickListener { viewModel.retryAllFailedUploads() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.uploadItemsLiveData.observe(viewLifecycleOwner) { items ->
            (viewBinding?.checkoutUploadList?.adapter as? CheckoutUploadAdapter)?.setItems(items)
        }
        viewModel.uploadStateLiveData.observe(viewLifecycleOwner, ::onUploadStateChange)
        // Called after both observers are attached.
        viewModel.onUploadViewStart()
    }

    override fun onStart() {
        super.onStart()
        // Registered on start and unregistered on stop; the two must stay paired, since the
        // platform throws IllegalArgumentException when unregistering a callback that is not
        // registered.
        connectivityManager().registerDefaultNetworkCallback(networkCallback)
    }

    override fun onStop() {
        super.onStop()
        connectivityManager().unregisterNetworkCallback(networkCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun connectivityManager() =
        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun onUploadStateChange(result: LiveDataExecuteResult<BaseCheckoutUploadViewModel.UploadState>?) {
        val binding = viewBinding ?: return
        val state = result?.data
        // totalProgress is a fraction; for example 0.456 times 100 truncates to 45, and a missing
        // state counts as 0.
        val progress = ((state?.totalProgress ?: 0.0) * 100).toInt()
        binding.checkoutUploadProgress.progress = progress
        // Retry is offered only for an error while uploads can start; an error while offline shows
        // no button.
        binding.checkoutUploadRetry.visibility = if (result?.error != null && state?.isReadyToStart == true) View.VISIBLE else View.GONE
        // The order of checks sets priority: completed beats offline, and offline beats failed, so
        // an error while offline shows the offline text.
        binding.checkoutUploadStatus.text = when {
            state == null -> getString(R.string.checkout_upload_progress, 0)
            state.isCompleted -> getString(R.string.checkout_upload_completed)
            !state.isReadyToStart -> getString(R.string.checkout_upload_offline)
            result.error != null -> getString(R.string.checkout_upload_failed)
            else -> getString(R.string.checkout_upload_progress, progress)
        }
        // Runs for every completed state delivered to the observer.
        if (state?.isCompleted == true) {
            onUploadCompleted()
        }
    }
}
