package com.dalsadex.activity

import androidx.lifecycle.ViewModelProvider
import com.dalsadex.App
import com.dalsadex.backend.AppBackend
import com.dalsadex.AppNavigation
import com.dalsadex.auth.FacebookAuthorizeProvider
import com.dalsadex.backend.BackendServer
import com.dalsadex.data.domain.AuthorizeParameters
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel
import com.dalsadex.service.FakeApiServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A provider account (Facebook) signs in through the backend once the provider has answered.
 * Runs on the app of the manifest against the backend stand-in (the sign-in keeps process-wide
 * state, so this job has a class, and a JVM, of its own).
 */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {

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
    fun aFacebookAccountSignsInThroughTheBackend() {
        server.store.account("dan@example.com")
        // Facebook's own login and profile need its servers: the test gives the provider's answer.
        val activity = Robolectric.buildActivity(AuthorizeActivity::class.java, emailFlow.createAuthorizeActivityIntent(app)).setup().get()
        val facebook = ViewModelProvider(activity)[AuthorizeViewModel::class.java].authorizeProviders
            .filterIsInstance<FacebookAuthorizeProvider>().single()
        facebook.authLiveData.postValue(LoaderLiveDataResult.createFinishInstance(facebook.authId, null,
            AuthorizeParameters(true, "dan@example.com").apply {
                facebookId = "fb-1"; facebookToken = "fb-token"; firstName = "Dan"; lastName = "Lo"
            }))

        FakeApiServer.awaitUntil { activity.isFinishing }
        assertEquals("dan@example.com", app.propertiesService.email)
    }
}
