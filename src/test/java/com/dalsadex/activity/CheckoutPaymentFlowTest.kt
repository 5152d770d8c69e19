package com.dalsadex.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.api.ApiCallAdapterFactory
import com.dalsadex.backend.AppBackend
import com.dalsadex.backend.BackendServer
import com.dalsadex.data.api.remote.CartProduct
import com.dalsadex.data.api.remote.CartProducts
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.domain.GooglePayPaymentInterface
import com.dalsadex.data.domain.PayPalPaymentInterface
import com.dalsadex.data.domain.PaymentPhase
import com.dalsadex.data.domain.PaymentSession
import com.dalsadex.data.domain.SavedCardPaymentInterface
import com.dalsadex.fragment.ExperiencingDialogFragment
import com.dalsadex.fragment.OrderCompleteDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel
import com.dalsadex.service.AuthAPIProvider
import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.ui.R
import com.dalsadex.util.ApiHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentMethodToken
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Paying the checkout's cart through PaymentService, as the summary step does: the backend takes
 * the payment or names the provider's page, only a validated payment completes the order, and
 * the checkout then thanks the customer; a refusal is told in words. Runs on the app of the
 * manifest.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutPaymentFlowTest {

    private val backend = BackendServer(0)
    private val fake = FakeApiServer()

    @After
    fun stop() {
        backend.stop()
        fake.close()
    }

    private fun <T> api(url: String, token: String?, type: Class<T>): T = Retrofit.Builder()
        .baseUrl(url)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { token?.let { header("Authorization", "Bearer $it") } }.build())
        }.build())
        .addCallAdapterFactory(ApiCallAdapterFactory())
        .addConverterFactory(JacksonConverterFactory.create(ApiHelper.createAPIObjectMapper()))
        .build()
        .create(type)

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
    fun aPaymentIsRefusedUntilTheBackendHasItPaidThenTheOrderIsComplete() {
        backend.start()
        val token = api(backend.url("auth"), null, AuthAPIProvider::class.java).authorize("ann@example.com", "secret").execute().body()!!.accessToken
        val api = api(backend.url("api"), token, ProtectedAPIProvider::class.java)
        val cartId = api.createCart("EUR").execute().body()!!.cartId
        api.refreshCart(cartId, CartProducts(listOf(CartProduct("u1", "PRINT", "PRINT", 10, 1, 10,
            emptyList(), emptyList(), null, null, null, null)))).execute()
        val orderId = api.createOrder("fr", "udid", "1.0", "phone", "android", false).execute().body()!!.orderId
        api.confirmCart(cartId, orderId).execute()

        val activity = checkout(api)
        val payment = activity.paymentService
        payment.paymentInterface = SavedCardPaymentInterface("CI:7", 7, "4242", "VISA")
        val session = session(orderId, cartId)
        payment.pay(activity, session)
        assertEquals(PaymentPhase.PREPARE, payment.getPaymentSession()!!.phase)
        FakeApiServer.awaitUntil { payment.paymentStateLiveData.value?.state == LiveDataState.ERROR }
        assertNull(payment.getPaymentSession())
        assertNull(orderComplete(activity))

        backend.store.orders.getValue(orderId).paid = true
        payment.pay(activity, session(orderId, cartId))
        FakeApiServer.awaitUntil { orderComplete(activity) != null }
        assertNull(payment.getPaymentSession())
        assertNull(payment.paymentStateLiveData.value)

        // The completed order is told to analytics, and the home then asks whether the app is enjoyed.
        assertTrue(ShadowLog.getLogsForTag("GAv4").any { it.msg.contains("&ea=completed") && it.msg.contains("&ev=${orderId.hashCode()}") })
        FakeApiServer.awaitUntil { orderComplete(activity)?.view != null }
        orderComplete(activity)!!.requireView().findViewById<View>(R.id.dialog_order_complete_close).performClick()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        FakeApiServer.awaitUntil { home.supportFragmentManager.findFragmentByTag("experiencing") is ExperiencingDialogFragment }
    }

    @Test
    fun aRefusedPayPalPaymentIsToldInWords() {
        val server = AppBackend.start()
        try {
            AppBackend.signIn("ann@example.com")
            val checkout = SelectPaymentMethodActivityTest.summary()
            val choice = SelectPaymentMethodActivityTest.choose(checkout, "PayPal")
            FakeApiServer.awaitUntil { choice.isFinishing }
            shadowOf(checkout).receiveResult(choice.intent, Activity.RESULT_OK, Intent())
            checkout.findViewById<View>(R.id.checkout_payment_pay_button).performClick()
            FakeApiServer.awaitUntil { checkout.paymentService.paymentStateLiveData.value?.state == LiveDataState.ERROR }
            val dialog = checkout.supportFragmentManager.findFragmentByTag("LoaderError")!!.requireView()
            assertEquals(checkout.getString(R.string.payment_refused), dialog.findViewById<TextView>(R.id.dialog_confirm_message).text.toString())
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
    }
}
