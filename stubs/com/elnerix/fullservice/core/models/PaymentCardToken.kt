// Stand-in for the card-vault SDK under com.elnerix.fullservice (served by no registry): a tokenised card.
package com.elnerix.fullservice.core.models

class PaymentCardToken(val token: String, val brand: String)
