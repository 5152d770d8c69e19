package com.dalsadex.fragment

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dalsadex.App
import com.dalsadex.backend.AppBackend
import com.dalsadex.AppNavigation
import com.dalsadex.activity.AuthorizeActivity
import com.dalsadex.backend.BackendServer
import com.dalsadex.service.FakeApiServer
import com.dalsadex.ui.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * After a sign-up with an email, the newsletter offer waits for its answer, which goes to the
 * account.
 * Runs on the app of the manifest against the backend stand-in (the sign-in keeps process-wide
 * state, so this job has a class, and a JVM, of its own).
 */
@RunWith(RobolectricTestRunner::class)
class CrmOfferTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = AppBackend.start()
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication() as App

    /** The email sign-in screen is the default navigation's; this flavour's navigation never opens it. */
    private val emailFlow = object : AppNavigation {}

    private fun optins(email: String) = server.store.accounts.getValue(email).optins

    private fun FragmentActivity.dialog(tag: String): View? =
        (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView

    @Test
    fun aSignUpOffersTheNewsletterAndSendsTheAnswer() {
        val activity = Robolectric.buildActivity(AuthorizeActivity::class.java, emailFlow.createAuthorizeActivityIntent(app)).setup().get()
        // The sign-up link ignores clicks in the first moments after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.authorize_signup).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        activity.findViewById<EditText>(R.id.authorize_email).setText("eve@example.com")
        activity.findViewById<EditText>(R.id.authorize_first_name).setText("Eve")
        activity.findViewById<EditText>(R.id.authorize_last_name).setText("Ray")
        activity.findViewById<View>(R.id.authorize_sign).performClick()

        FakeApiServer.awaitUntil { activity.dialog("CrmOffer") != null }
        assertFalse(activity.isFinishing)
        val offer = activity.dialog("CrmOffer")!!
        assertEquals(app.getString(R.string.dialog_crm_offer_message),
            offer.findViewById<TextView>(R.id.dialog_confirm_message).text)
        offer.findViewById<View>(R.id.dialog_confirm_accept).performClick()

        FakeApiServer.awaitUntil { activity.isFinishing && optins("eve@example.com")["receive_newsletters_opt_in"] == 1 }
        assertEquals("eve@example.com", app.propertiesService.email)
    }
}
