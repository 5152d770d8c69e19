package com.dalsadex.activity

import android.net.Uri
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.dalsadex.App
import com.dalsadex.backend.AppBackend
import com.dalsadex.backend.BackendServer
import com.dalsadex.service.FakeApiServer
import com.dalsadex.ui.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sign-in of this flavour: the web login's callback gives the code and names, which sign in
 * and go to the profile.
 * Runs on the app of the manifest against the backend stand-in (the sign-in keeps process-wide
 * state, so this job has a class, and a JVM, of its own).
 */
@RunWith(RobolectricTestRunner::class)
class FnacAuthorizeActivityTest {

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

    @Test
    fun theFnacWebLoginSignsInAndSendsTheNamesToTheProfile() {
        val activity = Robolectric.buildActivity(FnacAuthorizeActivity::class.java,
            app.navigation.createAuthorizeActivityIntent(app)).setup().get()
        val web = activity.findViewById<WebView>(R.id.login_webview)
        assertEquals("http://localhost:8089/auth/v2/auth/fnac", shadowOf(web).lastLoadedUrl)

        val claims = Base64.encodeToString("""{"email":"ann@example.com","given_name":"Ann","family_name":"Lee"}""".toByteArray(),
            Base64.URL_SAFE or Base64.NO_WRAP)
        val callback = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://login.example/done#id_token=h.$claims.s&code=c1")
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, callback))

        FakeApiServer.awaitUntil { activity.isFinishing }
        assertEquals("ann@example.com", app.propertiesService.email)
        assertEquals("Lee", server.store.accounts.getValue("ann@example.com").lastName)
    }
}
