package com.dalsadex.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.dalsadex.App
import com.dalsadex.backend.AppBackend
import com.dalsadex.AppNavigation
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
import org.robolectric.Shadows.shadowOf

/**
 * Signing in with an email: the server emails a link instead of a token, the app asks the user to
 * open it, and once opened the sign-in goes through. Runs on the app of the manifest against the
 * test's own answers (the backend stand-in signs in at once); the sign-in keeps process-wide state,
 * so this job has a class, and a JVM, of its own.
 */
@RunWith(RobolectricTestRunner::class)
class EmailSignInTest {

    companion object {
        private val server = FakeApiServer()

        @JvmStatic
        @BeforeClass
        fun start() = AppBackend.route(server.url.removeSuffix("/").substringAfterLast(":").toInt())

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    @Test
    fun theEmailedLinkIsAwaitedThenTheAccountSignsIn() {
        val app = RuntimeEnvironment.getApplication() as App
        server.on("GET", "/api/v1/users/hal@example.com/exists", 200 to "{}")
        server.on("POST", "/auth/v2/auth/token", 204 to "",
            200 to """{"access_token":"at","refresh_token":"rt","expires_in":3600,"refresh_expires_in":7200}""")
        server.on("GET", "/auth/v1/auth/me", 200 to """{"user":{"user_id":5,"email":"hal@example.com"}}""")
        server.on("PUT", "/api/v3/user/profile", 200 to """{"email":"hal@example.com","client_type":"client"}""")

        // The email sign-in screen is the default navigation's; this flavour's navigation never opens it.
        val intent = object : AppNavigation {}.createAuthorizeActivityIntent(app)
        val activity = Robolectric.buildActivity(AuthorizeActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.authorize_email).setText("hal@example.com")
        activity.findViewById<View>(R.id.authorize_sign).performClick()

        FakeApiServer.awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val verify = shadowOf(activity).nextStartedActivity
        assertEquals(VerifyAccountActivity::class.java.name, verify.component!!.className)
        assertEquals(0, server.count("PUT", "/api/v3/user/profile"))

        // The user opened the link and goes on.
        shadowOf(activity).receiveResult(verify, Activity.RESULT_OK, null)
        FakeApiServer.awaitUntil { activity.isFinishing }
        assertEquals("hal@example.com", app.propertiesService.email)
    }
}
