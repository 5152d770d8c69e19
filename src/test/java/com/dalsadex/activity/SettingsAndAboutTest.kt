package com.dalsadex.activity

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dalsadex.App
import com.dalsadex.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The settings of a signed-in user (login email, currency picked without a remote cart, the way to
 * delete the account, version) and the about page. Runs on the app of the manifest.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsAndAboutTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun settingsShowTheLoginAndChangeTheCurrency() {
        app.propertiesService.setEmail("ann@example.com")
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("ann@example.com", activity.findViewById<TextView>(R.id.settings_login_email).text.toString())
        assertEquals(app.displayVersion, activity.findViewById<TextView>(R.id.settings_version).text.toString())

        // The rows ignore clicks in the first moments after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val rows = activity.findViewById<LinearLayout>(R.id.settings_currency_list)
        val gbp = (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.single { it.text == "GBP" }
        gbp.performClick()
        assertEquals("GBP", app.pricesService.currency)
        assertTrue((0 until rows.childCount).map { rows.getChildAt(it) as TextView }.single { it.text == "GBP" }.isSelected)

        activity.findViewById<View>(R.id.delete_account_settings_view).performClick()
        assertEquals(DeleteAccountActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAboutPageShowsTheVersion() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals(app.displayVersion, activity.findViewById<TextView>(R.id.about_version).text.toString())
    }
}
