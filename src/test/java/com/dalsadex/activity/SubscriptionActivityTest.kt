package com.dalsadex.activity

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.App
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.ActivateSubscriptionViewModel
import com.dalsadex.lifecycle.viewmodel.MySubscriptionViewModel
import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.ui.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A subscription activated with a code, and the subscription's counters. Runs on the app of the
 * manifest.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {

    private val server = FakeApiServer()

    @After
    fun stop() = server.close()

    @Test
    fun aRefusedCodeIsShownOnTheFieldAnAcceptedOneClosesTheScreen() {
        server.on("PUT", "/v4/subscription/activate", 400 to """{"error":"invalid_activation_code"}""", 200 to "{}")
        val activity = Robolectric.buildActivity(ActivateSubscriptionActivity::class.java).setup().get()
        ViewModelProvider(activity)[ActivateSubscriptionViewModel::class.java].protectedApi = server.create(ProtectedAPIProvider::class.java)
        val layout = activity.findViewById<TextInputLayout>(R.id.activate_subscription_code_layout)
        activity.findViewById<TextView>(R.id.activate_subscription_code).text = " SUB-123 "

        activity.findViewById<View>(R.id.activate_subscription_use).performClick()
        FakeApiServer.awaitUntil { layout.error != null }
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.activate_subscription_use).performClick()
        FakeApiServer.awaitUntil { activity.isFinishing }
        assertEquals(List(2) { "PUT /v4/subscription/activate activationCode=SUB-123" }, server.requests)
    }

    @Test
    fun theSubscriptionCountersAreShownAndKept() {
        server.on("GET", "/v4/subscription", 200 to """{"id":7,"label":"sub_40","status":"active",
            "expired_at":"2027-03-15T10:00:00.000Z","remaining_product":40,"remaining_shipping":2}""")
        val activity = Robolectric.buildActivity(MySubscriptionActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[MySubscriptionViewModel::class.java]
        // The first load went to the configured backend, which is not running here.
        FakeApiServer.awaitUntil { viewModel.subscriptionInfoResultLiveData.value?.state == LiveDataState.ERROR }
        viewModel.protectedApi = server.create(ProtectedAPIProvider::class.java)

        // The counters card opens the info sheet, which loads again.
        activity.findViewById<View>(R.id.category_my_subscription).performClick()
        FakeApiServer.awaitUntil { viewModel.subscriptionInfoResultLiveData.value?.state == LiveDataState.FINISH }
        val sheet = (activity.supportFragmentManager.findFragmentByTag("subscriptionInfo") as DialogFragment).requireView()
        assertEquals("40", sheet.findViewById<TextView>(R.id.my_subscription_remaining_items).text.toString())
        assertEquals("2", sheet.findViewById<TextView>(R.id.my_subscription_remaining_shipping).text.toString())
        assertTrue(sheet.findViewById<TextView>(R.id.my_subscription_details_date).text.contains("2027"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.category_my_subscription).visibility)

        val properties = (RuntimeEnvironment.getApplication() as App).propertiesService
        assertTrue(properties.isUserHaveActiveSubscription)
        assertEquals(40, properties.subscriptionRemainingPrints)
        assertEquals(7L, properties.subscriptionId)
    }
}
