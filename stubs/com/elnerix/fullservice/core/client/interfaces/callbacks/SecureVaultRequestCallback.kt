// Stand-in for the card-vault SDK under com.elnerix.fullservice (served by no registry): the outcome of a tokenisation.
package com.elnerix.fullservice.core.client.interfaces.callbacks

import com.elnerix.fullservice.core.models.PaymentCardToken

interface SecureVaultRequestCallback {
    fun onSuccess(paymentCardToken: PaymentCardToken)

    fun onError(error: Exception)
}
