package com.dalsadex.service

import com.dalsadex.util.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Loads the remote configs at start and refreshes them on demand: promotions, product prices,
 * countries and pattern colors. A config that fails to load, or arrives broken, leaves the stored
 * one in place, so the app keeps working on the last good copy.
 */
class ConfigManager {

    @JvmField
    var appVersionCode: Int = 0

    lateinit var pricesService: PricesService

    lateinit var publicApi: PublicAPIProvider

    lateinit var publicConfigApi: PublicConfigAPIProvider

    lateinit var promotionConfigService: PromotionConfigService

    lateinit var pricesConfigService: PricesConfigService

    lateinit var countryConfigService: CountryConfigService

    lateinit var patternColorConfigService: PatternColorConfigService

    /**
     * Refreshes every config in the background, one after the other. The returned job ends once
     * all were tried.
     */
    fun update(): Job = GlobalScope.launch(Dispatchers.IO) {
        refresh(promotionConfigService, publicConfigApi.getPromotionsConfig())
        refresh(pricesConfigService, publicConfigApi.getPricesConfig())
        refresh(countryConfigService, publicConfigApi.getCountriesConfig())
        refresh(patternColorConfigService, publicConfigApi.getPatternColorsConfig())
    }

    /**
     * On success the update time and the app version it was loaded with are stored beside the
     * config.
     */
    private fun refresh(service: BaseConfigService<*>, call: Call<ResponseBody>) {
        try {
            val response = call.execute()
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                response.errorBody()?.close()
                Logger.warn(LOG_TAG, "Config ${call.request().url} not loaded: HTTP ${response.code()}")
                return
            }
            service.processRemoteConfigResponseStream(body.byteStream())
            service.preferencesProvider.updateTimeMilliseconds = System.currentTimeMillis()
            service.preferencesProvider.configVersion = appVersionCode
        } catch (e: Exception) {
            Logger.warn(LOG_TAG, "Config ${call.request().url} not loaded, the stored one stays", e)
        }
    }

    companion object {
        private const val LOG_TAG = "ConfigManager"
    }
}
