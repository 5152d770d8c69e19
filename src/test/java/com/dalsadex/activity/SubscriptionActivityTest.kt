package com.dalsadex.activity

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.App
import com.dalsadex.backend.AppBackend
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.MySubscriptionViewModel
import com.dalsadex.service.FakeApiServer
import com.dalsadex.ui.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A subscription activated with a code of the backend stand-in's data file, from the profile tab,
 * the subscription's counters and end date, and a second code refused on that account; signed out,
 * the subscription screen asks to sign in. Runs on the app of the manifest.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {

    private val server = AppBackend.start()
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun stop() = server.stop()

    @Test
    fun aCodeActivatesTheSubscriptionWhoseCountersAndEndAreShown() {
        AppBackend.signIn("sue@example.com")
        val home = profileTab()
        val tab = home.supportFragmentManager.findFragmentByTag("profileTab")!!.requireView()

        tab.findViewById<View>(R.id.profile_navigation_menu_subscription).performClick()
        val activity = Robolectric.buildActivity(ActivateSubscriptionActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals(app.getString(R.string.code_invalid), activity.use("SUB-999"))
        assertFalse(activity.isFinishing)
        assertNull(activity.use(" SUB-100 "))
        assertTrue(activity.isFinishing)

        tab.findViewById<View>(R.id.profile_navigation_subscription).performClick()
        val mine = Robolectric.buildActivity(MySubscriptionActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val viewModel = ViewModelProvider(mine)[MySubscriptionViewModel::class.java]
        FakeApiServer.awaitUntil { viewModel.subscriptionInfoResultLiveData.value?.state == LiveDataState.FINISH }
        // The counters card opens the info sheet, which loads again.
        mine.findViewById<View>(R.id.category_my_subscription).performClick()
        FakeApiServer.awaitUntil { mine.supportFragmentManager.findFragmentByTag("subscriptionInfo") != null &&
            viewModel.subscriptionInfoResultLiveData.value?.state == LiveDataState.FINISH }
        val sheet = (mine.supportFragmentManager.findFragmentByTag("subscriptionInfo") as DialogFragment).requireView()
        assertEquals("100", sheet.findViewById<TextView>(R.id.my_subscription_remaining_items).text.toString())
        assertEquals("1", sheet.findViewById<TextView>(R.id.my_subscription_remaining_shipping).text.toString())
        assertTrue(sheet.findViewById<TextView>(R.id.my_subscription_details_date).text.contains("2027"))
        assertTrue(app.propertiesService.isUserHaveActiveSubscription)
        assertEquals(100, app.propertiesService.subscriptionRemainingPrints)

        // A second code (one more of the data file's kind) is refused on the account that has one.
        @Suppress("UNCHECKED_CAST")
        (server.catalog["subscription_codes"] as MutableMap<String, Any?>).let { it["SUB-200"] = it["SUB-100"] }
        tab.findViewById<View>(R.id.profile_navigation_menu_subscription).performClick()
        val again = Robolectric.buildActivity(ActivateSubscriptionActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals(app.getString(R.string.subscription_already_active), again.use("SUB-200"))
    }

    @Test
    fun signedOutMySubscriptionAsksToSignIn() {
        val home = profileTab()
        val tab = home.supportFragmentManager.findFragmentByTag("profileTab")!!.requireView()

        tab.findViewById<View>(R.id.profile_navigation_subscription).performClick()
        Robolectric.buildActivity(MySubscriptionActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        // The stand-in's 401 is told in words, not by its key.
        FakeApiServer.awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Connectez-vous à votre compte pour continuer.", ShadowToast.getTextOfLatestToast())
    }

    /** The home, opened on its profile tab. */
    private fun profileTab(): HomeActivity {
        app.propertiesService.navigationHomeTab = "profileTab"
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().apply { supportFragmentManager.executePendingTransactions() }
    }

    /** Types [code] on the activation screen and taps "use": the refusal shown, or null once the screen closes. */
    private fun ActivateSubscriptionActivity.use(code: String): String? {
        val layout = findViewById<TextInputLayout>(R.id.activate_subscription_code_layout)
        findViewById<TextView>(R.id.activate_subscription_code).text = code
        findViewById<View>(R.id.activate_subscription_use).performClick()
        FakeApiServer.awaitUntil { layout.error != null || isFinishing }
        return layout.error?.toString()
    }
}
