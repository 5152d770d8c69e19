/*
 * Each test starts its own BackendServer on port 0 and stops it afterwards, and builds the app's
 * providers with AppApiFactory against paths from server.url. The protected provider reads the
 * token field on every request, so setting it after authorizing, or setting it back to null,
 * changes what later calls send. Some tests also read or change server.store to check or set the
 * server's state directly.
 */
package com.dalsadex.backend

import android.app.Application
import com.dalsadex.api.AppApiFactory
import com.dalsadex.data.api.local.APIToken
import com.dalsadex.data.api.remote.CartProduct
import com.dalsadex.data.api.remote.CartProducts
import com.dalsadex.interceptor.PublicLocalizedRequestInterceptor
import com.dalsadex.interceptor.PublicRequestInterceptor
import com.dalsadex.service.AuthAPIProvider
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.PublicConfigAPIProvider
import com.dalsadex.service.UploadAPIProvider
import okhttp3.RequestBody.Companion.toRequestBody
import com.dalsadex.util.ApiHelper
import com.dalsadex.api.ApiCall
import com.dalsadex.api.ApiResponseListener
import com.google.firebase.provider.FirebaseInitProvider
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Drives the app's API providers, built through AppApiFactory and its interceptors, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendServerTest {

    /**
     * Port 0 lets the system choose a free port.
     */
    private val server = BackendServer(0)
    private lateinit var factory: AppApiFactory
    private lateinit var app: Application
    /**
     * null sends no Authorization header.
     */
    private var token: APIToken? = null

    @Before
    fun setUp() {
        server.start()
        // Creates the Firebase init provider under this authority before the factory is built.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.dalsadex.ui.firebaseinitprovider")
        app = RuntimeEnvironment.getApplication()
        factory = AppApiFactory(app, ApiHelper.createAPIObjectMapper())
    }

    @After
    fun tearDown() = server.stop()

    /** Adds the bearer token as ProtectedRequestInterceptor does, from this test's token. */
    private fun protectedInterceptor() = object : PublicLocalizedRequestInterceptor(app, null, "1.0", 0) {
        // super runs first so the public and localized headers are in place before the bearer
        // header is added.
        override fun configureRequest(originalRequest: Request, request: Request.Builder) {
            super.configureRequest(originalRequest, request)
            token?.let { request.header("Authorization", "Bearer " + it.accessToken) }
        }
    }

    private fun protectedApi() = factory.createProvider(ProtectedAPIProvider::class.java, server.url("api"), protectedInterceptor())

    /**
     * value is read as soon as execute returns, so this relies on the listener being called before
     * then; a failure is rethrown into the test.
     */
    private fun <T> result(call: ApiCall<T>): T {
        var value: T? = null
        call.execute(object : ApiResponseListener<T> {
            override fun onSuccess(result: T) { value = result }
            override fun onFailure(exception: Exception) = throw exception
        })
        return value!!
    }

    /**
     * The auth provider uses the plain public interceptor, without the bearer header.
     */
    private fun authApi() = factory.createProvider(AuthAPIProvider::class.java, server.url("auth"),
        PublicRequestInterceptor(app, null, "1.0", 0))

    @Test
    fun catalogueReadGivesTheDataFile() {
        val config = factory.createProvider(PublicConfigAPIProvider::class.java, server.url("api"),
            PublicLocalizedRequestInterceptor(app, null, "1.0", 0))
        val catalog = result(config.getCatalogConfig("fr"))
        // The catalog answer is a list with one entry, whose items come in this order.
        assertEquals(listOf("prints", "books", "decoration", "gifts"), catalog.single().items!!.map { it.contentId })
        assertEquals(listOf("books"), result(config.getCatalogContentConfig("books", "fr")).map { it.contentId })
        // getUpdateConfig is executed as a Retrofit call and its body read directly.
        assertEquals("0.0.0", config.getUpdateConfig().execute().body()!!.androidApp!!.requiredCondition!!.maxVersion)
    }

    @Test
    fun cartWithCouponThenOrder() {
        // The token returned here is what protectedInterceptor sends from now on.
        token = authApi().authorize("ann@example.com", "secret").execute().body()
        val api = protectedApi()
        val cartId = api.createCart("EUR").execute().body()!!.cartId
        assertTrue(api.addCoupon(cartId, "WELCOME10").execute().isSuccessful)
        // An unknown coupon code is refused.
        assertFalse(api.addCoupon(cartId, "NOPE").execute().isSuccessful)

        fun line(sku: String, variantSku: String, quantity: Int) = CartProduct("u-$sku", sku, variantSku, quantity, 1, quantity,
            emptyList(), emptyList(), null, null, null, null)
        // 120 prints take the 100+ promotion (0.20 each) and a book its adjusted price: 24.00 + 19.90.
        val cart = api.refreshCart(cartId, CartProducts(listOf(line("PRINT", "print_10x15", 120), line("BOOK", "book_21x21_hard", 1)))).execute().body()!!
        assertEquals(listOf(24.0, 19.9), cart.refreshedCartProducts.map { it.appliedPrice })
        // 24.00 + 19.90 = 43.90, and the discount of 4.39 is a tenth of that.
        assertEquals(4.39, cart.refreshedCartCoupons.single().discount, 0.001)
        // 43.90 − 4.39 = 39.51.
        assertEquals(39.51, cart.appliedPrice, 0.001)

        val orderId = api.createOrder("fr", "udid", "1.0", "phone", "android", false).execute().body()!!.orderId
        assertTrue(api.confirmCart(cartId, orderId).execute().isSuccessful)
        // Billing stand-in: unpaid until the test sets the order paid.
        assertFalse(api.validatePayment("bank-card", cartId).execute().isSuccessful)
        // Changes the order's paid flag directly in the server's store.
        server.store.orders.getValue(orderId).paid = true
        assertTrue(api.validatePayment("bank-card", cartId).execute().isSuccessful)
    }

    @Test
    fun orderVerifiesOnceEveryLineHasAFile() {
        token = authApi().authorize("cy@example.com", "secret").execute().body()
        val api = protectedApi()
        val cartId = api.createCart("EUR").execute().body()!!.cartId
        api.refreshCart(cartId, CartProducts(listOf(CartProduct("u1", "MAGNET", "magnet_square", 2, 1, 2,
            emptyList(), emptyList(), null, null, null, null)))).execute()
        val orderId = api.createOrder("fr", "udid", "1.0", "phone", "android", false).execute().body()!!.orderId
        // 409 while line u1 still has no uploaded file.
        assertEquals(409, api.verifyUploadedFiles(orderId).execute().code())
        // Asks for an upload URL for a file path under line id u1.
        val url = api.getUploadUrl(orderId, "u1/1.jpg", "local").execute().body()!!.single().url
        // The upload provider is built with no interceptor, so no bearer header is added.
        val upload = factory.createProvider(UploadAPIProvider::class.java, server.url("api"))
        assertTrue(upload.uploadFile(url, "jpeg".toRequestBody()).execute().isSuccessful)
        assertTrue(api.verifyUploadedFiles(orderId).execute().isSuccessful)
    }

    @Test
    fun aSubscriptionCodeActivatesOnceAndGoesOnTheAccountsCart() {
        token = authApi().authorize("dee@example.com", "secret").execute().body()
        val api = protectedApi()
        // 404 while the account has no subscription.
        assertEquals(404, api.getSubscriptionInformation().execute().code())
        assertFalse(api.activateSubscription("SUB-999").execute().isSuccessful)
        assertTrue(api.activateSubscription("SUB-100").execute().isSuccessful)
        // SUB-999 is refused. SUB-100 works once, and its second use is refused.
        assertFalse(api.activateSubscription("SUB-100").execute().isSuccessful)
        val subscription = api.getSubscriptionInformation().execute().body()!!
        // The activated subscription reports 100 products remaining.
        assertEquals(100, subscription.remainingProduct)
        assertTrue(api.getUserProfile().execute().body()!!.subscription!!.isUserSubscribed)
        val cartId = api.createCart("EUR").execute().body()!!.cartId
        assertTrue(api.applySubscriptionOnPriceOfCart(subscription.id, cartId).execute().isSuccessful)
        assertEquals(subscription.id, server.store.carts.getValue(cartId).subscriptionId)
        // An id that does not match the account's subscription is refused.
        assertFalse(api.applySubscriptionOnPriceOfCart(subscription.id + 1, cartId).execute().isSuccessful)
    }

    @Test
    fun refreshNeedsAKnownRefreshToken() {
        val auth = authApi()
        val first = auth.authorize("bob@example.com", "secret").execute().body()!!
        // Trades the first refresh token for a new access token.
        val refreshed = auth.refreshAuthorizationToken("id", "secret", "refresh_token", first.refreshToken).execute()
        assertNotNull(refreshed.body()!!.accessToken)
        // The used refresh token and an unknown one are both refused.
        assertEquals(401, auth.refreshAuthorizationToken("id", "secret", "refresh_token", first.refreshToken).execute().code())
        assertEquals(401, auth.refreshAuthorizationToken("id", "secret", "refresh_token", "rt-unknown").execute().code())
        token = null
        // With token null no Authorization header is sent, so the protected call gets 401.
        assertEquals(401, protectedApi().getUserProfile().execute().code())
    }
}
