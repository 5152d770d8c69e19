package com.dalsadex.service

import android.app.Activity
import android.content.Intent
import com.dalsadex.activity.ExternalPaymentProviderActivity
import com.dalsadex.data.api.local.PaymentResult
import com.dalsadex.data.api.remote.PayData
import com.dalsadex.data.domain.BancontactPaymentInterface
import com.dalsadex.data.domain.GiropayPaymentInterface
import com.dalsadex.data.domain.GooglePayPaymentInterface
import com.dalsadex.data.domain.IDealPaymentInterface
import com.dalsadex.data.domain.PayPalPaymentInterface
import com.dalsadex.data.domain.PaymentInterface
import com.dalsadex.data.domain.PaymentPhase
import com.dalsadex.data.domain.PaymentSession
import com.dalsadex.data.domain.SavedCardPaymentInterface
import com.dalsadex.data.domain.SofortPaymentInterface
import com.dalsadex.exception.WebServiceException
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.getBrowserInfo
import okhttp3.ResponseBody

import dagger.Lazy

/**
 * Request identifier of an external payment page (see PaymentService.pay).
 */
internal const val ID_REQUEST_EXTERNAL_PAYMENT = 5999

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
     * The payment under way: loading while the provider and the backend work, finished once the
     * backend has validated it (the order is then closed), an error when it was refused.
     */
    val paymentStateLiveData = InstantLiveData<LoaderLiveDataResult<PaymentSession>>()

    /**
     * The payment of the current order while one is under way.
     */
    fun getPaymentSession(): PaymentSession? = paymentSession

    /**
     * Pays the session's cart with the chosen method: the backend either takes the payment at
     * once, or names the provider's page (3-D Secure, PayPal, bank), which is opened in
     * ExternalPaymentProviderActivity; its result comes back through [processResult]. Only the
     * backend's validation completes the order.
     */
    fun pay(activity: Activity, session: PaymentSession) {
        val paymentInterface = paymentInterface ?: return
        paymentSession = session
        session.phase = PaymentPhase.PREPARE
        paymentStateLiveData.value = LoaderLiveDataResult.createLoadInstance(data = session)
        val payData = PayData(
            session.cartId,
            (paymentInterface as? SavedCardPaymentInterface)?.cardId,
            (paymentInterface as? GooglePayPaymentInterface)?.googlePayToken,
            getBrowserInfo(),
        )
        protectedApi.pay(getMethod(paymentInterface), payData).enqueue(ProtectedResponseCallback(
            object : GenericResponseListener<PaymentResult> {
                override fun onSuccess(result: PaymentResult) {
                    when {
                        result.error != null -> onPaymentFailure(session, WebServiceException(402, result.error, result.error))
                        result.forwardUrl != null -> activity.startActivityForResult(
                            ExternalPaymentProviderActivity.createIntent(
                                activity,
                                paymentInterface.uid,
                                paymentInterface is SavedCardPaymentInterface,
                                session.orderId,
                                result.forwardUrl,
                            ),
                            ID_REQUEST_EXTERNAL_PAYMENT,
                        )
                        else -> validate(session, paymentInterface)
                    }
                }

                override fun onFailure(exception: Exception) = onPaymentFailure(session, exception)
            },
        ))
    }

    /**
     * The provider page's answer (see ExternalPaymentProviderActivity); false for another request.
     */
    fun processResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != ID_REQUEST_EXTERNAL_PAYMENT) {
            return false
        }
        val session = paymentSession ?: return true
        val paymentInterface = paymentInterface
        when {
            resultCode == Activity.RESULT_OK && paymentInterface != null -> validate(session, paymentInterface)
            resultCode == ExternalPaymentProviderActivity.RESULT_FAILURE ->
                onPaymentFailure(session, WebServiceException(402, "payment_refused", "payment_refused"))
            // Left without an answer: nothing was paid, the summary is shown again.
            else -> {
                session.phase = PaymentPhase.INIT
                paymentSession = null
                paymentStateLiveData.value = null
            }
        }
        return true
    }

    private fun validate(session: PaymentSession, paymentInterface: PaymentInterface) {
        session.phase = PaymentPhase.FINALIZE
        protectedApi.validatePayment(getMethod(paymentInterface), session.cartId).enqueue(ProtectedResponseCallback(
            object : GenericResponseListener<ResponseBody> {
                override fun onSuccess(result: ResponseBody) {
                    paymentSession = null
                    // The completed order is told to analytics (the user id is the account's email, as at login;
                    // a cart goes with it only with products, as the helper needs), and the next home asks whether
                    // the user enjoys the app.
                    val cart = checkoutService.get().cartLiveData.value?.data?.takeIf { it.products.isNotEmpty() }
                    AnalyticsEventHelper.onOrderPurchaseCompleted(propertiesService.email.orEmpty(), propertiesService.firstOrderDate == null,
                        session.orderId, session.shippingPrice, session.price, session.currency, paymentInterface.uid,
                        session.couponCode, cart, session.shippingMethod, session.address)
                    userService.get().setShowLoveDialog(true)
                    // The paid products leave the cart (its projects stay); a reorder paid another cart.
                    if (!session.reorder) productService.get().clearCart(cartService.getCart())
                    orderService.get().completeAndRequestNewOrder()
                    paymentStateLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = session))
                }

                override fun onFailure(exception: Exception) = onPaymentFailure(session, exception)
            },
        ))
    }

    private fun onPaymentFailure(session: PaymentSession, exception: Exception) {
        errorTracker.logError("Payment", exception, session.orderId)
        session.phase = PaymentPhase.INIT
        paymentSession = null
        paymentStateLiveData.postValue(LoaderLiveDataResult.createErrorInstance(data = session, error = exception))
    }

    /**
     * The method segment of the payment routes.
     */
    private fun getMethod(paymentInterface: PaymentInterface): String = when (paymentInterface) {
        is SavedCardPaymentInterface -> "bank-card"
        else -> paymentInterface.uid.lowercase().replace(' ', '-')
    }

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
