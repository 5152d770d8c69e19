package com.dalsadex.fragment

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dalsadex.App
import com.dalsadex.backend.AppBackend
import com.dalsadex.activity.HomeActivity
import com.dalsadex.backend.BackendServer
import com.dalsadex.service.AuthService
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

/**
 * Signing out from the profile tab ends the session on the backend and on the device.
 * Runs on the app of the manifest against the backend stand-in (the sign-in keeps process-wide
 * state, so this job has a class, and a JVM, of its own).
 */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {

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

    private fun FragmentActivity.dialog(tag: String): View? =
        (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView

    @Test
    fun signingOutFromTheProfileEndsTheSession() {
        AppBackend.signIn("gus@example.com")
        app.propertiesService.setCartId(12)
        val token = "Bearer " + app.propertiesService.accessToken
        app.propertiesService.navigationHomeTab = "profileTab"
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.profile_logout).performClick()
        home.supportFragmentManager.executePendingTransactions()
        home.dialog("confirmLogout")!!.findViewById<View>(R.id.dialog_confirm_accept).performClick()

        // Under Robolectric the answer comes on a background thread (on a device, on the main one).
        FakeApiServer.awaitUntil { server.store.accountFor(token) == null && AuthService.token == null }
        assertTrue(app.propertiesService.email.isNullOrEmpty())
        assertEquals(0L, app.propertiesService.cartId)
    }
}
