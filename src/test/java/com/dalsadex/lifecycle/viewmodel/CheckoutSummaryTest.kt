/*
 * Runs the checkout summary against a BackendServer through Retrofit clients built here for its
 * auth and api paths. The test signs in, creates a cart holding one print and creates an order,
 * which gives the cart and order ids the summary reads. A CheckoutPaymentViewModel is then given
 * that client and cart by hand. The test steps through initSummary, applyCoupon followed by
 * fetchCart, and updateShippingMethod, waiting for each LiveData state or field change before it
 * reads the totals the server sent back.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.dalsadex.api.ApiCallAdapterFactory
import com.dalsadex.backend.BackendServer
import com.dalsadex.data.api.remote.CartProduct
import com.dalsadex.data.api.remote.CartProducts
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.service.AuthAPIProvider
import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.util.ApiHelper
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The summary step of the checkout against the backend stand-in: the cart is confirmed for the
 * order and read back with its totals and shipping methods; a coupon and another shipping method
 * are sent to the server, whose new totals are shown. Runs on the app of the manifest.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutSummaryTest {

    /**
     * One server per test instance, stopped after each test.
     */
    private val backend = BackendServer(0)

    @After
    fun stop() = backend.stop()

    /**
     * The interceptor adds a Bearer header only when a token is given, so the authorize call goes
     * out without one; replies go through ApiCallAdapterFactory and Jackson with ApiHelper's
     * mapper.
     */
    private fun <T> api(url: String, token: String?, type: Class<T>): T = Retrofit.Builder()
        .baseUrl(url)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { token?.let { header("Authorization", "Bearer $it") } }.build())
        }.build())
        .addCallAdapterFactory(ApiCallAdapterFactory())
        .addConverterFactory(JacksonConverterFactory.create(ApiHelper.createAPIObjectMapper()))
        .build()
        .create(type)

    @Test
    fun theServerTotalsFollowTheCouponAndTheShippingMethod() {
        backend.start()
        val token = api(backend.url("auth"), null, AuthAPIProvider::class.java).authorize("ann@example.com", "secret").execute().body()!!.accessToken
        val api = api(backend.url("api"), token, ProtectedAPIProvider::class.java)
        val cartId = api.createCart("EUR").execute().body()!!.cartId
        api.refreshCart(cartId, CartProducts(listOf(CartProduct("u1", "PRINT", "PRINT", 120, 1, 120,
            emptyList(), emptyList(), null, null, null, null)))).execute()
        // The order id returned here goes into the CheckoutCart below, together with the cart id.
        val orderId = api.createOrder("fr", "udid", "1.0", "phone", "android", false).execute().body()!!.orderId

        val model = CheckoutPaymentViewModel(SavedStateHandle())
        // The client and cart are set before initSummary, which reads both.
        model.protectedApi = api
        model.cart = CheckoutCart(cartId, orderId, emptyList())
        model.initSummary()
        FakeApiServer.awaitUntil { model.cartUpdateLiveData.value?.state == LiveDataState.FINISH }
        assertTrue(model.orderOk)
        assertEquals(30.0, model.payPrice, 0.001)
        assertEquals(listOf(1, 2), model.shippingMethods.map { it.id })
        // Both methods 1 and 2 are offered, but none is selected yet, so the id is 0.
        assertEquals(0, model.selectedShippingMethodId)

        model.applyCoupon("welcome10")
        FakeApiServer.awaitUntil { model.couponUpdateLiveData.value?.state == LiveDataState.FINISH }
        // The coupon call only reports FINISH, and the new totals are read back by fetching the
        // cart again.
        model.fetchCart()
        // The fields are read back in the answer's order: the coupon's price comes after the total.
        FakeApiServer.awaitUntil { model.couponPrice != 0.0 }
        assertEquals("WELCOME10", model.couponCode)
        // The server returns the code in upper case, and the pay price drops from 30.0 by 3.0 to
        // 27.0.
        assertEquals(3.0, model.couponPrice, 0.001)
        assertEquals(27.0, model.payPrice, 0.001)

        model.updateShippingMethod(1)
        // Waits on the pay price because that is the field this update changes.
        FakeApiServer.awaitUntil { model.payPrice != 27.0 }
        assertEquals(1, model.selectedShippingMethodId)
        assertEquals(4.9, model.shippingPrice, 0.001)
        // 27.0 plus 4.9 shipping for method 1 gives 31.9.
        assertEquals(31.9, model.payPrice, 0.001)
    }
}
