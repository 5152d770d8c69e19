/*
 * One server is started for the whole class with an update config. The test then turns on the
 * remote-config flag, makes the store link resolvable, builds HomeActivity and polls until the
 * "updateRequired" dialog fragment has a window. The dialog's message and its accept button are
 * read from that window.
 */
package com.dalsadex.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dalsadex.backend.AppBackend
import com.dalsadex.backend.BackendServer
import com.dalsadex.service.FakeApiServer
import com.dalsadex.ui.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
 * A required update (the backend's update config names a newer version than this one) stops the
 * home with its message, and "update" opens the store. Runs on the app of the manifest against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun start() {
            // The config carries only a French message, which is the text the dialog is expected
            // to show.
            server = AppBackend.start(mapOf(
                "update" to """{"android":{"required_condition":{"max_version":"7.3.0","message":{"fr":"Mettez à jour."}}}}"""
            ))
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    @Test
    fun aRequiredUpdateShowsItsMessageAndOpensTheStore() {
        val app = RuntimeEnvironment.getApplication()
        // The remote config turns the forced update on (its default is off).
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("toggleForceUpdateFeature" to true))
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        // Registers a handler for the store link in the test package manager, so resolving that
        // intent finds an activity.
        shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var dialog: View? = null
        // The dialog appears only once the home has had its answers, so the lookup repeats; each
        // pass keeps the latest decor view in the outer variable for the asserts below.
        FakeApiServer.awaitUntil {
            dialog = (home.supportFragmentManager.findFragmentByTag("updateRequired") as? DialogFragment)?.dialog?.window?.decorView
            dialog != null
        }
        assertEquals("Mettez à jour.", dialog!!.findViewById<TextView>(R.id.dialog_confirm_message).text.toString())

        dialog!!.findViewById<View>(R.id.dialog_confirm_accept).performClick()
        // Only the data Uri is compared: the started intent must carry the same market link built
        // above.
        assertEquals(store.data, shadowOf(app).nextStartedActivity.data)
    }
}
