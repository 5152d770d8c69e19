package com.dalsadex.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.activity.EditorTestSupport.await
import com.dalsadex.activity.EditorTestSupport.rows
import com.dalsadex.adapter.RelayAdapter
import com.dalsadex.backend.AppBackend
import com.dalsadex.data.api.local.RelayPoint
import com.dalsadex.fragment.ConfigureRelayPointRecipientFragment
import com.dalsadex.lifecycle.viewmodel.PlacedOrdersTest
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Choosing a relay point for the checkout: the typed address is located, the shipping method's
 * relay points of that country are listed from the backend, nearest first, and one must be picked
 * to go on. Runs on the app of the manifest against the backend stand-in (HERE's geocoding too),
 * from the summary's "Point relais", with the providers the app injects; the order is then listed in
 * My orders at its relay point, which can be changed there.
 */
@RunWith(RobolectricTestRunner::class)
class ConfigureRelayPointActivityTest {

    private val backend = AppBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theRelayPointsOfTheCountryAreListedNearestFirstAndThePickedOneBecomesTheSummarysDeliveryAddress() {
        val checkout = CheckoutPaymentFlowTest.summary()
        val methods = checkout.findViewById<RecyclerView>(R.id.checkout_payment_shipping_methods)
        fun relay() = methods.rows().singleOrNull { it.findViewById<TextView>(R.id.select_shipping_method_item_title)?.text?.toString() == "Point relais" }
        await("Point relais") { relay() }.findViewById<View>(R.id.select_shipping_method_item_content).performClick()
        val request = shadowOf(checkout).nextStartedActivity
        val activity = Robolectric.buildActivity(ConfigureRelayPointActivity::class.java, request).setup().get()

        val next = activity.findViewById<View>(R.id.select_relay_point_next)
        assertFalse(next.isEnabled)
        val nearest = activity.relayPointsNear("75011 Paris")[0]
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

        // Profile > My orders lists the order at its relay point, to the buyer, with the print's picture and its details.
        val orders = PlacedOrdersTest.myOrders()
        val list = orders.findViewById<RecyclerView>(R.id.my_orders_list)
        fun street(expected: String) = await(expected) {
            list.rows().singleOrNull()?.takeIf { it.findViewById<TextView>(R.id.my_orders_item_address_street).text.toString() == expected }
        }
        val order = street("Relais Bastille, 1 rue de la Roquette")
        assertEquals("Ann Lee", order.findViewById<TextView>(R.id.my_orders_item_address_recipient).text.toString())
        val print = order.findViewById<RecyclerView>(R.id.my_order_item_products).rows().single()
        await("the print's picture") { print.findViewById<ImageView>(R.id.my_order_product_item_preview).drawable }
        print.findViewById<View>(R.id.my_order_product_item_edit).performClick()
        assertEquals(ProductThumbsActivity::class.java.name, shadowOf(orders).nextStartedActivity.component!!.className)

        // Changing its address searches the relay points again; the one picked is then listed.
        order.findViewById<View>(R.id.my_order_item_edit_address).performClick()
        val change = shadowOf(orders).nextStartedActivity
        assertEquals(ConfigureRelayPointActivity::class.java.name, change.component!!.className)
        val relays = Robolectric.buildActivity(ConfigureRelayPointActivity::class.java, change).setup().get()
        relays.relayPointsNear("75011 Paris")[1].findViewById<View>(R.id.relay_point_item_layout).performClick()
        relays.findViewById<View>(R.id.select_relay_point_next).performClick()
        relays.supportFragmentManager.executePendingTransactions()
        relays.findViewById<View>(R.id.configure_mondial_relay_next).performClick()
        FakeApiServer.awaitUntil { relays.isFinishing }
        shadowOf(orders).receiveResult(change, shadowOf(relays).resultCode, shadowOf(relays).resultIntent)
        street("Relais Gare de Lyon, 20 boulevard Diderot")
    }

    @Test
    fun aRelayPointWithoutAddressLinesIsListedWithNoStreet() {
        val adapter = RelayAdapter(listOf(RelayPoint("R1", "Relais", addressLines = emptyList()))) {}
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("", holder.binding.relayPointItemAddress.text.toString())
    }

    /** Searches the relay points near [address]: the list's rows once both of the data file's are listed. */
    private fun ConfigureRelayPointActivity.relayPointsNear(address: String): List<View> {
        val query = findViewById<EditText>(R.id.search_relay_edit_text)
        query.setText(address)
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = findViewById<RecyclerView>(R.id.search_relay_list)
        FakeApiServer.awaitUntil { list.adapter!!.itemCount == 2 }
        return list.rows()
    }
}
