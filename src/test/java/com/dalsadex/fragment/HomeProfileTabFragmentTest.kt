package com.dalsadex.fragment

import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.App
import com.dalsadex.activity.HomeActivity
import com.dalsadex.activity.MyOrdersActivity
import com.dalsadex.lifecycle.viewmodel.HomeProfileTabViewModel
import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.ui.R
import com.dalsadex.util.ViewHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The profile tab of a signed-in user: the welcome, the credits balance, their nearest expiry (which
 * opens their details) and the loyalty progress from the loyalty answer, and the menu opening the
 * user's screens. Runs on the app of the manifest.
 */
@RunWith(RobolectricTestRunner::class)
class HomeProfileTabFragmentTest {

    private val server = FakeApiServer()

    @After
    fun stop() = server.close()

    @Test
    fun aSignedInUserSeesTheirCreditsLoyaltyProgressAndMenu() {
        val app = RuntimeEnvironment.getApplication() as App
        app.propertiesService.apply { setEmail("ann@example.com"); setFirstName("Ann"); navigationHomeTab = "profileTab" }
        server.on("GET", "/v3/user/me/crm", 200 to """{"current_status":{"type":"pink","loyalty_steps":{"steps":{"a":true}}},
            "loyalty_status":[],"credits":[{"type":"credit_referral","amount":10.5,"expiry_date":"2027-01-31T12:00:00.000Z"},
            {"type":"credit_support","amount":2.0}],"credits_value":12.5,"referral":{"pg_code":"P"}}""")

        val controller = Robolectric.buildActivity(HomeActivity::class.java).create().start()
        val home = controller.get()
        home.supportFragmentManager.executePendingTransactions()
        val tab = home.supportFragmentManager.findFragmentByTag("profileTab") as HomeProfileTabFragment
        ViewModelProvider(tab)[HomeProfileTabViewModel::class.java].protectedApi = server.create(ProtectedAPIProvider::class.java)
        controller.resume()

        val view = tab.requireView()
        val credits = view.findViewById<TextView>(R.id.profile_credits_count)
        FakeApiServer.awaitUntil { credits.text.isNotEmpty() }
        assertEquals(ViewHelper.getDisplayPrice("EUR", 12.5), credits.text.toString())
        assertEquals(app.getString(R.string.profile_user_welcome, "Ann"), view.findViewById<TextView>(R.id.profile_name).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.profile_login).visibility)
        assertEquals(app.getString(R.string.credits_details_deadline_other_subtitle, "31/01/27"),
            view.findViewById<TextView>(R.id.profile_credits_expiration).text.toString())
        assertEquals(10, view.findViewById<ProgressBar>(R.id.reward_status_progress_bar).progress)

        // The expiry opens the details of the credits.
        view.findViewById<View>(R.id.profile_credits_expiration).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.supportFragmentManager.findFragmentByTag("credits") is MyCreditsFragment)

        view.findViewById<View>(R.id.profile_navigation_orders).performClick()
        assertEquals(MyOrdersActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
