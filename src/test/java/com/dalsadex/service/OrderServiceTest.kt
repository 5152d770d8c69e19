package com.dalsadex.service

import androidx.lifecycle.SavedStateHandle
import com.dalsadex.Constant
import com.dalsadex.backend.AppBackend
import com.dalsadex.data.api.remote.CartProduct
import com.dalsadex.data.api.remote.CartProducts
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order made from the cart, as checkout drives it on the app of the manifest against the
 * backend stand-in: created once on the server for the cart and reused until it is done with,
 * then given the chosen address and confirmed by the checkout summary.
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
        FakeApiServer.awaitUntil { checkout.cartUpdateLiveData.value?.let { it.id == Constant.LOADER_ID_CHECKOUT_LOAD_CART && it.state == LiveDataState.FINISH } == true }
        assertTrue(held.confirmed)
        assertEquals("Paris", held.address!!["city"])
        assertEquals(held.total, checkout.payPrice, 0.001)

        // Once done with, the next checkout makes a new order.
        orders.completeAndRequestNewOrder()
        assertNotEquals(orderId, start())
        assertEquals(2, server.store.orders.size)
    }
}
