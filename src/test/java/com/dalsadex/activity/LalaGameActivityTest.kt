/*
 * Drives the Lala game screen against a fake API server. The test registers one canned answer for
 * a game code, then points the screen's view model at a client bound to that server. It types the
 * code, taps use and waits for the promo block before checking the request, the title, the shown
 * code and the clipboard. The server records every request and is closed after each test.
 */
package com.dalsadex.activity

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.PublicAPIProvider
import com.dalsadex.ui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Lala game: a winning game code shows the gift and the code to copy. Runs on the app of the
 * manifest.
 */
@RunWith(RobolectricTestRunner::class)
class LalaGameActivityTest {

    private val server = FakeApiServer()

    @After
    fun stop() = server.close()

    @Test
    fun aWinningCodeShowsTheGiftAndTheCodeToCopy() {
        // The body carries only gift_message, which the screen shows as its title (checked below).
        server.on("GET", "/v3/lalagame/WIN42", 200 to """{"gift_message":"-20% on prints"}""")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(LalaGameActivity::class.java).setup().get()
        // Swapped after setup() but before the click, so the lookup the click starts goes to the
        // fake server.
        activity.viewModel.publicApi = server.create(PublicAPIProvider::class.java)

        // Before a code, the screen says what to do.
        assertEquals(app.getString(R.string.lalagame_subtitle), activity.findViewById<TextView>(R.id.lalagame_subtitle).text.toString())
        activity.findViewById<TextView>(R.id.lalagame_code_field).text = "WIN42"
        activity.findViewById<View>(R.id.lalagame_use_button).performClick()
        // The answer does not arrive within the click, so the test polls until the promo container
        // is visible instead of asserting at once.
        FakeApiServer.awaitUntil { activity.findViewById<View>(R.id.lalagame_promo_code_container).visibility == View.VISIBLE }

        // single() also proves exactly one request was sent; the typed code stays in the path as
        // is, and the app's language is added as the lang query parameter.
        assertEquals("GET /v3/lalagame/WIN42?lang=${app.getString(R.string.locale_language)}", server.requests.single())
        assertEquals("-20% on prints", activity.findViewById<TextView>(R.id.lalagame_title).text.toString())
        assertEquals("WIN42", activity.findViewById<TextView>(R.id.lalagame_promo_code).text.toString())
        activity.findViewById<View>(R.id.lalagame_promo_code_copy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy button puts the code, not the gift text, as the first item of the primary clip.
        assertEquals("WIN42", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
