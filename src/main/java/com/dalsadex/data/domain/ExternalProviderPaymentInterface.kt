package com.dalsadex.data.domain

/**
 * A payment handled by an outside provider. isRedirect tells whether the payment goes on in the
 * provider's web page.
 */
open class ExternalProviderPaymentInterface(uid: String, val isRedirect: Boolean) : PaymentInterface(uid)
