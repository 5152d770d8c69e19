// Stand-in for Google Pay of Play Services (play-services-wallet, not served here): the token of a payment.
package com.google.android.gms.wallet

class PaymentMethodToken(val paymentMethodTokenizationType: Int, val token: String)
