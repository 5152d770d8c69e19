/*
 * Opens the profile tab of a signed-in user in the home activity and follows each click into the
 * activity it starts. Each follow-on activity is built from the intent recorded on the previous
 * activity's shadow. profileTab must run first in each test: it sets up the sign-in and the start
 * tab, builds the home activity and stores its controller in home, and both tests read home's
 * started intents through that controller. Backend answers arrive asynchronously and are polled
 * with FakeApiServer.awaitUntil, while work posted to the main looper is run with idle().
 */
package com.dalsadex.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.App
import com.dalsadex.backend.AppBackend
import com.dalsadex.fragment.HomeProfileTabFragment
import com.dalsadex.lifecycle.viewmodel.ReferralsAvailableViewModel
import com.dalsadex.service.FakeApiServer
import com.dalsadex.ui.R
import com.google.android.material.textfield.TextInputLayout
import com.dalsadex.util.ShareUrlGenerator
import com.dalsadex.util.ViewHelper
import com.dalsadex.formatToUserReadableDate
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Referrals (the sponsor code copied or shared) and redeeming a gift card code, started from the
 * profile tab of a signed-in user. Runs on the app of the manifest against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CreditsAndReferralsTest {

    /**
     * The cast only succeeds when the Robolectric application is App, which provides the
     * propertiesService and cartService-style services the tests use.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Started when the test class is constructed; JUnit 4 builds a new instance for every test, so
     * each test gets its own server, which stop() shuts down afterwards.
     */
    private val server = AppBackend.start()
    /**
     * Only profileTab assigns this, so a test that reads home before calling it gets
     * UninitializedPropertyAccessException.
     */
    private lateinit var home: ActivityController<HomeActivity>

    @After
    fun stop() = server.stop()

    /** The profile tab of a signed-in user, once its loyalty answer is shown. */
    private fun profileTab(): View {
        // Sign-in and the start tab are both set before the activity is built, so its setup
        // already sees a signed-in user and opens on the profile tab.
        AppBackend.signIn("ann@example.com")
        app.propertiesService.navigationHomeTab = "profileTab"
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Runs pending fragment commits now, so the tab fragment is attached before the lookup; a
        // null lookup would make the cast below throw.
        home.get().supportFragmentManager.executePendingTransactions()
        val tab = (home.get().supportFragmentManager.findFragmentByTag("profileTab") as HomeProfileTabFragment).requireView()
        // A non-empty credits count means the backend's answer has been bound to the tab, so
        // callers can read it without waiting themselves.
        FakeApiServer.awaitUntil { tab.findViewById<TextView>(R.id.profile_credits_count).text.isNotEmpty() }
        return tab
    }

    @Test
    fun theSponsorCodeIsShownCopiedAndSharedWithItsLink() {
        profileTab().findViewById<View>(R.id.profile_navigation_referrals).performClick()
        // The click only records an intent on the home shadow; building the activity from that
        // intent gives it the same extras a real launch would.
        val activity = Robolectric.buildActivity(ReferralsActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.base)!!
        val view = fragment.requireView()
        // Runs posted main-looper work so the code and note views are filled before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val code = view.findViewById<TextView>(R.id.referrals_code).text.toString()
        // The code is passed as the failure message, so a failing run prints the value it actually
        // got.
        assertTrue(code, code.startsWith("PG"))
        // The friend's discount and the sponsor's credit, as the backend's data file gives them.
        assertEquals(app.getString(R.string.referrals_share_note, ViewHelper.getDisplayPrice("EUR", 10.0), ViewHelper.getDisplayPrice("EUR", 5.0)),
            view.findViewById<TextView>(R.id.referrals_bonus_note).text.toString())
        // Referrals are left: the invite shows, not the use-credits button of an exhausted code.
        assertEquals(View.GONE, view.findViewById<View>(R.id.use_credits).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.referrals_invite).visibility)

        // The copy button must put the exact displayed code into the first item of the primary
        // clip.
        view.findViewById<View>(R.id.referrals_copy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The short link comes from Firebase Dynamic Links (an outside service): this one stands in for it.
        ViewModelProvider(fragment)[ReferralsAvailableViewModel::class.java].shareGenerator = object : ShareUrlGenerator() {
            // Calls successCallback at once and never calls failureCallback, and it ignores
            // amount, so the link is ready without a network call; the final assertion needs
            // baseUrl to equal the dalsadex_url string.
            override fun generateUrl(pgCode: String, amount: Double, successCallback: (Uri) -> Unit, failureCallback: (Exception) -> Unit) =
                successCallback(Uri.parse("$baseUrl?pg_code=$pgCode"))
        }
        // The invite's link is built on a callback, so idle() must run before the started activity
        // can be read.
        view.findViewById<View>(R.id.referrals_invite).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("DEPRECATION")
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        // Example: for a code PGX the text must contain both PGX and the dalsadex_url string
        // followed by ?pg_code=PGX.
        assertTrue(text, text.contains(code) && text.contains(app.getString(R.string.dalsadex_url) + "?pg_code=$code"))
    }

    @Test
    fun anUnknownCodeIsToldAndARedeemedOneIsCreditedWithItsExpiry() {
        val tab = profileTab()
        tab.findViewById<View>(R.id.profile_navigation_menu_redeem).performClick()
        val activity = Robolectric.buildActivity(RedeemCreditsActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        val view = activity.supportFragmentManager.findFragmentById(R.id.base)!!.requireView()
        // Returns null while no fragment with that tag is shown, which is what the waits below
        // poll on.
        fun dialog(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

        assertEquals(app.getString(R.string.code_hint), view.findViewById<TextInputLayout>(R.id.redeem_credits_code_layout).hint)
        // The backend's data has no card for this code, so redeeming it must show the dialog
        // tagged error and no success dialog.
        view.findViewById<EditText>(R.id.redeem_credits_code).setText("GIFT-99")
        view.findViewById<View>(R.id.redeem_credits_use).performClick()
        FakeApiServer.awaitUntil { dialog("error") != null }
        assertEquals(app.getString(R.string.code_invalid),
            dialog("error")!!.requireView().findViewById<TextView>(R.id.dialog_message).text.toString())

        // This code is credited: its 20.0 EUR shows up later in the profile's credit count.
        view.findViewById<EditText>(R.id.redeem_credits_code).setText("GIFT-20")
        view.findViewById<View>(R.id.redeem_credits_use).performClick()
        FakeApiServer.awaitUntil { dialog("couponSuccess") != null }
        dialog("couponSuccess")!!.requireView().findViewById<View>(R.id.dialog_message_accept).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Accepting the success dialog closes the redeem screen rather than leaving it open for
        // another code.
        assertTrue(activity.isFinishing)

        // Back on the profile tab: the card's credit and its expiry, a year on.
        home.pause().resume()
        // The home activity was paused and resumed just before this, and the test relies on that
        // to make the tab load the new balance.
        val credits = tab.findViewById<TextView>(R.id.profile_credits_count)
        FakeApiServer.awaitUntil { credits.text.toString() == ViewHelper.getDisplayPrice("EUR", 20.0) }
        // 365L * 24 * 3600 * 1000 is 31,536,000,000 ms; the L keeps the product a Long, since in
        // Int it would overflow past 2,147,483,647.
        val expiry = Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000).formatToUserReadableDate()
        assertEquals(app.getString(R.string.credits_details_deadline_other_subtitle, expiry),
            tab.findViewById<TextView>(R.id.profile_credits_expiration).text.toString())
    }
}
