// Stand-in for Google Pay of Play Services (play-services-wallet, not served here): a payment request.
package com.google.android.gms.wallet

/**
 * Holds a payment request's settings from its builder, and PaymentsClient reads only the
 * tokenization type. Unlike the Play Services class, which offers getters such as isEmailRequired
 * and getTransactionInfo, this stub keeps its other settings private.
 */
class PaymentDataRequest private constructor(
    private val phoneNumberRequired: Boolean,
    private val emailRequired: Boolean,
    private val uiRequired: Boolean,
    private val transactionInfo: TransactionInfo?,
    private val allowedPaymentMethods: List<Int>,
    private val cardRequirements: CardRequirements?,
    internal val tokenizationParameters: PaymentMethodTokenizationParameters?
) {

    class Builder internal constructor() {
        private var phoneNumberRequired = false
        private var emailRequired = false
        private var uiRequired = true
        private var transactionInfo: TransactionInfo? = null
        private val allowedPaymentMethods = mutableListOf<Int>()
        private var cardRequirements: CardRequirements? = null
        private var tokenizationParameters: PaymentMethodTokenizationParameters? = null

        fun setPhoneNumberRequired(required: Boolean) = apply { phoneNumberRequired = required }
        fun setEmailRequired(required: Boolean) = apply { emailRequired = required }
        fun setUiRequired(required: Boolean) = apply { uiRequired = required }
        fun setTransactionInfo(info: TransactionInfo) = apply { transactionInfo = info }
        fun addAllowedPaymentMethods(methods: Collection<Int>) = apply { allowedPaymentMethods += methods }
        fun setCardRequirements(requirements: CardRequirements) = apply { cardRequirements = requirements }
        fun setPaymentMethodTokenizationParameters(parameters: PaymentMethodTokenizationParameters) =
            apply { tokenizationParameters = parameters }

        fun build() = PaymentDataRequest(
            phoneNumberRequired, emailRequired, uiRequired, transactionInfo, allowedPaymentMethods.toList(),
            cardRequirements, tokenizationParameters
        )
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
