// Stand-in for HiPay's Fullservice SDK (com.hipay.fullservice), whose artifact the registry here does not serve. A payment
// service with no vault to reach here: every tokenisation answers with an error (nothing is paid), unless a test's
// own call sets SecureVaultClient.token.
package com.hipay.fullservice.core.client

import android.content.Context
import com.hipay.fullservice.core.client.config.ClientConfig
import com.hipay.fullservice.core.client.interfaces.callbacks.SecureVaultRequestCallback
import com.hipay.fullservice.core.models.PaymentCardToken

class SecureVaultClient(private val context: Context) {

    @Volatile
    private var cancelled = false

    /** Answers the callback at once: the test's token, else an error. Nothing is answered after cancelOperation. */
    fun generateToken(
        cardNumber: String, cardExpiryMonth: String, cardExpiryYear: String, cardHolder: String, cardCvv: String,
        multiUse: Boolean, callback: SecureVaultRequestCallback
    ) {
        if (cancelled) return
        val result = token
        when {
            ClientConfig.getInstance().username == null ->
                callback.onError(IllegalStateException("The card vault is not configured"))
            result == null -> callback.onError(IllegalStateException("The card vault is not available"))
            else -> callback.onSuccess(result)
        }
    }

    fun cancelOperation(context: Context) {
        cancelled = true
    }

    companion object {
        /** The token every tokenisation answers with; none (an error) unless a test sets it. */
        @JvmStatic
        @Volatile
        var token: PaymentCardToken? = null
    }
}
