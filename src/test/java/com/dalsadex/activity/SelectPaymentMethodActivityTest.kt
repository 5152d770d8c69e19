package com.dalsadex.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.adapter.SelectPaymentMethodAdapter
import com.dalsadex.backend.AppBackend
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.domain.PayPalPaymentInterface
import com.dalsadex.data.domain.SavedCardPaymentInterface
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel
import com.dalsadex.lifecycle.viewmodel.SelectPaymentMethodViewModel
import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.ui.R
import com.google.android.gms.wallet.Wallet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The payment choice lists the saved cards, a new card, Google Pay once the wallet is ready and
 * PayPal (the country methods are off by the remote defaults); the one picked becomes the way to
 * pay; a new user reaches the card form from the checkout summary through it. Runs on the app of
 * the manifest.
 */
@RunWith(RobolectricTestRunner::class)
class SelectPaymentMethodActivityTest {

    private val server = FakeApiServer()

    @After
    fun stop() {
        server.close()
        Wallet.readyToPay = false
    }

    companion object {
        /** The screen [from] started, built from its intent. */
        fun <T : Activity> next(from: Activity, type: Class<T>): T {
            val intent = shadowOf(from).nextStartedActivity
            assertEquals(type.name, intent.component!!.className)
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /** The checkout summary of a reorder to France, as the checkout shows it once the address is set. */
        fun summary(): CheckoutActivity {
            val checkout = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
            ViewModelProvider(checkout)[CheckoutViewModel::class.java].countryConfigService
                .processRemoteConfigResponseStream("""[{"code":"FR","iso3_code":"FRA","name":{},"enabled":true}]""".byteInputStream())
            checkout.checkoutService.shippingAddressLiveData.value = ShippingAddress().apply {
                firstName = "Ann"; address1 = "1 rue Lepic"; postalCode = "75018"; city = "Paris"; country = "FR"
            }
            checkout.checkoutService.cartLiveData.value =
                LoaderLiveDataResult.createFinishInstance(data = CheckoutCart(6, "O-2", emptyList(), isReorder = true))
            shadowOf(Looper.getMainLooper()).idle()
            return checkout
        }

        /** Taps the row titled [title] in the payment choice that the summary's payment method opens. */
        fun choose(checkout: CheckoutActivity, title: String): SelectPaymentMethodActivity {
            checkout.findViewById<View>(R.id.checkout_payment_method).performClick()
            val choice = next(checkout, SelectPaymentMethodActivity::class.java)
            val list = choice.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
            FakeApiServer.awaitUntil { list.adapter.count > 0 }
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            (0 until list.childCount).map { list.getChildAt(it) }
                .single { it.findViewById<TextView>(R.id.select_payment_method_item_title)?.text == title }
                .findViewById<View>(R.id.select_payment_method_item_content).performClick()
            return choice
        }

        /** The card form, opened by a new user's taps: the summary's payment method, then the new card. */
        fun openCardForm(): PaymentCardFormActivity {
            val checkout = summary()
            return next(choose(checkout, checkout.getString(R.string.select_payment_method_card)), PaymentCardFormActivity::class.java)
        }
    }

    @Test
    fun aNewUserReachesTheCardFormFromTheChoice() {
        val backend = AppBackend.start()
        try {
            assertTrue(openCardForm().findViewById<View>(R.id.pay_button).isShown)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun savedCardsNewCardGooglePayAndPayPalAreOfferedAndThePickIsKept() {
        Wallet.readyToPay = true
        server.on("GET", "/v4/user/bank-cards",
            200 to """[{"id":4,"last_digits":"4242","type":"visa","expiration_month":"09","expiration_year":"2027"}]""")
        val address = ShippingAddress().apply { country = "NL" }
        val activity = Robolectric.buildActivity(SelectPaymentMethodActivity::class.java,
            SelectPaymentMethodActivity.createIntent(RuntimeEnvironment.getApplication(), address)).setup().get()
        val model = ViewModelProvider(activity)[SelectPaymentMethodViewModel::class.java]
        FakeApiServer.awaitUntil { model.savedCardsLiveData.value?.state == LiveDataState.ERROR && model.googlePayService.isGooglePayAvailable }
        model.protectedApi = server.create(ProtectedAPIProvider::class.java)
        model.loadCards(true)
        FakeApiServer.awaitUntil { model.paymentMethodsLiveData.value?.any { it is SelectPaymentMethodAdapter.SavedPaymentItem } == true }

        val items = model.paymentMethodsLiveData.value!!.filter { it !is SelectPaymentMethodAdapter.LabelItem }
        assertEquals(listOf("CI:4", "NewCard", "Google Pay", "PayPal"), items.map { (it as? SelectPaymentMethodAdapter.PaymentItem)?.type ?: it.uid })
        activity.onItemSelectionChange(items.last(), 3)
        FakeApiServer.awaitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.paymentService.paymentInterface is PayPalPaymentInterface)
    }
}
