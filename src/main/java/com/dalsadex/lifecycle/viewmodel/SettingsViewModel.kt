/*
 * Switches the shopping currency from settings. When a remote cart id is stored, the change goes
 * to the protected API first, and local prices and config follow only on success. Load, finish or
 * error states are posted to updateCurrencyResultLiveData along the way. Otherwise prices and
 * config update at once.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.service.AppService
import com.dalsadex.service.ConfigManager
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.PricesService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class SettingsViewModel : ViewModel() {
    //region DI
    lateinit var configManager: ConfigManager
    lateinit var propertiesService: PropertiesService
    lateinit var pricesService: PricesService
    lateinit var protectedApi: ProtectedAPIProvider
    //endregion

    val updateCurrencyResultLiveData = InstantLiveData<LiveDataResult>()

    init {
        // Fills the lateinit services above, which onCurrencyClick reads; without it every access
        // to them throws UninitializedPropertyAccessException.
        AppService.inject(this)
    }

    fun onCurrencyClick(currency: String) {
        val cartId = propertiesService.cartId
        if (cartId > 0) { // cart exists remotely
            // The load state is posted before the request is enqueued, so observers can show
            // progress while the call runs.
            updateCurrencyResultLiveData.postValue(LiveDataResult.createLoadInstance())
            viewModelScope.launch {
                protectedApi.updateCurrencyInCart(cartId, currency).enqueue(ProtectedResponseCallback(object : GenericResponseListener<ResponseBody> {
                    override fun onSuccess(body: ResponseBody) {
                        // Local prices and config change only after the server accepts, so they
                        // never run ahead of the remote cart; the finish state is posted last.
                        pricesService.updateCurrency(currency, true)
                        configManager.update()
                        updateCurrencyResultLiveData.postValue(LiveDataResult.createFinishInstance())
                    }

                    override fun onFailure(exception: Exception) {
                        // On failure the local currency stays as it was and only the error is
                        // posted.
                        updateCurrencyResultLiveData.postValue(LiveDataResult.createErrorInstance(error = exception))
                    }
                }))
            }
        } else { // no remote cart, update locally only
            // This branch posts nothing to updateCurrencyResultLiveData, so observers see no load
            // or finish state.
            pricesService.updateCurrency(currency, true)
            configManager.update()
        }
    }
}
