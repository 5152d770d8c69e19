/*
 * Runs ConfigManager.update against four routes that answer differently: promotions and countries
 * with good JSON, prices with a 500, and pattern colours with truncated JSON. The pattern colour
 * service is first given a good config through processRemoteConfigResponseStream. The test can
 * then check that the broken download leaves that copy and its version as they were. The good
 * loads are stored and stamped with appVersionCode. The job returned by update is joined inside
 * runBlocking before any assertion runs.
 */
package com.dalsadex.service

import android.app.Application
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.util.ApiHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Config refresh: what loads replaces the stored config, a failed or broken load keeps it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigManagerTest {

    private val server = FakeApiServer()
    /**
     * This is the same mapper factory that FakeApiServer's Retrofit converter uses.
     */
    private val mapper = ApiHelper.createAPIObjectMapper()
    private val noErrors = object : ErrorTracker {
        override fun logError(tag: String, error: Throwable, message: String) {}
        override fun logError(error: Throwable) {}
        override fun logPaymentError(tag: String, code: String, message: String, data: Exception) {}
    }

    @After
    fun stop() = server.close()

    /**
     * Sets the two fields the config services read, and returns the concrete service so it can be
     * chained after its constructor.
     */
    private fun <T : BaseTransientConfigListService<*>> T.ready() = apply {
        errorTracker = noErrors
        objectMapper = mapper
    }

    private fun patterns(code: String) = """[{"code":"$code","type":"pattern","enable":true}]"""

    @Test
    fun refreshKeepsTheLastGoodConfigWhenALoadFailsOrArrivesBroken() {
        // The shared context is set before any config service below is created.
        AppService.context = RuntimeEnvironment.getApplication()
        val patternColors = PatternColorConfigService().ready()
        // Stores pattern colour A1 before the broken download arrives.
        patternColors.processRemoteConfigResponseStream(patterns("A1").byteInputStream())
        val countries = CountryConfigService().ready()
        val promotions = PromotionConfigService().ready()
        val prices = PricesConfigService().apply {
            errorTracker = noErrors
            objectMapper = mapper
        }
        server.on("GET", "/v5/backoffice/promotions", 200 to """[{"sku":"print","variant_codes":[],"promotions":
            [{"id":"1","coupon_code":"C","min_quantity":1,"max_quantity":9,"percentage_discount":0.1,"prices":{}}]}]""")
        // Prices answer 500, so prices.config is expected to stay null.
        server.on("GET", "/v5/backoffice/products/prices", 500 to "{}")
        server.on("GET", "/v5/backoffice/countries", 200 to """[{"code":"FR","iso3_code":"FRA","name":{"fr":"France"},"enabled":true}]""")
        // The body stops inside a JSON string, so parsing it fails.
        server.on("GET", "/v5/backoffice/pattern-colors", 200 to """[{"code":""")

        val manager = ConfigManager().apply {
            appVersionCode = 70201
            publicConfigApi = server.create(PublicConfigAPIProvider::class.java)
            promotionConfigService = promotions
            pricesConfigService = prices
            countryConfigService = countries
            patternColorConfigService = patternColors
        }
        // update returns a job, and joining it waits for all four loads to end.
        runBlocking { manager.update().join() }

        assertEquals("FR", countries.getCountryCode("FRA"))
        assertEquals(1, promotions.getPromos("print").size)
        assertEquals(70201, countries.preferencesProvider.configVersion)
        assertNull(prices.config)
        // The broken answer left the stored copy, also for a fresh reader of the file.
        assertEquals("A1", PatternColorConfigService().ready().getConfigByCode("A1")?.getCode())
        // Version 0 shows that neither the seed nor the broken load stamped the pattern colour
        // config.
        assertEquals(0, patternColors.preferencesProvider.configVersion)
    }
}
