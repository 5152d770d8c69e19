/*
 * Wraps Google Pay card payments for one app process. At construction it builds a payments client
 * for the test or production environment and starts an asynchronous readiness check that may later
 * set isGooglePayAvailable. requestPayment builds a gateway-tokenized request for a price in
 * pricesService's currency and hands the resulting task to AutoResolveHelper, which shows the
 * payment sheet over the given activity. The activity's result then goes into processResult, which
 * posts one value to paymentStateLiveData: the token on success, an error on failure, or null on
 * cancel. pricesService must be assigned before requestPayment is called.
 */
package com.dalsadex.service

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Pair
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.CardRequirements
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentMethodToken
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.ui.R
import java.math.BigDecimal
import java.math.RoundingMode

class GooglePayService(private val context: Application) {

    companion object {
        private const val LOG_TAG = "GooglePayService"
        private const val GATEWAY_TOKENIZATION_NAME = "checkoutltd"

        /**
         * Request code that callers can pass to requestPayment and match again in
         * onActivityResult; requestPayment itself accepts any code.
         */
        const val REQUEST_CODE_LOAD_PAYMENT_DATA_GOOGLE_PAY = 2065
    }

    /**
     * Receives a finish result carrying the token string, an error result, or null after the user
     * cancels.
     */
    val paymentStateLiveData = InstantLiveData<LoaderLiveDataResult<String>>()

    /**
     * Stays false until the readiness task started in init succeeds, so a read made right after
     * construction can report false on a device that supports payment.
     */
    var isGooglePayAvailable = false
    lateinit var pricesService: PricesService

    /**
     * Declared above init because Kotlin runs property initializers and init blocks in textual
     * order, and init already uses this client.
     */
    private val paymentsClient: PaymentsClient = createGooglePaymentsClient(context)

    init {
        // The listener runs when the task completes, after the constructor has returned.
        isReadyToGooglePay(paymentsClient).addOnCompleteListener { task ->
            try {
                isGooglePayAvailable = task.getResult(ApiException::class.java)!!
            } catch (exception: ApiException) {
                // Availability stays unchanged when the check fails
            }
        }
    }

