/*
 * Each PaymentService here is built on a fresh PropertiesService over the same application. A
 * choice set on one instance therefore reaches the next only through what PropertiesService
 * stores. Setting paymentInterface records the choice, and nextCheckout restores it in a new
 * service through chooseLastPaymentMethodSelectedIfExists.
 */
package com.dalsadex.service

import android.app.Application
import com.dalsadex.data.domain.PayPalPaymentInterface
import com.dalsadex.data.domain.SavedCardPaymentInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The payment method chosen in one checkout is offered again in the next. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Acts as the start of a checkout: a new service that takes back the last stored choice.
     */
    private fun nextCheckout() = PaymentService(PropertiesService(app)).apply { chooseLastPaymentMethodSelectedIfExists() }

    @Test
    fun lastChoiceIsTakenBackUnlessItsCardWasDeleted() {
        // The instance is dropped at once; only what setting paymentInterface stores matters.
        PaymentService(PropertiesService(app)).paymentInterface = SavedCardPaymentInterface("CI:12", 12, "4242", "VISA")
        val card = nextCheckout().paymentInterface
        assertTrue(card is SavedCardPaymentInterface)
        assertEquals(12, (card as SavedCardPaymentInterface).cardId)

        // A later PayPal choice replaces the stored card.
        PaymentService(PropertiesService(app)).paymentInterface = PayPalPaymentInterface()
        assertTrue(nextCheckout().paymentInterface is PayPalPaymentInterface)

        // A deleted card is forgotten the way SavedCardsViewModel does it.
        PaymentService(PropertiesService(app)).paymentInterface = SavedCardPaymentInterface("CI:12", 12, "4242", "VISA")
        // Once lastCardId is stored as -1, a restored card choice comes back as null.
        PropertiesService(app).lastCardId = -1
        assertNull(nextCheckout().paymentInterface)
    }

    @Test
    fun aCurrentChoiceIsKept() {
        PaymentService(PropertiesService(app)).paymentInterface = PayPalPaymentInterface()
        val service = PaymentService(PropertiesService(app))
        val card = SavedCardPaymentInterface("CI:3", 3, "1111", "VISA")
        service.paymentInterface = card
        service.chooseLastPaymentMethodSelectedIfExists()
        // The === check proves the object set on this service is kept, rather than replaced by the
        // stored PayPal choice.
        assertTrue(service.paymentInterface === card)
    }
}
