// Stand-in for Google Pay of Play Services (com.google.android.gms:play-services-wallet), which no registry here
// serves. A billing service: Google Pay answers "not ready" and refuses every payment, unless a test's own call sets
// readyToPay or paymentToken.
package com.google.android.gms.wallet

import android.content.Context

object Wallet {

    /** What isReadyToPay answers; false unless a test sets it. */
    @JvmStatic
    @Volatile
    var readyToPay = false

    /** The token of the payment that loadPaymentData completes with; no payment (refused) unless a test sets it. */
    @JvmStatic
    @Volatile
    var paymentToken: String? = null

    @JvmStatic
    fun getPaymentsClient(context: Context, options: WalletOptions) = PaymentsClient(options.environment)

    class WalletOptions private constructor(internal val environment: Int) {
        class Builder {
            private var environment = WalletConstants.ENVIRONMENT_PRODUCTION

            fun setEnvironment(environment: Int): Builder {
                this.environment = environment
                return this
            }

            fun build() = WalletOptions(environment)
        }
    }
}