    /**
     * Any result code other than these three is ignored and posts nothing.
     */
    fun processResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                handlePaymentSuccess(data)
            }
            Activity.RESULT_CANCELED -> {
                // Null rather than an error result, so observers can tell a user cancel apart from
                // a failure.
                paymentStateLiveData.postValue(
                    null
                )
            }
            AutoResolveHelper.RESULT_ERROR -> {
                handlePaymentError(data)
            }
        }
    }

    /**
     * Posts the token of the payment, or an error when the intent, its PaymentData or its token is
     * absent.
     */
    private fun handlePaymentSuccess(data: Intent?) {
        var paymentInfo: PaymentMethodToken? = null

        if (data != null) {
            val paymentData = PaymentData.getFromIntent(data)
            if (paymentData != null) {
                paymentInfo = paymentData.paymentMethodToken
            }
        }

        if (paymentInfo == null) {
            paymentStateLiveData.postValue(
                LoaderLiveDataResult.createErrorInstance(
                    error = Exception("No token provided")
                )
            )
        } else {
            // Only the token string is passed on; the rest of PaymentMethodToken is dropped.
            paymentStateLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = paymentInfo.token))
        }
    }

    private fun handlePaymentError(data: Intent?) {
        // If there is no status or no message, the localized webservice_unavailable text becomes
        // the error message instead.
        val status = AutoResolveHelper.getStatusFromIntent(data)
        var statusMessage = status?.statusMessage
        if (statusMessage == null) {
            statusMessage = context.getString(R.string.webservice_unavailable)
        }
        paymentStateLiveData.postValue(
            LoaderLiveDataResult.createErrorInstance(
                error = Exception(statusMessage)
            )
        )
    }

    //launch pay with google formular
    fun requestPayment(activity: Activity, totalPrice: Double, requestCode: Int) {
        // The price is rounded to two decimals in plain notation, e.g. 12.5 becomes "12.50". pricesService must be
        // assigned before this call, since the transaction reads its currency.
        val paymentDataRequest = createGooglePaymentDataRequest(
            createGooglePayTransaction(BigDecimal.valueOf(totalPrice).setScale(2, RoundingMode.HALF_UP).toPlainString())
        )
        val task = paymentsClient.loadPaymentData(paymentDataRequest)
        // The sheet's outcome is delivered to the activity's onActivityResult with requestCode,
        // where its resultCode and intent can be handed to processResult.
        AutoResolveHelper.resolveTask(task, activity, requestCode)
    }

    private fun createGooglePaymentsClient(context: Context): PaymentsClient {
        // A boolean resource selects the Wallet environment, so sandbox and production builds
        // differ only in resources.
        val env =
            if (context.resources.getBoolean(R.bool.google_pay_sandbox)) WalletConstants.ENVIRONMENT_TEST
            else WalletConstants.ENVIRONMENT_PRODUCTION

        return Wallet.getPaymentsClient(
            context,
            Wallet.WalletOptions.Builder().setEnvironment(env).build()
        )
    }

    private fun createGooglePaymentDataRequest(
        googlePayTransaction: TransactionInfo
    ): PaymentDataRequest {
        // Gateway tokenization makes the returned token one that is meant for the gateway named by
        // GATEWAY_TOKENIZATION_NAME.
        val tokenizationParameterBuilder =
            PaymentMethodTokenizationParameters.newBuilder()
                .setPaymentMethodTokenizationType(WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY)
                .addParameter("gateway", GATEWAY_TOKENIZATION_NAME)

        val gatewayParams = java.util.Arrays.asList(Pair.create("gatewayMerchantId", ""))

        // Every pair in the list becomes one more tokenization parameter, so further gateway
        // parameters only need to be added to the list.
        for (pair in gatewayParams) {
            tokenizationParameterBuilder.addParameter(pair.first, pair.second)
        }

        // Email is required and phone number is not; cards are limited to four networks, and
        // prepaid cards are accepted.
        val paymentDataRequestBuilder =
            PaymentDataRequest.newBuilder()
                .setPhoneNumberRequired(false)
                .setEmailRequired(true)
                .setTransactionInfo(googlePayTransaction)
                .addAllowedPaymentMethods(getGooglePaySupportedMethods())
                .setCardRequirements(
                    CardRequirements.newBuilder()
                        .addAllowedCardNetworks(
                            listOf(
                                WalletConstants.CARD_NETWORK_AMEX,
                                WalletConstants.CARD_NETWORK_DISCOVER,
                                WalletConstants.CARD_NETWORK_VISA,
                                WalletConstants.CARD_NETWORK_MASTERCARD
                            )
                        )
                        .setAllowPrepaidCards(true)
                        .build()
                )
        paymentDataRequestBuilder.setPaymentMethodTokenizationParameters(tokenizationParameterBuilder.build())
        paymentDataRequestBuilder.setUiRequired(true)
        return paymentDataRequestBuilder.build()
    }

    private fun isReadyToGooglePay(paymentsClient: PaymentsClient): Task<Boolean> {
        //build a  request to check it
        val request: IsReadyToPayRequest.Builder = IsReadyToPayRequest.newBuilder()

        // Uses the same method list as the payment request, so the readiness answer matches what
        // requestPayment asks for.
        for (type in getGooglePaySupportedMethods()) {
            request.addAllowedPaymentMethod(type)
        }

        return paymentsClient.isReadyToPay(request.build())
    }

    private fun getGooglePaySupportedMethods() = listOf(
        WalletConstants.PAYMENT_METHOD_CARD,
        WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD
    )

    private fun createGooglePayTransaction(priceToPay: String): TransactionInfo {
        return TransactionInfo.newBuilder()
            .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
            .setTotalPrice(priceToPay)
            .setCurrencyCode(pricesService.currency)
            .build()
    }
}
