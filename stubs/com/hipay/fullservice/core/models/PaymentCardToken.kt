// Stand-in for HiPay's Fullservice SDK (com.hipay.fullservice), whose artifact the registry here does not serve: a tokenised
// card.
package com.hipay.fullservice.core.models

class PaymentCardToken(val token: String, val brand: String)
