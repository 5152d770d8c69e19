package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.dalsadex.data.api.local.ShippingMethod
import com.dalsadex.data.model.ShippingAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chosen shipping method decides where the order goes: a relay method sends it to the relay
 * point (no shipping address), any other to the checkout's address. Runs on the app of the
 * manifest (it needs the injection graph).
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutShippingMethodTest {

    private val home = ShippingMethod(id = 1, code = "COL", label = "Home")
    private val relay = ShippingMethod(id = 2, code = "TCS", label = "Relay", isRelay = true)

    private fun model(selectedId: Int) = CheckoutPaymentViewModel(
        SavedStateHandle(mapOf("shippingMethods" to listOf(home, relay), "selectedShippingMethodId" to selectedId)),
    )

    @Test
    fun aRelayMethodDropsTheShippingAddressAHomeMethodKeepsIt() {
        val address = ShippingAddress().apply { firstName = "Ann"; city = "Paris" }

        val toRelay = model(2)
        toRelay.shippingAddress = address
        assertEquals(relay, toRelay.selectedShippingMethod)
        assertNull(toRelay.finalShippingAddress)

        val toHome = model(1)
        assertEquals(home, toHome.selectedShippingMethod)
        assertEquals(address, toHome.finalShippingAddress)

        assertNull(model(0).selectedShippingMethod)
    }
}
