package com.dalsadex.service

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.activity.CartEditActivity
import com.dalsadex.backend.AppBackend
import com.dalsadex.data.api.remote.CartProduct
import com.dalsadex.data.api.remote.CartProducts
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductSku
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel
import com.dalsadex.ui.R
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The order made from the cart, as checkout drives it on the app of the manifest against the
 * backend stand-in: created once on the server for the cart and reused until it is done with,
 * then given the chosen address and confirmed by the checkout summary; a purchased cart's files go
 * up to the order with the app's default upload (the S3 client, to the stand-in's bucket).
 */
@RunWith(RobolectricTestRunner::class)
class OrderServiceTest {

    private val server = AppBackend.start()

    @After
    fun stop() = server.stop()

    @Test
    fun theCartOrderIsMadeOnceThenAddressedAndConfirmed() {
        AppBackend.signIn("ann@example.com")
        val checkout = CheckoutPaymentViewModel(SavedStateHandle())
        val orders = checkout.orderService
        val api = checkout.protectedApi
        val cartId = api.createCart("EUR").execute().body()!!.cartId
        checkout.propertiesService.setCartId(cartId)
        api.refreshCart(cartId, CartProducts(listOf(CartProduct("u1", "MAGNET", "magnet_square", 4, 1, 1,
            emptyList(), emptyList(), null, null, null, null)))).execute()
        val address = ShippingAddress().apply {
            firstName = "Ann"; lastName = "Lee"; address1 = "1 rue Lepic"; postalCode = "75018"; city = "Paris"; country = "FR"
        }
        val saved = checkout.addressService.updateAddress(address, true)
        FakeApiServer.awaitUntil { saved.value?.state == LiveDataState.FINISH }

        fun start(): String {
            orders.startCartOrder()
            FakeApiServer.awaitUntil { orders.orderLiveData.value?.state == LiveDataState.FINISH }
            return orders.order!!.id
        }
        val orderId = start()
        val held = server.store.orders.getValue(orderId)
        assertEquals(listOf("magnet_square"), held.lines.map { it.variantSku })
        assertEquals(6.0, held.total, 0.001)
        // Checkout opened again: the stored order is reused, the server makes no other.
        assertEquals(orderId, start())
        assertEquals(1, server.store.orders.size)

        // The summary gives the order its address, confirms it and reads the cart back.
        checkout.cart = CheckoutCart(cartId, orderId, emptyList())
        checkout.shippingAddress = checkout.addressService.selectedAddress
        checkout.initSummary()
        FakeApiServer.awaitUntil { checkout.cartUpdateLiveData.value?.let { it.id == 507 && it.state == LiveDataState.FINISH } == true }
        assertTrue(held.confirmed)
        assertEquals("Paris", held.address!!["city"])
        assertEquals(held.total, checkout.payPrice, 0.001)

        // Once done with, the next checkout makes a new order.
        orders.completeAndRequestNewOrder()
        assertNotEquals(orderId, start())
        assertEquals(2, server.store.orders.size)
    }

    @Test
    fun thePurchasedCartsPhotoAndOrderGoUpToTheBucketWithTheAppsDefaults() {
        AppBackend.signIn("ann@example.com")
        // A print saved by its editor is in the cart when the cart screen opens.
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "picture.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        CartEditViewModel().productService.saveDuplicateProducts(listOf(Product().apply {
            sku = ProductSku("PRINT", "print_10x15", "print_10x15")
            imageSource = ImageSource(GalleryPictureSource.PHONE, filePath = photo.path)
        }))
        FakeApiServer.awaitUntil { CartEditViewModel().cartService.getCartLiveData().value?.size == 1 }
        val cart = Robolectric.buildActivity(CartEditActivity::class.java).setup().get()
        val model = ViewModelProvider(cart)[CartEditViewModel::class.java]
        FakeApiServer.awaitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            model.apiCartLiveData.value?.state == LiveDataState.FINISH
        }

        cart.findViewById<View>(R.id.cart_edit_purchase).performClick()
        FakeApiServer.awaitUntil { model.checkoutService.cartLiveData.value?.data != null }
        val orderId = model.checkoutService.cartLiveData.value!!.data!!.orderId
        val order = server.store.orders.getValue(orderId)
        FakeApiServer.awaitUntil { "order.json" in order.uploads }
        assertEquals(2, order.uploads.size)
        assertTrue(order.uploads.any { it.startsWith("raws/$orderId-") && it.endsWith(".jpg") })
    }
}
