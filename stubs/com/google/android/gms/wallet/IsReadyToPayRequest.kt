// Stand-in for Google Pay of Play Services (play-services-wallet, not served here): a readiness request.
package com.google.android.gms.wallet

class IsReadyToPayRequest private constructor(internal val allowedPaymentMethods: List<Int>) {

    class Builder internal constructor() {
        private val methods = mutableListOf<Int>()

        fun addAllowedPaymentMethod(method: Int): Builder {
            methods += method
            return this
        }

        fun build() = IsReadyToPayRequest(methods.toList())
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
