/*
 * Turns typed text or the device's last position into HERE address suggestions, and turns a chosen
 * suggestion into a ShippingAddress. search and searchByLocation share lastCall: each one cancels
 * the previous request, posts a loading result and starts a Retrofit call. Callbacks from any call
 * other than lastCall are dropped, so an older answer cannot overwrite a newer one. The custom
 * list given to enqueue stays in the loading, finished and error results alike.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.herev7.HereV7Item
import com.dalsadex.data.api.herev7.HereV7Results
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.joinNotEmptyToString
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.CountryConfigService
import com.dalsadex.service.HereAPIProvider
import com.dalsadex.ui.R
import com.dalsadex.util.LocationHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale
import javax.inject.Inject

/**
 * Address suggestions from HERE for the typed text or the last known position. The typed text
 * itself always comes first, as a custom entry; suggestions in countries the shop does not deliver
 * are left out.
 */
class AutocompleteSearchAddressViewModel : ViewModel() {

    @Inject
    lateinit var hereApi: HereAPIProvider

    @Inject
    lateinit var countryConfigService: CountryConfigService

    @Inject
    lateinit var locationHelper: LocationHelper

    val suggestionsLiveData = InstantLiveData<LoaderLiveDataResult<List<HereV7Item>>>()

    private val hereApiKey: String

    /**
     * Only the answer of the latest request is shown.
     */
    private var lastCall: Call<HereV7Results>? = null

    init {
        App.inject(this)
        hereApiKey = App.instance.getString(R.string.here_api_key)
    }

    override fun onCleared() {
        super.onCleared()
        // A request still in flight stops here; its onFailure then returns early because the call
        // is canceled.
        lastCall?.cancel()
    }

    fun search(query: String) {
        val text = query.trim()
        // Blank input such as "   " cancels the pending request and posts an empty finished list,
        // without a custom entry.
        if (text.isEmpty()) {
            lastCall?.cancel()
            suggestionsLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = emptyList()))
            return
        }
        // The trimmed text, e.g. "12 Rue", becomes a one-item isCustom list that heads the results
        // both while loading and after.
        val custom = listOf(HereV7Item(title = text).apply { isCustom = true })
        enqueue(hereApi.getAutocompleteSuggestions(text, hereApiKey), custom)
    }

    fun searchByLocation() {
        lastCall?.cancel()
        // Cleared so that a late answer to an earlier search fails the identity check while the
        // location is looked up.
        lastCall = null
        suggestionsLiveData.postValue(LoaderLiveDataResult.createLoadInstance(data = emptyList()))
        locationHelper.loadAddressByLastLocation({ location ->
            if (location == null) {
                postError(emptyList(), Exception(App.instance.getString(R.string.unknown_error)))
            } else {
                // '.' as the decimal separator whatever the device locale.
                val at = String.format(Locale.ENGLISH, "%.7f,%.7f", location.latitude, location.longitude)
                // Sent with an empty custom list because nothing was typed; the position is
                // formatted like "45.1000000,5.7000000".
                enqueue(hereApi.getAddressesAtLocation(at, hereApiKey), emptyList())
            }
        }, { postError(emptyList(), it) })
    }

    /**
     * The suggestion as an address of the book, with the given names. A custom entry keeps the
     * typed text as its first line; the country is stored by its two-letter code.
     */
    fun createAddress(item: HereV7Item, firstName: String?, lastName: String?): ShippingAddress {
        val address = ShippingAddress()
        address.firstName = firstName
        address.lastName = lastName
        if (item.isCustom) {
            address.address1 = item.title
            return address
        }
        // Joined with a space; when that gives an empty string, the suggestion's title is used
        // instead.
        address.address1 = arrayOf(item.address.houseNumber, item.address.street).joinNotEmptyToString(" ")
            .ifEmpty { item.title }
        address.postalCode = item.address.postalCode
        address.city = item.address.city
        address.state = item.address.state
        // An unknown country code leaves country null rather than storing HERE's raw code.
        address.country = item.address.countryCode?.let { countryConfigService.getConfig(it)?.code }
        address.latitude = item.position.lat
        address.longitude = item.position.lng
        return address
    }

    private fun isDeliverable(item: HereV7Item): Boolean {
        // A suggestion with no country code, or with an unknown or disabled country, is dropped.
        val countryCode = item.address.countryCode ?: return false
        return countryConfigService.getConfig(countryCode)?.isEnabled == true
    }

    private fun enqueue(call: Call<HereV7Results>, custom: List<HereV7Item>) {
        lastCall?.cancel()
        lastCall = call
        suggestionsLiveData.postValue(LoaderLiveDataResult.createLoadInstance(data = custom))
        call.enqueue(object : Callback<HereV7Results> {
            override fun onResponse(call: Call<HereV7Results>, response: Response<HereV7Results>) {
                if (call !== lastCall) return
                val body = response.body()
                // A failing status or an empty body becomes an error with the HTTP message, or
                // with the generic text if that message is empty.
                if (!response.isSuccessful || body == null) {
                    postError(custom, Exception(response.message().ifEmpty { App.instance.getString(R.string.unknown_error) }))
                    return
                }
                suggestionsLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = custom + body.items.filter(::isDeliverable)))
            }

            override fun onFailure(call: Call<HereV7Results>, t: Throwable) {
                // Covers the cancels from a blank search and from onCleared, where the call is
                // still lastCall but must not post an error.
                if (call !== lastCall || call.isCanceled) return
                postError(custom, if (t is Exception) t else Exception(t))
            }
        })
    }

    private fun postError(custom: List<HereV7Item>, exception: Exception) {
        suggestionsLiveData.postValue(LoaderLiveDataResult.createErrorInstance(data = custom, error = exception))
    }
}
