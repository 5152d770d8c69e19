package com.dalsadex.activity

import android.view.View
import android.widget.EditText
import com.dalsadex.App
import com.dalsadex.AppBackend
import com.dalsadex.AppNavigation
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
 * An account signs in with its email on the email sign-in screen.
 * Runs on the app of the manifest against the backend stand-in (the sign-in keeps process-wide
 * state, so this job has a class, and a JVM, of its own).
 */
@RunWith(RobolectricTestRunner::class)
class EmailSignInTest {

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

    @Test
    fun anAccountSignsInWithItsEmail() {
        server.store.account("cy@example.com")
        val activity = Robolectric.buildActivity(AuthorizeActivity::class.java, emailFlow.createAuthorizeActivityIntent(app)).setup().get()
        activity.findViewById<EditText>(R.id.authorize_email).setText("cy@example.com")
        activity.findViewById<View>(R.id.authorize_sign).performClick()

        FakeApiServer.awaitUntil { activity.isFinishing }
        assertEquals("cy@example.com", app.propertiesService.email)
    }
}
