// Stand-in for Google Pay of Play Services (play-services-wallet, not served here). A billing service: not ready
// and no payment, unless a test sets Wallet.readyToPay or Wallet.paymentToken.
package com.google.android.gms.wallet

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PaymentsClient internal constructor(private val environment: Int) {

    /** Ready only when a test has set Wallet.readyToPay and the request allows at least one payment method. */
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> =
        Tasks.forResult(Wallet.readyToPay && request.allowedPaymentMethods.isNotEmpty())

    /** Completes with the payment of Wallet.paymentToken; without one, fails: nothing was paid. */
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> {
        val token = Wallet.paymentToken
            ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED, "Google Pay is not available")))
        return Tasks.forResult(PaymentData(PaymentMethodToken(request.tokenizationParameters?.tokenizationType ?: 0, token)))
    }
}
