/*
 * Drives CheckoutActivity by pushing values straight into its checkout and upload services'
 * LiveData and reading which fragment holds the checkout content after each push. The main looper
 * is drained after every push so that observers have switched fragments before anything is
 * asserted. The cart must be published before the address, and the upload states only while the
 * upload fragment is showing.
 */
package com.dalsadex.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.domain.OrderUploadState
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.fragment.CheckoutSendToFragment
import com.dalsadex.fragment.CheckoutUploadFragment
import com.dalsadex.fragment.FnacCheckoutPaymentFragment
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel
import com.dalsadex.service.FakeApiServer
import com.dalsadex.ui.R
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The phases of the regular checkout: an address in a deliverable country first, then the upload
 * of the pictures (its progress, or its failure with a retry), then the summary (a reorder has
 * nothing to upload). Runs on the app of the manifest.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutActivityTest {

    @Test
    fun anAddressFirstThenTheUploadAndTheSummaryForAReorder() {
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Enables FR in the country config, so the address given later with country FR passes as
        // deliverable.
        ViewModelProvider(activity)[CheckoutViewModel::class.java].countryConfigService
            .processRemoteConfigResponseStream("""[{"code":"FR","iso3_code":"FRA","name":{},"enabled":true}]""".byteInputStream())
        // Publishes a finished cart result, then drains the looper so the activity's observers run
        // before the caller asserts.
        fun show(cart: CheckoutCart) {
            activity.checkoutService.cartLiveData.value = LoaderLiveDataResult.createFinishInstance(data = cart)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The fragment now in checkout_content, or null if none is there.
        fun phase() = activity.supportFragmentManager.findFragmentById(R.id.checkout_content)

        // The cart has no shipping address yet, so the address step comes first.
        show(CheckoutCart(5, "O-1", emptyList()))
        assertTrue(phase() is CheckoutSendToFragment)

        activity.checkoutService.shippingAddressLiveData.value = ShippingAddress().apply {
            firstName = "Ann"; address1 = "1 rue Lepic"; postalCode = "75018"; city = "Paris"; country = "FR"
        }
        // Without draining the looper, the address observer would not run and the phase would stay
        // on the address step.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(phase() is CheckoutUploadFragment)
        // The upload step shows the progress, and a failure with the retry.
        val status = activity.findViewById<TextView>(R.id.checkout_upload_status)
        val retry = activity.findViewById<View>(R.id.checkout_upload_retry)
        // Progress 0.4 with an error means the status shows the failure text and the retry button
        // is visible; awaitUntil waits for the view updates.
        activity.uploadService.uploadStateLiveData.value = OrderUploadState(0.4, null, IOException("lost"))
        FakeApiServer.awaitUntil { retry.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.checkout_upload_failed), status.text.toString())
        // Progress 0.6 with no error hides the retry again, and the status shows 60, the fraction
        // as a percent.
        activity.uploadService.uploadStateLiveData.value = OrderUploadState(0.6, null, null)
        FakeApiServer.awaitUntil { retry.visibility == View.GONE }
        assertEquals(activity.getString(R.string.checkout_upload_progress, 60), status.text.toString())

        // A reorder has nothing to upload, so the checkout goes straight to the payment summary.
        show(CheckoutCart(6, "O-2", emptyList(), isReorder = true))
        assertTrue(phase() is FnacCheckoutPaymentFragment)
    }
}
