/*
 * Checks isPaymentMethodAvailable against the default remote flags, both with only a method name
 * and with the two extra country arguments.
 */
package com.dalsadex.util

import android.app.Application
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Which payment methods the payment choice offers, with the remote flags of
 * res/xml/remote_config_defaults (PayPal and Google Pay on, the country methods off).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentMethodsHelperTest {

    @Before
    fun setUp() {
        // Firebase is initialised before every test so that the helper can read the remote flags.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.dalsadex.ui.firebaseinitprovider")
    }

    @Test
    fun flaggedMethodsAreOfferedAndUnknownOnesAreNot() {
        assertTrue(isPaymentMethodAvailable("PayPal"))
        assertTrue(isPaymentMethodAvailable("Google Pay"))
        // A name with no flag in the defaults is answered false.
        assertFalse(isPaymentMethodAvailable("NewCard"))
    }

    @Test
    fun countryMethodsNeedTheirRemoteFlagEvenInTheirCountry() {
        // Both country arguments match the method here, yet the answer is still false because its
        // flag is off.
        assertFalse(isPaymentMethodAvailable("iDeal", "NL", "NL"))
        assertFalse(isPaymentMethodAvailable("Giropay", "DE", "DE"))
        // A lowercase first country with an empty second one, or the reverse, also gives false
        // while the flag is off.
        assertFalse(isPaymentMethodAvailable("Bancontact", "be", ""))
        assertFalse(isPaymentMethodAvailable("Sofort", "", "AT"))
    }
}
