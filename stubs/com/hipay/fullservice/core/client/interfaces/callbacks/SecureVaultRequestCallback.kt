// Stand-in for HiPay's Fullservice SDK (com.hipay.fullservice), whose artifact the registry here does not serve: the outcome
// of a tokenisation.
package com.hipay.fullservice.core.client.interfaces.callbacks

import com.hipay.fullservice.core.models.PaymentCardToken

interface SecureVaultRequestCallback {
    fun onSuccess(paymentCardToken: PaymentCardToken)

    fun onError(error: Exception)
}
