/*
 * Drives setupHiPay and then tokenizeCard against SecureVaultClient, whose static token decides
 * the outcome: null gives the error pair and a PaymentCardToken gives its token and brand. Only
 * that token differs between the tests, because the card data passed in is fixed.
 */
package com.dalsadex.util

import com.hipay.fullservice.core.client.SecureVaultClient
import com.hipay.fullservice.core.models.PaymentCardToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Card tokenisation answers the card's token and brand, or, when the vault refuses, the literal token "error" with no
 * brand instead of an exception.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HiPayHelperTest {

    /**
     * The Robolectric application stands in for the Android context that both setupHiPay and
     * tokenizeCard receive.
     */
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun clearVaultToken() {
        // The token is static and survives the test, so it is reset after each one to keep a
        // stored card from leaking into the next test.
        SecureVaultClient.token = null
    }

    private fun tokenize(): Pair<String, String>? {
        setupHiPay(context)
        // Holds whatever the callback delivers; if the callback only ran after tokenizeCard
        // returned, this would still be null at the return below.
        var answer: Pair<String, String>? = null
        tokenizeCard(context, "4111111111111111", "09", "2027", "123") { token, brand -> answer = token to brand }
        return answer
    }

    @Test
    fun refusedCardAnswersTheErrorTokenAndNoBrand() {
        // No token is set here, so the vault refuses the card.
        assertEquals("error" to "", tokenize())
    }

    @Test
    fun tokenisedCardAnswersItsTokenAndBrand() {
        SecureVaultClient.token = PaymentCardToken("tok-42", "VISA")
        assertEquals("tok-42" to "VISA", tokenize())
    }
}
