/*
 * Decides whether a payment method can be offered, keyed by its identifier string. PayPal and
 * Google Pay depend only on remote config flags; the local methods also need the shipping or user
 * country to match, compared case-insensitively. When isDebug is true, the country tests pass for
 * every local method, but the remote config flags still apply.
 */
package com.dalsadex.util

import android.os.Build
import com.dalsadex.service.RemoteConfigService

/**
 * When true, every country-gated method skips its country test.
 */
val isDebug = false

/**
 * Unknown identifiers return false. The country codes default to empty, which matches no country,
 * so a country-gated method is then available only with isDebug.
 */
fun isPaymentMethodAvailable(
    paymentUId: String,
    shippingCountryCode: String = "",
    userCountryCode: String = ""
) =
    when (paymentUId) {
        "PayPal" -> isPaypalAvailable
        "Google Pay" -> isGooglePayAvailable
        "Giropay" -> isGiroPayAvailable(shippingCountryCode, userCountryCode)
        "iDeal" -> isIdealAvailable(shippingCountryCode, userCountryCode)
        "Bancontact" -> isBancontactAvailable(shippingCountryCode, userCountryCode)
        "Sofort" -> isSofortAvailable(shippingCountryCode, userCountryCode)
        else -> false
    }

/**
 * Read on each access, so a change in remote config shows up on the next check.
 */
private val isPaypalAvailable: Boolean
    get() = RemoteConfigService.isPaypalEnabled()

private val isGooglePayAvailable: Boolean
    get() = RemoteConfigService.isGooglePayEnabled()

private fun isGiroPayAvailable(shippingCountryCode: String, userCountryCode: String): Boolean {
    // Giropay also needs Android 6.0 (M) or later.
    return (shippingCountryCode.equals("DE", true)
            || userCountryCode.equals("DE", true)
            || isDebug
            )
            &&
            RemoteConfigService.isGiropayEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}

private fun isIdealAvailable(shippingCountryCode: String, userCountryCode: String): Boolean {
    return (shippingCountryCode.equals("NL", true)
            || userCountryCode.equals("NL", true)
            || isDebug
            )
            && RemoteConfigService.isIdealEnabled()
}

private fun isBancontactAvailable(shippingCountryCode: String, userCountryCode: String): Boolean {
    return (shippingCountryCode.equals("BE", true)
            || userCountryCode.equals("BE", true)
            || isDebug
            )
            && RemoteConfigService.isBancontactEnabled()
}

private fun isSofortAvailable(shippingCountryCode: String, userCountryCode: String): Boolean {
    // Either code may match one of six countries; e.g. shipping to AT with a user in US passes the
    // country test.
    return (
        shippingCountryCode.equals("NL", true)
                || shippingCountryCode.equals("DE", true)
                || shippingCountryCode.equals("BE", true)
                || shippingCountryCode.equals("IT", true)
                || shippingCountryCode.equals("AT", true)
                || shippingCountryCode.equals("ES", true)
                || userCountryCode.equals("NL", true)
                || userCountryCode.equals("DE", true)
                || userCountryCode.equals("BE", true)
                || userCountryCode.equals("IT", true)
                || userCountryCode.equals("AT", true)
                || userCountryCode.equals("ES", true)
                || isDebug
                )
            && RemoteConfigService.isSofortEnabled()
}
