// Stand-in for Google Pay of Play Services (play-services-wallet, not served here): the outcome of a payment, carried
// in the result intent that AutoResolveHelper delivers.
package com.google.android.gms.wallet

import android.content.Intent

class PaymentData internal constructor(val paymentMethodToken: PaymentMethodToken?) {

    internal fun putInto(intent: Intent): Intent {
        paymentMethodToken?.let {
            intent.putExtra(EXTRA_TOKEN, it.token)
            intent.putExtra(EXTRA_TOKENIZATION_TYPE, it.paymentMethodTokenizationType)
        }
        return intent
    }

    companion object {
        private const val EXTRA_TOKEN = "com.google.android.gms.wallet.PaymentData.token"
        private const val EXTRA_TOKENIZATION_TYPE = "com.google.android.gms.wallet.PaymentData.tokenizationType"

        /** The payment that [data] carries, or null when it carries none. */
        @JvmStatic
        fun getFromIntent(data: Intent): PaymentData? {
            val token = data.getStringExtra(EXTRA_TOKEN) ?: return null
            return PaymentData(PaymentMethodToken(data.getIntExtra(EXTRA_TOKENIZATION_TYPE, 0), token))
        }
    }
}
