// Stand-in for Google Pay of Play Services (play-services-wallet, not served here): how a payment is tokenised.
package com.google.android.gms.wallet

class PaymentMethodTokenizationParameters private constructor(
    internal val tokenizationType: Int,
    private val parameters: Map<String, String>
) {

    class Builder internal constructor() {
        private var tokenizationType = 0
        private val parameters = linkedMapOf<String, String>()

        fun setPaymentMethodTokenizationType(type: Int) = apply { tokenizationType = type }
        fun addParameter(name: String, value: String) = apply { parameters[name] = value }
        fun build() = PaymentMethodTokenizationParameters(tokenizationType, parameters.toMap())
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
