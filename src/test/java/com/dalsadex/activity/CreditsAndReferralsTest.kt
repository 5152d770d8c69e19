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
import com.dalsadex.data.api.local.LoyaltyConfig
import com.dalsadex.data.api.local.UserCrmReferral
import com.dalsadex.lifecycle.viewmodel.RedeemCreditsViewModel
import com.dalsadex.lifecycle.viewmodel.ReferralsAvailableViewModel
import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.ui.R
import com.dalsadex.util.ShareUrlGenerator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Referrals (the sponsor code copied or shared) and redeeming a gift card code, started as the
 * profile tab starts them. Runs on the app of the manifest.
 */
@RunWith(RobolectricTestRunner::class)
class CreditsAndReferralsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = FakeApiServer()

    @After
    fun stop() = server.close()

    @Test
    fun theSponsorCodeIsShownCopiedAndSharedWithItsLink() {
        val config = LoyaltyConfig(referral = UserCrmReferral("ANN5", 10.0, 5.0, 5, 3))
        val activity = Robolectric.buildActivity(ReferralsActivity::class.java,
            Intent(app, ReferralsActivity::class.java).putExtra("loyaltyConfig", config)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.base)!!
        val view = fragment.requireView()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ANN5", view.findViewById<TextView>(R.id.referrals_code).text.toString())
        // Referrals are left: the invite shows, not the use-credits button of an exhausted code.
        assertEquals(View.GONE, view.findViewById<View>(R.id.use_credits).visibility)

        view.findViewById<View>(R.id.referrals_copy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ANN5", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The short link comes from Firebase Dynamic Links (an outside service): this one stands in for it.
        ViewModelProvider(fragment)[ReferralsAvailableViewModel::class.java].shareGenerator = object : ShareUrlGenerator() {
            override fun generateUrl(pgCode: String, amount: Double, successCallback: (Uri) -> Unit, failureCallback: (Exception) -> Unit) =
                successCallback(Uri.parse("$baseUrl?pg_code=$pgCode"))
        }
        view.findViewById<View>(R.id.referrals_invite).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("DEPRECATION")
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("ANN5") && text.contains(app.getString(R.string.dalsadex_url) + "?pg_code=ANN5"))
    }

    @Test
    fun aRedeemedCodeIsSentAndItsSuccessClosesTheScreen() {
        server.on("PUT", "/v3/giftcard", 200 to "{}")
        val activity = Robolectric.buildActivity(RedeemCreditsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.base)!!
        ViewModelProvider(fragment)[RedeemCreditsViewModel::class.java].protectedApi = server.create(ProtectedAPIProvider::class.java)
        val view = fragment.requireView()

        view.findViewById<EditText>(R.id.redeem_credits_code).setText("GIFT25")
        view.findViewById<View>(R.id.redeem_credits_use).performClick()
        FakeApiServer.awaitUntil { activity.supportFragmentManager.findFragmentByTag("couponSuccess") != null }
        assertEquals(listOf("PUT /v3/giftcard giftcardCode=GIFT25"), server.requests)

        val dialog = activity.supportFragmentManager.findFragmentByTag("couponSuccess") as DialogFragment
        assertEquals(app.getString(R.string.redeem_credits_code_valid),
            dialog.requireView().findViewById<TextView>(R.id.dialog_message).text.toString())
        dialog.requireView().findViewById<View>(R.id.dialog_message_accept).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
