/*
 * A payment interface named "Google Pay" that can carry a token.
 */
package com.dalsadex.data.domain

class GooglePayPaymentInterface : ExternalProviderPaymentInterface("Google Pay", false) {
    var googlePayToken: String? = null
}
