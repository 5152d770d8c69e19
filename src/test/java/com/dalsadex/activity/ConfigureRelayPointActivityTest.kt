package com.dalsadex.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.activity.EditorTestSupport.await
import com.dalsadex.backend.AppBackend
import com.dalsadex.fragment.ConfigureRelayPointRecipientFragment
import com.dalsadex.service.FakeApiServer
import com.dalsadex.ui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Choosing a relay point for the checkout: the typed address is located, the shipping method's
 * relay points of that country are listed from the backend, nearest first, and one must be picked
 * to go on. Runs on the app of the manifest against the backend stand-in (HERE's geocoding too),
 * from the summary's "Point relais", with the providers the app injects.
 */
@RunWith(RobolectricTestRunner::class)
class ConfigureRelayPointActivityTest {

    private val backend = AppBackend.start()

    @After
    fun stop() = backend.stop()

    private fun RecyclerView.rows() = apply { measure(0, 0); layout(0, 0, 1000, 2000) }.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    @Test
    fun theRelayPointsOfTheCountryAreListedNearestFirstAndThePickedOneBecomesTheSummarysDeliveryAddress() {
        val checkout = CheckoutPaymentFlowTest.summary()
        val methods = checkout.findViewById<RecyclerView>(R.id.checkout_payment_shipping_methods)
        fun relay() = methods.rows().singleOrNull { it.findViewById<TextView>(R.id.select_shipping_method_item_title)?.text?.toString() == "Point relais" }
        await("Point relais") { relay() }.findViewById<View>(R.id.select_shipping_method_item_content).performClick()
        val request = shadowOf(checkout).nextStartedActivity
        val activity = Robolectric.buildActivity(ConfigureRelayPointActivity::class.java, request).setup().get()

        val query = activity.findViewById<EditText>(R.id.search_relay_edit_text)
        query.setText("75011 Paris")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = activity.findViewById<RecyclerView>(R.id.search_relay_list)
        FakeApiServer.awaitUntil { list.adapter!!.itemCount == 2 }
        val next = activity.findViewById<View>(R.id.select_relay_point_next)
        assertFalse(next.isEnabled)
        val nearest = list.rows()[0]
        assertEquals("Relais Bastille", nearest.findViewById<TextView>(R.id.relay_point_item_name).text.toString())
        nearest.findViewById<View>(R.id.relay_point_item_layout).performClick()
        assertTrue(next.isEnabled)

        // The recipient step follows, with the address book's French phone, and brings the relay point to the summary.
        next.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.fragments.any { it is ConfigureRelayPointRecipientFragment && it.isResumed })
        activity.findViewById<View>(R.id.configure_mondial_relay_next).performClick()
        assertTrue(activity.isFinishing)
        shadowOf(checkout).receiveResult(request, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        await("the relay point in the summary") {
            methods.rows().firstOrNull { it.findViewById<TextView>(R.id.address_recipient_text_view)?.text?.toString() == "Relais Bastille" }
        }
        assertTrue(relay()!!.findViewById<View>(R.id.select_shipping_method_item_content).isSelected)
    }
}
