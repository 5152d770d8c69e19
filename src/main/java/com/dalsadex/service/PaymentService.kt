package com.dalsadex.service

import com.dalsadex.data.domain.BancontactPaymentInterface
import com.dalsadex.data.domain.GiropayPaymentInterface
import com.dalsadex.data.domain.GooglePayPaymentInterface
import com.dalsadex.data.domain.IDealPaymentInterface
import com.dalsadex.data.domain.PayPalPaymentInterface
import com.dalsadex.data.domain.PaymentInterface
import com.dalsadex.data.domain.PaymentSession
import com.dalsadex.data.domain.SavedCardPaymentInterface
import com.dalsadex.data.domain.SofortPaymentInterface
import com.dalsadex.tracking.ErrorTracker

import dagger.Lazy

/**
 * The way the user pays the current order, and the payment under way. Every choice is remembered
 * with PropertiesService, so the next checkout offers it again.
 */
class PaymentService(private val propertiesService: PropertiesService) {

    lateinit var cartService: CartService

    lateinit var productService: Lazy<ProductService>

    lateinit var checkoutService: Lazy<CheckoutService>

    lateinit var orderService: Lazy<OrderService>

    lateinit var userService: Lazy<UserService>

    lateinit var protectedApi: ProtectedAPIProvider

    lateinit var errorTracker: ErrorTracker

    /**
     * A saved card is remembered with its id, last digits and type; clearing the choice forgets
     * nothing.
     */
    var paymentInterface: PaymentInterface? = null
        set(value) {
            field = value
            if (value != null) {
                propertiesService.lastPaymentMethodSelectedUid = value.uid
            }
            if (value is SavedCardPaymentInterface) {
                propertiesService.lastCardId = value.cardId
                propertiesService.lastCard4Digits = value.last4Digits
                propertiesService.lastCardType = value.type
            }
        }

    private var paymentSession: PaymentSession? = null

    /**
     * The payment of the current order while one is under way.
     */
    fun getPaymentSession(): PaymentSession? = paymentSession

    /**
     * Without a current choice, takes back the one remembered from the last checkout: a saved card
     * (when its id is still known) or a payment method by its uid.
     */
    fun chooseLastPaymentMethodSelectedIfExists() {
        if (paymentInterface != null) {
            return
        }
        val uid = propertiesService.lastPaymentMethodSelectedUid ?: return
        val lastCardId = propertiesService.lastCardId
        paymentInterface = when (uid) {
            "PayPal" -> PayPalPaymentInterface()
            "Sofort" -> SofortPaymentInterface()
            "Bancontact" -> BancontactPaymentInterface()
            "iDeal" -> IDealPaymentInterface()
            "Google Pay" -> GooglePayPaymentInterface()
            "Giropay" -> GiropayPaymentInterface()
            "$SAVED_CARD_UID_PREFIX$lastCardId" -> if (lastCardId > 0) {
                SavedCardPaymentInterface(uid, lastCardId, propertiesService.lastCard4Digits ?: "", propertiesService.lastCardType ?: "")
            } else {
                null
            }
            else -> null
        }
    }

    companion object {
        /**
         * The uid of a saved card is this prefix and the card id (see SelectPaymentMethodAdapter).
         */
        private const val SAVED_CARD_UID_PREFIX = "CI:"
    }
}
