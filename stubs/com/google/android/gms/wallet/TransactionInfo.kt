// Stand-in for Google Pay of Play Services (play-services-wallet, not served here): the amount of a payment.
package com.google.android.gms.wallet

/**
 * Holds a payment's amount settings privately, with no getters, unlike the Play Services class,
 * which offers getTotalPrice and getCurrencyCode.
 */
class TransactionInfo private constructor(
    private val totalPriceStatus: Int,
    private val totalPrice: String?,
    private val currencyCode: String?
) {

    class Builder internal constructor() {
        private var totalPriceStatus = 0
        private var totalPrice: String? = null
        private var currencyCode: String? = null

        fun setTotalPriceStatus(status: Int) = apply { totalPriceStatus = status }
        fun setTotalPrice(price: String?) = apply { totalPrice = price }
        fun setCurrencyCode(code: String?) = apply { currencyCode = code }
        fun build() = TransactionInfo(totalPriceStatus, totalPrice, currencyCode)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
