package com.dalsadex.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.activity.EditorTestSupport.await
import com.dalsadex.backend.AppBackend
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.domain.GooglePayPaymentInterface
import com.dalsadex.data.domain.PayPalPaymentInterface
import com.dalsadex.data.domain.PaymentSession
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.fragment.ExperiencingDialogFragment
import com.dalsadex.fragment.FnacCheckoutPaymentFragment
import com.dalsadex.fragment.OrderCompleteDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel
import com.dalsadex.lifecycle.viewmodel.EditAddressViewModel
import com.dalsadex.lifecycle.viewmodel.SettingsViewModel
import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.ui.R
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentMethodToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLog

/**
 * Paying the checkout's cart through PaymentService, as the summary step does: the backend takes
 * the payment or names the provider's page, only a validated payment completes the order, and
 * the checkout then thanks the customer; a refusal is told in words. Runs on the app of the
 * manifest; a print bought from the cart goes by taps against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutPaymentFlowTest {

    companion object {
        /**
         * The summary of the checkout, signed in with an address saved by the address form: a print
         * saved to the cart, purchased, uploaded by the checkout (on the backend stand-in the caller started).
         */
        fun summary(): CheckoutActivity {
            signInWithAddress()
            return summaryOf(CartEditActivityTest.savedPrintCart())
        }

        /** Signed in, with the countries the shop delivers and an address saved by the address form. */
        fun signInWithAddress() {
            AppBackend.signIn("ann@example.com")
            // The countries the shop delivers (as the splash loads them), and an address saved by the address form.
            val configs = SettingsViewModel().configManager.update()
            FakeApiServer.awaitUntil { configs.isCompleted }
            val form = EditAddressViewModel()
            form.saveAddress(ShippingAddress().apply {
                firstName = "Ann"; lastName = "Lee"; address1 = "1 rue Lepic"; postalCode = "75018"; city = "Paris"; country = "FR"; phone = "0612345678"
            })
            await("the address saved") { form.saveLiveData.value?.takeIf { it.state == LiveDataState.FINISH } }
        }

        /** Back from [checkout] to the cart: the checkout finishes, and the system ends it. */
        fun leave(checkout: CheckoutActivity) {
            checkout.onBackPressedDispatcher.onBackPressed()
            assertTrue(checkout.isFinishing)
            ShadowInstrumentation.getInstrumentation().run { callActivityOnPause(checkout); callActivityOnStop(checkout); callActivityOnDestroy(checkout) }
        }

        /** The summary of the checkout that the cart's "Commander" opens once the cart is priced. */
        fun summaryOf(cart: CartEditActivity): CheckoutActivity {
            val model = ViewModelProvider(cart)[CartEditViewModel::class.java]
            await("the cart priced") { model.apiCartLiveData.value?.takeIf { it.state == LiveDataState.FINISH } }
            cart.findViewById<View>(R.id.cart_edit_purchase).performClick()
            val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, await("the checkout") { shadowOf(cart).nextStartedActivity }).setup().get()
            await("the summary") { checkout.supportFragmentManager.findFragmentById(R.id.checkout_content) as? FnacCheckoutPaymentFragment }
            return checkout
        }
    }

    private val fake = FakeApiServer()

    @After
    fun stop() = fake.close()

    private fun checkout(api: ProtectedAPIProvider): CheckoutActivity {
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        activity.paymentService.protectedApi = api
        return activity
    }

    private fun session(orderId: String, cartId: Long) =
        PaymentSession(orderId, cartId, false, null, null, null, 9.9, 0.0, "EUR", null, null, null)

    private fun orderComplete(activity: CheckoutActivity) =
        activity.supportFragmentManager.findFragmentByTag("OrderComplete") as? OrderCompleteDialogFragment

    @Test
    fun aPrintPaidWithPayPalIsRefusedUntilTheBackendHasItPaidThenTheOrderIsComplete() {
        val server = AppBackend.start()
        try {
            signInWithAddress()
            val cart = CartEditActivityTest.savedPrintCart()
            var checkout = summaryOf(cart)
            // Each delivery service tells its delay after its tracking.
            val methods = checkout.findViewById<RecyclerView>(R.id.checkout_payment_shipping_methods)
            val delay = await("the delivery services") { methods.apply { measure(0, 0); layout(0, 0, 1000, 4000) }.findViewById<TextView>(R.id.select_shipping_method_item_date) }
            assertEquals(checkout.getString(R.string.my_orders_tracking) + ". Livraison en 2 à 3 jours ouvrés", delay.text.toString())
            // The photo and the order went up to the stand-in's bucket with the app's default upload (the S3 client).
            var orderId = checkout.checkoutService.cartLiveData.value!!.data!!.orderId
            val uploads = server.store.orders.getValue(orderId).uploads
            await("the order uploaded") { ("order.json" in uploads).takeIf { it } }
            assertEquals(2, uploads.size)
            assertTrue(uploads.keys.any { it.startsWith("raws/$orderId-") && it.endsWith(".jpg") })
            val choice = SelectPaymentMethodActivityTest.choose(checkout, "PayPal")
            FakeApiServer.awaitUntil { choice.isFinishing }
            shadowOf(checkout).receiveResult(choice.intent, Activity.RESULT_OK, Intent())
            var pay = await("Pay enabled") { checkout.findViewById<View>(R.id.checkout_payment_pay_button).takeIf { it.isEnabled } }

            // Unpaid, the stand-in refuses: told in words, and no order completes.
            pay.performClick()
            val refusal = await("the refusal") { checkout.supportFragmentManager.findFragmentByTag("LoaderError")?.view }
            assertEquals(checkout.getString(R.string.payment_refused), refusal.findViewById<TextView>(R.id.dialog_confirm_message).text.toString())
            assertNull(orderComplete(checkout))
            refusal.findViewById<View>(R.id.dialog_confirm_decline).performClick()

            // Back to the cart and its "Commander": the next checkout opens with no refusal shown, and pays.
            leave(checkout)
            checkout = summaryOf(cart)
            pay = await("Pay enabled") { checkout.findViewById<View>(R.id.checkout_payment_pay_button).takeIf { it.isEnabled } }
            assertNull(checkout.supportFragmentManager.findFragmentByTag("LoaderError"))
            orderId = checkout.checkoutService.cartLiveData.value!!.data!!.orderId
            server.store.orders.getValue(orderId).paid = true
            pay.performClick()
            val complete = await("the order complete") { orderComplete(checkout)?.view }
            // The paid products have left the cart.
            await("the cart emptied") { cart.findViewById<RecyclerView>(R.id.cart_edit_products).adapter?.itemCount?.takeIf { it == 0 } }
            // The completed order is told to analytics, and the home then asks whether the app is enjoyed.
            assertTrue(ShadowLog.getLogsForTag("GAv4").any { it.msg.contains("&ea=completed") && it.msg.contains("&ev=${orderId.hashCode()}") })
            complete.findViewById<View>(R.id.dialog_order_complete_close).performClick()
            val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(checkout).nextStartedActivity).setup().get()
            await("the prompt") { home.supportFragmentManager.findFragmentByTag("experiencing") as? ExperiencingDialogFragment }
        } finally {
            server.stop()
        }
    }

    @Test
    fun theProviderPageDecidesAnExternalPayment() {
        fake.on("POST", "/v4/payments/paypal/pay", 200 to """{"state":"pending","forward_url":"http://127.0.0.1/provider","error":null}""")
        fake.on("POST", "/v4/payments/paypal/validate", 200 to "")
        val activity = checkout(fake.create(ProtectedAPIProvider::class.java))
        val payment = activity.paymentService
        payment.paymentInterface = PayPalPaymentInterface()

        fun payAtTheProvider(resultCode: Int) {
            payment.pay(activity, session("O-1", 5))
            FakeApiServer.awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(ExternalPaymentProviderActivity::class.java.name, started.intent.component!!.className)
            assertEquals("PayPal", started.intent.getStringExtra(ExternalPaymentProviderActivity.EXTRA_INTERFACE_UID))
            shadowOf(activity).receiveResult(started.intent, resultCode, Intent())
        }

        payAtTheProvider(ExternalPaymentProviderActivity.RESULT_FAILURE)
        FakeApiServer.awaitUntil { payment.paymentStateLiveData.value?.state == LiveDataState.ERROR }
        assertEquals(0, fake.count("POST", "/v4/payments/paypal/validate"))

        payAtTheProvider(Activity.RESULT_OK)
        FakeApiServer.awaitUntil { orderComplete(activity) != null }
        assertEquals(1, fake.count("POST", "/v4/payments/paypal/validate"))
    }

    @Test
    fun theGooglePayTokenIsPaidByTheSummaryStep() {
        fake.on("POST", "/v4/payments/google-pay/pay", 200 to """{"state":"paid","forward_url":null,"error":null}""")
        fake.on("POST", "/v4/payments/google-pay/validate", 200 to "")
        fake.on("GET", "/v3/user/profile", 500 to "{}")
        val api = fake.create(ProtectedAPIProvider::class.java)
        val activity = checkout(api)
        ViewModelProvider(activity)[CheckoutPaymentViewModel::class.java].protectedApi = api
        activity.checkoutService.cartLiveData.value = LoaderLiveDataResult.createFinishInstance(data = CheckoutCart(5, "O-2", emptyList()))
        activity.supportFragmentManager.beginTransaction().add(activity.navigation.createPaymentFragment(), "summary").commitNow()
        activity.paymentService.paymentInterface = GooglePayPaymentInterface()

        activity.googlePayService.processResult(Activity.RESULT_OK, PaymentData(PaymentMethodToken(1, "gp-token")).putInto(Intent()))
        FakeApiServer.awaitUntil { orderComplete(activity) != null }
        assertTrue(fake.requests.single { it.startsWith("POST /v4/payments/google-pay/pay") }.contains("\"token\":\"gp-token\""))

        // The next checkout waits for its own payment: the last token is not paid again.
        val next = checkout(api)
        ViewModelProvider(next)[CheckoutPaymentViewModel::class.java].protectedApi = api
        next.checkoutService.cartLiveData.value = LoaderLiveDataResult.createFinishInstance(data = CheckoutCart(6, "O-3", emptyList()))
        next.supportFragmentManager.beginTransaction().add(next.navigation.createPaymentFragment(), "summary").commitNow()
        assertNull(next.paymentService.paymentStateLiveData.value)
        assertEquals(1, fake.count("POST", "/v4/payments/google-pay/pay"))
    }
}
