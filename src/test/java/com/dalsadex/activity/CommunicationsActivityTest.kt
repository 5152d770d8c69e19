package com.dalsadex.activity

import android.widget.CompoundButton
import com.dalsadex.App
import com.dalsadex.backend.AppBackend
import com.dalsadex.backend.BackendServer
import com.dalsadex.service.FakeApiServer
import com.dalsadex.ui.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The privacy choices show the account's and a change goes to the account.
 * Runs on the app of the manifest against the backend stand-in (the sign-in keeps process-wide
 * state, so this job has a class, and a JVM, of its own).
 */
@RunWith(RobolectricTestRunner::class)
class CommunicationsActivityTest {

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

    private fun optins(email: String) = server.store.accounts.getValue(email).optins

    @Test
    fun thePrivacyChoicesComeFromTheAccountAndAChangeIsSent() {
        AppBackend.signIn("fay@example.com")
        server.store.accounts.getValue("fay@example.com").optins += mapOf("accept_app_terms" to true)
        val activity = Robolectric.buildActivity(CommunicationsActivity::class.java).setup().get()
        val terms = activity.findViewById<CompoundButton>(R.id.communications_terms)
        FakeApiServer.awaitUntil { terms.isChecked }

        activity.findViewById<CompoundButton>(R.id.communications_newsletter).isChecked = true
        FakeApiServer.awaitUntil { optins("fay@example.com")["receive_newsletters_opt_in"] == 1 }
        assertEquals(true, optins("fay@example.com")["accept_app_terms"])
    }
}
