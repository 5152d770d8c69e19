/*
 * Exercises GooglePayService with Wallet's readyToPay field set by the test. The readiness answer
 * only takes effect once the main looper runs, so isGooglePayAvailable is false right after
 * construction. processResult turns the payment sheet's result codes into values posted on
 * paymentStateLiveData. readyToPay is static, so @After resets it for the tests that follow.
 */
package com.dalsadex.service

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.dalsadex.ui.R
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.Wallet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Google Pay is offered only once the wallet has answered ready; the payment sheet's failures and cancellation reach
 * paymentStateLiveData.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GooglePayServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun walletNotReady() {
        Wallet.readyToPay = false
    }

    @Test
    fun availableOnlyAfterTheWalletAnswersReady() {
        // This instance is created while readyToPay is still false, so it stays unavailable even
        // after the looper runs.
        val notReady = GooglePayService(app)
        Wallet.readyToPay = true
        val ready = GooglePayService(app)
        // The ready answer has not been delivered yet because the looper has not run.
        assertFalse(ready.isGooglePayAvailable)

        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(notReady.isGooglePayAvailable)
        assertTrue(ready.isGooglePayAvailable)
    }

    @Test
    fun sheetOutcomesArePosted() {
        val service = GooglePayService(app)

        // RESULT_OK with an empty Intent gives an error because there is no token.
        service.processResult(Activity.RESULT_OK, Intent())
        assertEquals("No token provided", service.paymentStateLiveData.value?.error?.message)

        // Cancelling clears the posted value to null instead of posting an error.
        service.processResult(Activity.RESULT_CANCELED, null)
        assertNull(service.paymentStateLiveData.value)

        // RESULT_ERROR is reported with the app's webservice_unavailable string.
        service.processResult(AutoResolveHelper.RESULT_ERROR, Intent())
        assertEquals(app.getString(R.string.webservice_unavailable), service.paymentStateLiveData.value?.error?.message)
    }
}
