/*
 * Finds relay points in two chained network calls: HERE geocodes the typed address, then the
 * public API lists the shipping method's relay points around the first match. Every outcome,
 * success or failure, ends in showState, which replaces the list and clears the selection. Tapping
 * a row stores it and enables Next, which hands the point to the host ConfigureRelayPointActivity.
 * The shipping method id and fallback country come from the arguments set by createInstance.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsadex.activity.ConfigureRelayPointActivity
import com.dalsadex.adapter.RelayAdapter
import com.dalsadex.data.api.herev7.HereV7Results
import com.dalsadex.data.api.local.RelayPoint
import com.dalsadex.service.CountryConfigService
import com.dalsadex.service.GenericResponseCallback
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.HereAPIProvider
import com.dalsadex.service.PublicAPIProvider
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ConfigureMondialRelayAddressBinding
import com.dalsadex.util.Logger

/**
 * First step of the relay point choice: the typed address is located with HERE, then the relay
 * points of the shipping method around it are listed; "next" goes on with the selected one.
 */
class ConfigureRelayPointAddressFragment : BaseFragment(true) {

    companion object {
        private const val LOG_TAG = "ConfigureRelayPointAddress"
        private const val ARG_SHIPPING_METHOD_ID = "shippingMethodId"
        private const val ARG_COUNTRY = "Country"

        /**
         * The country may be null; it is only used when HERE's answer gives no usable country.
         */
        fun createInstance(shippingMethodId: Int, country: String?) = ConfigureRelayPointAddressFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_SHIPPING_METHOD_ID, shippingMethodId)
                putString(ARG_COUNTRY, country)
            }
        }
    }

    lateinit var publicApi: PublicAPIProvider
    lateinit var hereApi: HereAPIProvider
    lateinit var countryConfigService: CountryConfigService

    private var viewBinding: ConfigureMondialRelayAddressBinding? = null
    /**
     * Cleared by every showState, so Next never sends a point from a list that has been replaced.
     */
    private var selectedRelayPoint: RelayPoint? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ConfigureMondialRelayAddressBinding.inflate(inflater, container, false)
        viewBinding = binding
        binding.searchRelayList.layoutManager = LinearLayoutManager(requireContext())
        binding.searchRelayEditText.setOnEditorActionListener { view, actionId, event ->
            val isSearch = actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER
            if (isSearch) searchAddress(view.text.toString())
            // Returning true consumes the action only when a search was started.
            isSearch
        }
        // Clearing the text leaves the current list on screen.
        binding.searchRelayClear.setOnClickListener { binding.searchRelayEditText.setText("") }
        binding.selectRelayPointNext.isEnabled = false
        binding.selectRelayPointNext.setOnClickListener {
            // The cast assumes the host activity is ConfigureRelayPointActivity; with no
            // selection, the tap does nothing.
            selectedRelayPoint?.let { (activity as ConfigureRelayPointActivity).onSelectRelayPoint(it) }
        }
        // Starts in the "no search yet" state, with the empty view shown.
        showState(loading = false, relayPoints = null)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun searchAddress(query: String) {
        if (query.isBlank()) return
        // The loading state empties the list and hides both messages until an answer arrives.
        showState(loading = true, relayPoints = null)
        hereApi.getGeoCoordinatesForAddress(query, getString(R.string.here_api_key)).enqueue(
            GenericResponseCallback(object : GenericResponseListener<HereV7Results> {
                override fun onSuccess(result: HereV7Results) {
                    // Only the first geocoding hit is used; no hit shows the not-found view.
                    val item = result.items.firstOrNull()
                    if (item == null) {
                        showState(loading = false, relayPoints = emptyList())
                        return
                    }
                    // HERE gives ISO3 country codes; the relay route takes the app's country code.
                    val country = item.address.countryCode?.let { countryConfigService.getCountryCode(it) }
                        ?.takeIf { it.isNotEmpty() } ?: requireArguments().getString(ARG_COUNTRY) ?: ""
                    // The postal code and city may be null and are passed on as they are.
                    searchRelayPoints(item.position.lat, item.position.lng, country, item.address.postalCode, item.address.city)
                }

                override fun onFailure(exception: Exception) {
                    Logger.error(LOG_TAG, "geocode: $exception")
                    // A failed geocode shows the same not-found view as an empty answer, with the
                    // error only logged.
                    showState(loading = false, relayPoints = emptyList())
                }
            }),
        )
    }

    private fun searchRelayPoints(lat: Double, lng: Double, country: String, zipCode: String?, city: String?) {
        val shippingMethodId = requireArguments().getInt(ARG_SHIPPING_METHOD_ID)
        // The coordinates are sent as strings via toString, so 48.85 becomes "48.85".
        publicApi.searchRelayPointsWithPosition(shippingMethodId, lat.toString(), lng.toString(), country, zipCode, city).enqueue(
            GenericResponseCallback(object : GenericResponseListener<List<RelayPoint>> {
                override fun onSuccess(result: List<RelayPoint>) {
                    showState(loading = false, relayPoints = result)
                }

                override fun onFailure(exception: Exception) {
                    Logger.error(LOG_TAG, "relay points: $exception")
                    // A failed relay search also ends as the not-found view.
                    showState(loading = false, relayPoints = emptyList())
                }
            }),
        )
    }

    /**
     * relayPoints null means no search yet; an empty list means nothing was found.
     */
    private fun showState(loading: Boolean, relayPoints: List<RelayPoint>?) {
        // Answers that arrive after the view is gone are dropped here.
        val binding = viewBinding ?: return
        selectedRelayPoint = null
        binding.selectRelayPointNext.isEnabled = false
        binding.searchRelayProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
        binding.searchRelayEmptyView.visibility = if (!loading && relayPoints == null) View.VISIBLE else View.GONE
        binding.searchRelayNotFound.visibility = if (!loading && relayPoints?.isEmpty() == true) View.VISIBLE else View.GONE
        // Each call builds a new adapter; a tap stores the point, highlights it in the adapter
        // currently on screen and enables Next.
        binding.searchRelayList.adapter = RelayAdapter(relayPoints ?: emptyList()) { relayPoint ->
            selectedRelayPoint = relayPoint
            (viewBinding?.searchRelayList?.adapter as? RelayAdapter)?.setSelectedItem(relayPoint)
            viewBinding?.selectRelayPointNext?.isEnabled = true
        }
    }
}
