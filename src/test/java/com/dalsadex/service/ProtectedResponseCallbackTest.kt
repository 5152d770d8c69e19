/*
 * Tests the token refresh in ProtectedResponseCallback. AuthTestApp's injector gives AuthService a
 * PropertiesService, an AuthAPIProvider client on the shared server, and a UserTracker that does
 * nothing. requestProfile stores a stale token, makes the profile call through the callback, and
 * waits until either listener method runs. Each test clears the request log and sets its own
 * routes first, because the server is shared.
 */
package com.dalsadex.service

import android.app.Application
import com.dalsadex.data.api.local.APIToken
import com.dalsadex.data.api.local.ProfileInfo
import com.dalsadex.exception.APIUnauthorizedException
import com.dalsadex.tracking.UserTracker
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.util.Date
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An application whose injector fills AuthService's injections with the fake backend. */
class AuthTestApp : Application(), HasAndroidInjector {
    /**
     * Only AuthService.Injections targets are filled; any other target is left untouched.
     */
    override fun androidInjector() = AndroidInjector<Any> { target ->
        if (target is AuthService.Injections) {
            // Each injection gets a new PropertiesService, which reads the same stored values as
            // the ones the tests create.
            target.propertiesService = PropertiesService(this)
            target.authApi = ProtectedResponseCallbackTest.server.create(AuthAPIProvider::class.java)
            target.userTracker = object : UserTracker {
                override fun onUserLogin(email: String?) {}
                override fun onUserLogout() {}
            }
        }
    }
}

/** Token refresh on 401: the call is sent again once with the new token, or fails unauthorized. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthTestApp::class)
class ProtectedResponseCallbackTest {

    companion object {
        /**
         * The server sits in the companion so AuthTestApp can reach it; it is closed once, after
         * all tests.
         */
        val server = FakeApiServer()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    /**
     * This is the body of each 401 reply.
     */
    private val expired = """{"code":401,"message":"Token expired"}"""
    /**
     * This is the refresh reply; the first test checks that the stored access token becomes fresh.
     */
    private val token = """{"access_token":"fresh","refresh_token":"r2","expires_in":3600,"refresh_expires_in":7200}"""

    private fun requestProfile(): Pair<ProfileInfo?, Exception?> {
        val app = RuntimeEnvironment.getApplication()
        AppService.context = app
        val properties = PropertiesService(app)
        // The expiry is a minute ahead of now, so only the server's 401 marks the token as stale.
        // The same token is set in both PropertiesService and AuthService.
        properties.setToken("stale", "r1", Date(), Date(System.currentTimeMillis() + 60000))
        AuthService.setToken(APIToken("stale", "r1", Date(), Date(System.currentTimeMillis() + 60000)), false)

        var result: ProfileInfo? = null
        var error: Exception? = null
        server.create(ProtectedAPIProvider::class.java).getUserProfile()
            .enqueue(ProtectedResponseCallback(object : GenericResponseListener<ProfileInfo> {
                override fun onSuccess(value: ProfileInfo) { result = value }
                override fun onFailure(exception: Exception) { error = exception }
            }))
        // Pumps the main looper until one of the two listener methods has stored its result.
        FakeApiServer.awaitUntil { result != null || error != null }
        return result to error
    }

    @Test
    fun unauthorizedCallIsRetriedOnceWithTheRefreshedToken() {
        server.requests.clear()
        // The first GET gets 401 and the retry gets the repeating 200.
        server.on("GET", "/v3/user/profile", 401 to expired, 200 to """{"email":"a@b.c","client_type":"client"}""")
        server.on("POST", "/v1/auth/token", 200 to token)

        val (profile, error) = requestProfile()

        assertEquals(null, error)
        assertTrue(profile != null)
        // Two GETs means the original call plus exactly one retry.
        assertEquals(2, server.count("GET", "/v3/user/profile"))
        // The refresh is sent form-encoded with the old refresh token r1.
        assertTrue(server.requests.any { it.startsWith("POST /v1/auth/token") && it.contains("grant_type=refresh_token") && it.contains("refresh_token=r1") })
        // A new PropertiesService reads back fresh, which proves the refreshed token was stored.
        assertEquals("fresh", PropertiesService(RuntimeEnvironment.getApplication()).accessToken)
    }

    @Test
    fun failedRefreshReportsTheUnauthorizedError() {
        server.requests.clear()
        server.on("GET", "/v3/user/profile", 401 to expired)
        // The refresh is refused with 400.
        server.on("POST", "/v1/auth/token", 400 to "{}")

        val (profile, error) = requestProfile()

        assertEquals(null, profile)
        assertTrue(error is APIUnauthorizedException)
        // Only one GET is made because there is no retry without a new token.
        assertEquals(1, server.count("GET", "/v3/user/profile"))
    }
}
