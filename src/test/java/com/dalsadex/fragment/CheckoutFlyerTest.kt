/*
 * Drives CheckoutActivity end to end. It starts an upload for order "O-2", loads a country list
 * and a shipping address, then puts a cart holding one reorder print into the checkout live data
 * and idles the main looper so the summary fragment shows. The flyer row must be visible with no
 * delete button. Clicking it must start FlyerEditActivity for a result carrying the print's
 * variant sku. Delivering a result must store the flyer on the properties service under the
 * upload's order id and reveal the delete button.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dalsadex.App
import com.dalsadex.activity.CheckoutActivity
import com.dalsadex.activity.FlyerEditActivity
import com.dalsadex.backend.AppBackend
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.domain.CheckoutProduct
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel
import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel
import com.dalsadex.ui.R
import com.dalsadex.util.FixedProductCountInfo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The checkout summary offers the "lovely message" flyer of a product that has one: the flyer
 * screen opens on its config and the written flyer goes with the order's upload. Runs on the app
 * of the manifest against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutFlyerTest {

    /**
     * The server starts when each test instance is created; stop() shuts it down after the test.
     */
    private val server = AppBackend.start()

    @After
    fun stop() = server.stop()

    @Test
    fun theSummaryOpensTheFlyerScreenAndTheFlyerGoesWithTheUpload() {
        // Turns the lovely-message flag on through the remote config defaults before any screen is
        // built.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("isLovelyMessageActive" to true))
        val configs = MyOrdersViewModel().productConfigService
        // The product's config is the print_10x15 pair of the PRINT config; only its variant sku
        // is checked later, and every overridden member has a fixed null, false or fixed-count
        // value.
        val print = object : CheckoutProduct(configs.requirePairConfig(configs.requireProductConfig("PRINT"), "print_10x15")) {
            override val uniqueId = "p1"
            override val bunchId: String? = null
            override val count = FixedProductCountInfo()
            override val price: Double? = null
            override val title: String? = null
            override val description: String? = null
            override val options: String? = null
            override val isInSubscription = false
            override fun getPreviewUri(): String? = null
        }
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        // The upload has to be started first: the flyer chosen later is recorded under this
        // upload's order id "O-2".
        activity.uploadService.startUpload(CheckoutCart(6, "O-2", emptyList()))
        ViewModelProvider(activity)[CheckoutViewModel::class.java].countryConfigService
            .processRemoteConfigResponseStream("""[{"code":"FR","iso3_code":"FRA","name":{},"enabled":true}]""".byteInputStream())
        activity.checkoutService.shippingAddressLiveData.value = ShippingAddress().apply {
            firstName = "Ann"; address1 = "1 rue Lepic"; postalCode = "75018"; city = "Paris"; country = "FR"
        }
        activity.checkoutService.cartLiveData.value =
            LoaderLiveDataResult.createFinishInstance(data = CheckoutCart(6, "O-2", listOf(print), isReorder = true))
        // Running the pending main-looper work lets the live data observers build the summary.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.checkout_content)!!
        val flyer = fragment.requireView().findViewById<View>(R.id.checkout_payment_flyer)
        val delete = fragment.requireView().findViewById<View>(R.id.checkout_payment_flyer_delete)
        assertEquals(View.VISIBLE, flyer.visibility)
        assertEquals(View.GONE, delete.visibility)

        flyer.performClick()
        // Takes the activity request the click started; the intent is then checked for the target
        // class and the variant sku extra.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FlyerEditActivity::class.java.name, request.intent.component!!.className)
        assertEquals("print_10x15", request.intent.getStringExtra(FlyerEditActivity.EXTRA_VARIANT_SKU))

        // The result carries a flyer sku, a layout, font 2 and a message. The properties checks
        // below cover the sku and the message together with the order id.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra(FlyerEditActivity.EXTRA_FLYER_SKU, "flyer_lovely_message")
            .putExtra(FlyerEditActivity.EXTRA_LAYOUT, "lovely_message_vintage")
            .putExtra(FlyerEditActivity.EXTRA_FONT, 2)
            .putExtra(FlyerEditActivity.EXTRA_MESSAGE, "Bises"))
        // Idling again lets the result handling run before the properties are read.
        shadowOf(Looper.getMainLooper()).idle()
        val properties = App.instance.propertiesService
        assertEquals("O-2", properties.uploadFlyerOrderId)
        assertEquals("flyer_lovely_message", properties.uploadFlyerSku)
        assertEquals("Bises", properties.uploadFlyerMessage)
        assertEquals(View.VISIBLE, delete.visibility)
    }
}
