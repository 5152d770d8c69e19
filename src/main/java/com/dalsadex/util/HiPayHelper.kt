/*
 * Sets up the HiPay payment client, turns card details into a HiPay token, and builds a device and
 * browser info map alongside payment status and method string constants. setupHiPay writes the
 * environment and credentials into the shared ClientConfig singleton. tokenizeCard opens a
 * SecureVaultClient for one request and delivers its result only through the caller's callback.
 */
package com.dalsadex.util

import android.content.Context
import com.hipay.fullservice.core.client.SecureVaultClient
import com.hipay.fullservice.core.client.config.ClientConfig
import com.hipay.fullservice.core.client.interfaces.callbacks.SecureVaultRequestCallback
import com.hipay.fullservice.core.models.PaymentCardToken
import com.hipay.fullservice.core.utils.Utils
import com.dalsadex.ui.R
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The elnerix_stage boolean resource picks Stage or Production, so each build's resources decide the
 * environment. Credentials also come from string resources.
 */
fun setupHiPay(context: Context) {
    val environment = if (context.resources.getBoolean(R.bool.elnerix_stage)) {
        ClientConfig.Environment.Stage
    } else {
        ClientConfig.Environment.Production
    }
    ClientConfig.getInstance().setConfig(
        environment,
        context.resources.getString(R.string.elnerix_username),
        context.resources.getString(R.string.elnerix_password)
    )
}

/**
 * Returns at once; the outcome arrives later through registerCardCallback, which gets the token
 * and brand on success, or the literal "error" and an empty brand on failure, so callers must
 * check for that value. cardHolder defaults to empty and multiUse to true.
 */
fun tokenizeCard(context: Context, cardNumber: String, cardExpiryMonth: String, cardExpiryYear: String,
                 cardCVV: String, cardHolder: String = "", multiUse: Boolean = true,
                 registerCardCallback: (token: String, brand: String) -> Unit) {

    val secureVaultClient = SecureVaultClient(context)
    // generateToken takes the holder before the CVV, unlike this function's parameter order, so
    // these two arguments must not be swapped.
    secureVaultClient.generateToken(cardNumber, cardExpiryMonth, cardExpiryYear, cardHolder, cardCVV, multiUse,
        object : SecureVaultRequestCallback {

            override fun onSuccess(paymentCardToken: PaymentCardToken) {
                Logger.debug("HiPay", "Tokenization completed successfully!: ${paymentCardToken.token}, ${paymentCardToken.brand}")
                registerCardCallback(paymentCardToken.token, paymentCardToken.brand)
                // The vault operation is ended only after the callback has run, using the same
                // context the client was built with.
                secureVaultClient.cancelOperation(context)
            }

            override fun onError(error: Exception) {
                Logger.debug("HiPay", "Tokenization failed!")
                registerCardCallback("error", "")
                // The failure path also ends the operation, so the client is released whichever
                // way the request finishes.
                secureVaultClient.cancelOperation(context)
            }

        })
}

@Suppress("MemberVisibilityCanBePrivate")
fun getBrowserInfo(): Map<String, Any?> {
    // Values are typed as Any? because the map mixes booleans, strings, integers and a possibly
    // null user agent.
    val browserInfo = HashMap<String, Any?>()
    browserInfo["javaEnabled"] = true
    browserInfo["javascriptEnabled"] = true
    browserInfo["language"] = Locale.getDefault().language
    browserInfo["colorDepth"] = 32
    browserInfo["screenHeight"] = Utils.getScreenHeight()
    browserInfo["screenWidth"] = Utils.getScreenWidth()
    // getOffset gives milliseconds, including daylight saving at the current instant, so two
    // divisions yield minutes; for example, a UTC+2 zone gives 7200000 / 1000 / 60 = 120.
    browserInfo["timezone"] = TimeZone.getDefault().getOffset((Date()).time) / 1000 / 60
    browserInfo["ipaddr"] = ""
    browserInfo["httpAccept"] = "*/*"
    // This is the JVM's http.agent system property; it is null when the property is not set.
    browserInfo["httpUserAgent"] = System.getProperty("http.agent")
    browserInfo["deviceFingerprint"] = ""
    return browserInfo
}


@Suppress("unused")
const val STATUS_PENDING = "pending"
const val STATUS_FORWARDING = "forwarding"
const val STATUS_COMPLETED = "completed"

const val BANK_CARD_PAYMENT_METHOD = "bank-card"
