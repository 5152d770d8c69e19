package com.dalsadex.activity

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.fragment.CheckoutSendToFragment
import com.dalsadex.fragment.CheckoutUploadFragment
import com.dalsadex.fragment.FnacCheckoutPaymentFragment
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel
import com.dalsadex.ui.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The phases of the regular checkout: an address in a deliverable country first, then the upload
 * of the pictures, then the summary (a reorder has nothing to upload). Runs on the app of the
 * manifest.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutActivityTest {

    @Test
    fun anAddressFirstThenTheUploadAndTheSummaryForAReorder() {
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ViewModelProvider(activity)[CheckoutViewModel::class.java].countryConfigService
            .processRemoteConfigResponseStream("""[{"code":"FR","iso3_code":"FRA","name":{},"enabled":true}]""".byteInputStream())
        fun show(cart: CheckoutCart) {
            activity.checkoutService.cartLiveData.value = LoaderLiveDataResult.createFinishInstance(data = cart)
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun phase() = activity.supportFragmentManager.findFragmentById(R.id.checkout_content)

        show(CheckoutCart(5, "O-1", emptyList()))
        assertTrue(phase() is CheckoutSendToFragment)

        activity.checkoutService.shippingAddressLiveData.value = ShippingAddress().apply {
            firstName = "Ann"; address1 = "1 rue Lepic"; postalCode = "75018"; city = "Paris"; country = "FR"
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(phase() is CheckoutUploadFragment)

        show(CheckoutCart(6, "O-2", emptyList(), isReorder = true))
        assertTrue(phase() is FnacCheckoutPaymentFragment)
    }
}
