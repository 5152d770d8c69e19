package com.dalsadex.fragment

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.dalsadex.App
import com.dalsadex.activity.HomeActivity
import com.dalsadex.activity.MyOrdersActivity
import com.dalsadex.activity.RewardStatusActivity
import com.dalsadex.backend.AppBackend
import com.dalsadex.service.FakeApiServer
import com.dalsadex.ui.R
import com.dalsadex.util.ViewHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The profile tab of a signed-in user: the welcome, the credits balance and the loyalty progress from
 * the loyalty answer, and the menu opening the user's screens. Runs on the app of the manifest against
 * the backend stand-in (a redeemed credit and its expiry: CreditsAndReferralsTest).
 */
@RunWith(RobolectricTestRunner::class)
class HomeProfileTabFragmentTest {

    private val server = AppBackend.start()

    @After
    fun stop() = server.stop()

    @Test
    fun aSignedInUserSeesTheirCreditsLoyaltyProgressAndMenu() {
        val app = RuntimeEnvironment.getApplication() as App
        AppBackend.signIn("ann@example.com")
        app.propertiesService.apply { setFirstName("Ann"); navigationHomeTab = "profileTab" }

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.supportFragmentManager.executePendingTransactions()
        val tab = home.supportFragmentManager.findFragmentByTag("profileTab") as HomeProfileTabFragment

        val view = tab.requireView()
        val credits = view.findViewById<TextView>(R.id.profile_credits_count)
        FakeApiServer.awaitUntil { credits.text.isNotEmpty() }
        assertEquals(ViewHelper.getDisplayPrice("EUR", 0.0), credits.text.toString())
        assertEquals(app.getString(R.string.profile_user_welcome, "Ann"), view.findViewById<TextView>(R.id.profile_name).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.profile_login).visibility)
        // A new account has made its account, not yet its first order: one step of two.
        val progress = view.findViewById<ProgressBar>(R.id.reward_status_progress_bar)
        assertEquals(10 to 20, progress.progress to progress.max)

        view.findViewById<View>(R.id.profile_navigation_orders).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(MyOrdersActivity::class.java.name, intent.component!!.className)
        // The screen is titled after its row, not with the app's name.
        val orders = Robolectric.buildActivity(MyOrdersActivity::class.java, intent).setup().get()
        FakeApiServer.awaitUntil { orders.supportActionBar != null }
        assertEquals(app.getString(R.string.profile_my_orders), orders.supportActionBar!!.title.toString())

        // The progress opens the reward status, named as the loyalty programme names it.
        view.findViewById<View>(R.id.profile_reward_status_progress).performClick()
        val reward = Robolectric.buildActivity(RewardStatusActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        FakeApiServer.awaitUntil { reward.findViewById<TextView>(R.id.status_title).text.isNotEmpty() }
        assertEquals("Pink", reward.findViewById<TextView>(R.id.status_title).text.toString())
    }
}
