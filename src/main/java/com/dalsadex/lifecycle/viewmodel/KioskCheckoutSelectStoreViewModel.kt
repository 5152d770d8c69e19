/*
 * Drives the kiosk store picker: typed text is autocompleted through the HERE API into
 * searchSuggestionsLiveData, a chosen suggestion is geocoded into coordinates, and those
 * coordinates fetch nearby relay points from the kiosk API into searchStoresLiveData. Selecting a
 * known store reruns the location search around it and republishes that store through
 * selectStoreLiveData once it appears in the new results. The HERE requests go through
 * LatestStateCallback, which drops a response whenever a newer request or clearSearch has replaced
 * the value that request put in its live data, so only the latest search can post results or
 * errors.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.herev7.HereV7Item
import com.dalsadex.data.api.herev7.HereV7Results
import com.dalsadex.data.api.local.RelayPoint
import com.dalsadex.joinNotEmptyToString
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.GenericResponseCallback
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.HereAPIProvider
import com.dalsadex.service.ProtectedKioskAPIProvider
import com.dalsadex.ui.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.FileNotFoundException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class KioskCheckoutSelectStoreViewModel : ViewModel() {
    @Inject
    lateinit var hereApi: HereAPIProvider

    @Inject
    lateinit var protectedKioskApi: ProtectedKioskAPIProvider

    val searchSuggestionsLiveData = InstantLiveData<LoaderLiveDataResult<List<HereV7Item>>>()
    val searchStoresLiveData = InstantLiveData<LoaderLiveDataResult<List<RelayPoint>>>()
    val selectStoreLiveData = InstantLiveData<RelayPoint?>()

    private val hereApiKey: String

    init {
        App.inject(this)
        hereApiKey = App.instance.getString(R.string.here_api_key)
    }

    /**
     * Setting the stores to null also makes any pending address lookup ignore its response,
     * because its callback compares the live data against the list that lookup posted.
     */
    fun clearSearch() {
        selectStoreLiveData.value = null
        searchStoresLiveData.value = null
        searchSuggestionsLiveData.value = LoaderLiveDataResult.createFinishInstance()
    }

    fun searchSuggestions(query: String) {
        // A fresh list per call is the token LatestStateCallback compares by identity, so it must
        // not be shared between requests.
        val defaultList = ArrayList<HereV7Item>()

        searchSuggestionsLiveData.value =
                LoaderLiveDataResult.createLoadInstance(data = defaultList)

        val hereApiCall = hereApi.getAutocompleteSuggestions(query, hereApiKey)
        // Runs only while this request is still the latest; a new suggestion list empties the
        // store results and the selection.
        hereApiCall.enqueue(LatestStateCallback(searchSuggestionsLiveData, defaultList) {
            selectStoreLiveData.postValue(null)
            searchStoresLiveData.postValue(null)

            searchSuggestionsLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = it))
        })
    }

    fun searchStoresByAddress(suggestion: HereV7Item) {
        // The address parts are joined with spaces into one free-text query for geocoding.
        val address = arrayOf(
                suggestion.address.houseNumber,
                suggestion.address.street,
                suggestion.address.postalCode,
                suggestion.address.city,
                suggestion.address.state,
                suggestion.address.countryName
        ).joinNotEmptyToString(" ")

        val defaultList = ArrayList<RelayPoint>()
        searchStoresLiveData.value =
                LoaderLiveDataResult.createLoadInstance<List<RelayPoint>>(data = defaultList)

        val hereApiCall = hereApi.getGeoCoordinatesForAddress(address, hereApiKey)
        hereApiCall.enqueue(LatestStateCallback(searchStoresLiveData, defaultList) {
            // Positions with a zero latitude or longitude are skipped; if none is left, the thrown
            // exception is caught by LatestStateCallback and posted as an error that keeps the
            // loading list.
            val result = it?.firstOrNull { item -> item.position.lat != 0.0 && item.position.lng != 0.0 }
                    ?: throw FileNotFoundException("No addresses")

            // The store search posts no new loading state, so the load instance holding
            // defaultList stays in place until the kiosk API answers.
            searchStoresByLocation(result.position.lat, result.position.lng)
        })
    }

    fun searchStoresBySelectedStore(store: RelayPoint) {
        // Without coordinates there is nothing to search around, and every live data is left
        // unchanged.
        if (store.latitude == null || store.longitude == null) return

        searchStoresLiveData.value = LoaderLiveDataResult.createLoadInstance<List<RelayPoint>>(data = emptyList())
        searchStoresByLocation(store.latitude, store.longitude, store.id)
    }

    private fun searchStoresByLocation(latitude: Double, longitude: Double, selectedStoreId: String? = null) {
        // Seven fixed decimals with English symbols give a dot separator whatever the device
        // locale, e.g. 48.85 becomes "48.8500000".
        val decimalFormat = DecimalFormat("0.0000000", DecimalFormatSymbols(Locale.ENGLISH))

        val latitudeString = decimalFormat.format(latitude)
        val longitudeString = decimalFormat.format(longitude)

        val kioskStoresCall = protectedKioskApi.stores(latitudeString, longitudeString)
        kioskStoresCall.enqueue(GenericResponseCallback(object : GenericResponseListener<List<RelayPoint>> {
            override fun onSuccess(response: List<RelayPoint>) {
                // Store results replace the suggestion list.
                searchSuggestionsLiveData.postValue(null)
                searchStoresLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = response))

                // Only a search started from a selected store republishes the selection; the
                // posted value is null when that store is missing from the new results.
                if (selectedStoreId != null) {
                    val searchedStore = response.firstOrNull { store -> store.id == selectedStoreId }
                    selectStoreLiveData.postValue(searchedStore)
                }
            }

            override fun onFailure(exception: Exception) {
                searchStoresLiveData.postValue(LoaderLiveDataResult.createErrorInstance(error = exception))
            }
        }))
    }

    // Ignores the response when the live data no longer holds the state of this request
    private class LatestStateCallback<T>(
            private val liveData: MutableLiveData<LoaderLiveDataResult<T>>,
            private val state: T,
            private val successHandler: (List<HereV7Item>?) -> Unit
    ) : Callback<HereV7Results> {

        override fun onFailure(call: Call<HereV7Results>, throwable: Throwable) {
            // The check is by identity: each request posts its own list, so a later request's
            // equal but empty list does not let this callback through.
            if (liveData.value?.data !== state) return

            // Wrapping guarantees createErrorInstance receives an Exception, and the error keeps
            // this request's list as its data.
            val exception = if (throwable is Exception) throwable else Exception(throwable)
            liveData.postValue(LoaderLiveDataResult.createErrorInstance(data = state, error = exception))
        }

        override fun onResponse(call: Call<HereV7Results>, response: Response<HereV7Results>) {
            if (liveData.value?.data !== state) return

            try {
                if (!response.isSuccessful) {
                    // An HTTP error uses the response message, or the generic unknown error text
                    // when that message is null or empty.
                    throw Exception(response.message().let {
                        if (it.isNullOrEmpty())
                            App.instance.getString(R.string.unknown_error)
                        else
                            it
                    })
                }

                // A missing body passes null items to the handler; any exception the handler
                // throws is posted as an error here too.
                successHandler(response.body()?.items)
            } catch (exception: Exception) {
                liveData.postValue(LoaderLiveDataResult.createErrorInstance(data = state, error = exception))
            }
        }
    }
}
