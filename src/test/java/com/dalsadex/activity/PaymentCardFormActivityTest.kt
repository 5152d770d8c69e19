/*
 * Tests the card form in two ways. The first test goes through the full app backend and the
 * screens a new user taps through. The second test builds the form directly, seeds the card vault
 * with a token and swaps the view model's protected API for a fake server that answers register
 * twice and then confirm. Requests are recorded as strings of method, path and body, which the
 * checks take apart. The vault token is process-wide, so it is reset after each test.
 */
package com.dalsadex.activity

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.backend.AppBackend
import com.dalsadex.lifecycle.viewmodel.PaymentCardFormViewModel
import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.FragmentPaymentFormBinding
import com.hipay.fullservice.core.client.SecureVaultClient
import com.hipay.fullservice.core.models.PaymentCardToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A new card is tokenized by the card vault and registered with the backend; a card the vault
 * refuses is told to the user, a refused registration keeps the form open, a 3-D Secure page is
 * passed before the backend confirms the card. Runs on the app of the manifest.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentCardFormActivityTest {

    /**
     * Only the second test registers routes here; the first talks to the app backend started
     * inside it.
     */
    private val server = FakeApiServer()

    @After
    fun stop() {
        server.close()
        // The second test sets this token; clearing it keeps a later test from reusing it.
        SecureVaultClient.token = null
    }

    @Test
    fun aCardTheVaultRefusesIsToldToTheUser() {
        val backend = AppBackend.start()
        // The finally block stops the backend even when an assertion fails, so the next test does
        // not find it still running.
        try {
            // Reached by the same taps a new user makes from the checkout summary, not built
            // directly.
            val activity = SelectPaymentMethodActivityTest.openCardForm()
            // The binding is attached to the first child of the content view, which is the root
            // the activity set.
            val form = FragmentPaymentFormBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
            form.paymentCardInfo.cardNumber.setText("4111 1111 1111 1111")
            form.paymentCardInfo.cardExpiration.setText("09/27")
            form.paymentCardInfo.cardCvv.setText("123")
            form.payButton.performClick()
            // The refusal is shown only as a toast, so the test polls for one before reading its
            // text.
            FakeApiServer.awaitUntil { ShadowToast.getLatestToast() != null }
            assertEquals(activity.getString(R.string.payment_card_form_refused), ShadowToast.getTextOfLatestToast())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aRefusedCardStaysAndASecuredOneIsConfirmed() {
        // The two answers are used in turn: the first click gets the 402 refusal, the second gets
        // a pending state whose forward_url leads to the 3-D Secure step.
        server.on("POST", "/v4/payments/bank-card/register",
            402 to """{"message":"payment_refused"}""",
            200 to """{"state":"pending","forward_url":"http://127.0.0.1/3ds","error":null}""")
        // Confirm answers 200 with an empty body; the checks use only the request it receives.
        server.on("POST", "/v4/payments/bank-card/confirm", 200 to "")
        // The seeded token stands in for vault tokenization; its id must appear in the register
        // body (checked below).
        SecureVaultClient.token = PaymentCardToken("tok-1", "VISA")
        val activity = Robolectric.buildActivity(PaymentCardFormActivity::class.java).setup().get()
        // Swapped before any click, so both register calls and the confirm reach the fake server.
        ViewModelProvider(activity)[PaymentCardFormViewModel::class.java].protectedApi = server.create(ProtectedAPIProvider::class.java)
        val form = FragmentPaymentFormBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        form.paymentCardInfo.cardNumber.setText("4111 1111 1111 1111")
        form.paymentCardInfo.cardExpiration.setText("09/27")
        form.paymentCardInfo.cardCvv.setText("123")

        form.payButton.performClick()
        // Also waits for the pay button to be enabled again, since the next step clicks it a
        // second time.
        FakeApiServer.awaitUntil { ShadowToast.getLatestToast() != null && form.payButton.isEnabled }
        assertFalse(activity.isFinishing)
        // first() is the refused register call; its JSON body carries the vault token id.
        assertTrue(server.requests.first().contains("\"token\":\"tok-1\""))

        form.payButton.performClick()
        // The pending answer with a forward_url opens the external payment page for a result.
        FakeApiServer.awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val secure = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ExternalPaymentProviderActivity::class.java.name, secure.component!!.className)
        // Returns RESULT_OK with session id S-9, as if the external page had finished.
        shadowOf(activity).receiveResult(secure, Activity.RESULT_OK, Intent().putExtra(ExternalPaymentProviderActivity.EXTRA_SESSION_ID, "S-9"))
        FakeApiServer.awaitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Removing the method and the path leaves the body of the last request, the confirm call,
        // which sends the session id as elnerixCallbackId.
        assertEquals("elnerixCallbackId=S-9", server.requests.last().substringAfter(' ').substringAfter(' '))
    }
}
