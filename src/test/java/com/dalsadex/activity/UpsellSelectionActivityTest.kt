/*
 * Starts one BackendServer for the class through AppBackend, with a catalog holding two products:
 * PRINT, whose only variant carries one picture-quantity upsell to PRINT_XL, and PRINT_XL itself,
 * each with one EUR price. The test runs the splash activity first so the app's prices service
 * holds PRINT_XL's price before the upsell screen is built. It then builds the screen from an
 * intent made out of the same PRINT JSON, waits for the price text, and checks both amounts and
 * what the add button returns.
 */
package com.dalsadex.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.IntentCompat
import com.dalsadex.App
import com.dalsadex.backend.AppBackend
import com.dalsadex.backend.BackendServer
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductUpsellConfig
import com.dalsadex.service.FakeApiServer
import com.dalsadex.ui.R
import com.dalsadex.util.ApiHelper
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The upsell screen prices the bigger product from its backend config against the chosen one, and
 * "add" returns the upsell. Runs on the app of the manifest against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class UpsellSelectionActivityTest {

    companion object {
        private lateinit var server: BackendServer

        /**
         * Builds the JSON of one variant. upsells defaults to an empty array, so only print_10x15
         * gets an upsell and PRINT_XL's variant has none.
         */
        private fun variant(sku: String, upsells: String = "[]") = """{"sku":"$sku","name_i18n":"$sku","old_product_code":"$sku",
            "image_selection_type":"multiple","image_selection_definition":{"id":1,"range_min":1,"range_max":100},
            "alert_resolution":0,"optimal_resolution":0,"upsells":$upsells}"""
        /**
         * The quantity given to the screen below is 20, above this min_product_item of 10.
         */
        private const val UPSELL = """{"id":7,"condition_type":"picture_quantity","min_product_item":10,
            "target_product_view_sku":"PRINT_XL","target_product_variant_sku":"print_xl"}"""
        /**
         * Kept as one constant so the server's catalog and the ProductConfig parsed in the test
         * come from the same JSON, which lets the returned upsell be compared with the parsed one.
         */
        private val PRINT = """{"sku":"PRINT","name_i18n":"Tirage","technical_infos":[],"variants":[${variant("print_10x15", "[$UPSELL]")}]}"""

        @JvmStatic
        @BeforeClass
        fun start() {
            // Each map entry replaces the catalog entry of that key. Original and adjusted prices
            // are equal, so either one gives the same totals.
            server = AppBackend.start(mapOf(
                "products" to """[$PRINT, {"sku":"PRINT_XL","name_i18n":"Tirage XL","technical_infos":[],"variants":[${variant("print_xl")}]}]""",
                "prices" to """{"PRINT":{"sku":"PRINT","original_prices_currency":{"EUR":0.3},"adjusted_prices_currency":{"EUR":0.3}},
                    "PRINT_XL":{"sku":"PRINT_XL","original_prices_currency":{"EUR":0.5},"adjusted_prices_currency":{"EUR":0.5}}}"""
            ))
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    @Test
    fun theUpsellIsPricedFromItsConfigAndAddReturnsIt() {
        val app = RuntimeEnvironment.getApplication() as App
        // The launcher loads the prices.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Polls until the price is loaded; without this the screen could read no price for
        // PRINT_XL.
        FakeApiServer.awaitUntil { app.pricesService.getPrice("PRINT_XL") != null }

        val print = ApiHelper.createAPIObjectMapper().readValue(PRINT, ProductConfig::class.java)
        // single() fails the test unless there is exactly one variant with exactly one upsell.
        val upsell = print.variants.single().upsells!!.single()
        val screen = Robolectric.buildActivity(UpsellSelectionActivity::class.java,
            UpsellSelectionActivity.createIntent(app, print, "print_10x15", upsell, 20)).setup().get()
        val price = screen.findViewById<TextView>(R.id.upsell_selection_price)
        // The price is filled in after setup, so the test waits for text before reading it.
        FakeApiServer.awaitUntil { price.text.isNotEmpty() }
        // 20 prints at 0.50 against 20 at 0.30.
        fun shown(view: TextView) = view.text.toString().replace(Regex("[\\s\\u00a0\\u202f]"), " ")
        // Worked numbers: 20 × 0.50 = 10 € for the upsell, against 20 × 0.30 = 6 €, so the
        // difference is + 4 €. Spaces in the formatted amounts may be no-break or narrow no-break
        // spaces, so shown turns them into plain spaces first.
        assertEquals("10 €", shown(price))
        assertEquals("+ 4 €", shown(screen.findViewById(R.id.upsell_selection_price_difference)))
        screen.findViewById<View>(R.id.upsell_selection_add).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // assertEquals uses equals, so the upsell read back from the result intent must equal the
        // one parsed from PRINT.
        assertEquals(upsell, IntentCompat.getParcelableExtra(shadowOf(screen).resultIntent,
            UpsellSelectionActivity.EXTRA_UPSELL_CONFIG, ProductUpsellConfig::class.java))
    }
}
