package com.dalsadex.activity

import android.app.Activity
import android.content.Intent
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.adapter.SelectPaymentMethodAdapter
import com.dalsadex.data.domain.PayPalPaymentInterface
import com.dalsadex.data.domain.SavedCardPaymentInterface
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.SelectPaymentMethodViewModel
import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.ProtectedAPIProvider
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
 * pay. Runs on the app of the manifest.
 */
@RunWith(RobolectricTestRunner::class)
class SelectPaymentMethodActivityTest {

    private val server = FakeApiServer()

    @After
    fun stop() {
        server.close()
        Wallet.readyToPay = false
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
