// Stand-in for Google Pay of Play Services (play-services-wallet, not served here): the cards a payment accepts.
package com.google.android.gms.wallet

class CardRequirements private constructor(
    private val allowedCardNetworks: List<Int>,
    private val allowPrepaidCards: Boolean
) {

    class Builder internal constructor() {
        private val networks = mutableListOf<Int>()
        private var allowPrepaidCards = true

        fun addAllowedCardNetworks(cardNetworks: Collection<Int>) = apply { networks += cardNetworks }
        fun setAllowPrepaidCards(allow: Boolean) = apply { allowPrepaidCards = allow }
        fun build() = CardRequirements(networks.toList(), allowPrepaidCards)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
