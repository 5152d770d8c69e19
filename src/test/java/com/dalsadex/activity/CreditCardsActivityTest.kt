/*
 * Serves a scripted card list from FakeApiServer, deletes the first card through its row's remove
 * button, and checks the reloaded list and the payment choice. The screen's own first load has to
 * fail before the fake API is set on the view model. After that, the listing responses are used in
 * order: two cards first, then one.
 */
package com.dalsadex.activity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.App
import com.dalsadex.data.domain.SavedCardPaymentInterface
import com.dalsadex.fragment.CreditCardsFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.SavedCardsViewModel
import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.ui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The saved cards screen lists the account's cards; a deleted card leaves the list and stops being
 * the chosen way to pay. Runs on the app of the manifest.
 */
@RunWith(RobolectricTestRunner::class)
class CreditCardsActivityTest {

    /**
     * A fresh fake server for each test, closed after it by stop.
     */
    private val server = FakeApiServer()

    @After
    fun stop() = server.close()

    @Test
    fun aDeletedCardLeavesTheListAndThePaymentChoice() {
        val app = RuntimeEnvironment.getApplication() as App
        app.propertiesService.setUserId("u1")
        // Two listing responses used in order: both cards for the first reload, then only card 2
        // for the reload that follows the delete.
        server.on("GET", "/v4/user/bank-cards",
            200 to """[{"id":1,"last_digits":"4242","type":"visa","expiration_month":"09","expiration_year":"2027"},{"id":2,"last_digits":"1111","type":"mc","expiration_month":"01","expiration_year":"2031"}]""",
            200 to """[{"id":2,"last_digits":"1111","type":"mc","expiration_month":"01","expiration_year":"2031"}]""")
        server.on("DELETE", "/v4/user/bank-cards/1", 200 to "")
        val activity = Robolectric.buildActivity(CreditCardsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single { it is CreditCardsFragment }
        val model = ViewModelProvider(fragment)[SavedCardsViewModel::class.java]
        // Waits until the screen's first load has ended in ERROR before swapping in the fake API,
        // so that load's result cannot land after the reload.
        FakeApiServer.awaitUntil { model.savedCardsLiveData.value?.state == LiveDataState.ERROR }
        model.protectedApi = server.create(ProtectedAPIProvider::class.java)
        // Makes card 1 the chosen payment, so the last assertion can show that deleting it clears
        // that choice.
        model.paymentService.paymentInterface = SavedCardPaymentInterface("CI:1", 1, "4242", "visa")

        model.loadCards(true)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.credit_cards_list)
        FakeApiServer.awaitUntil { list.adapter!!.itemCount == 2 }
        // Measuring and laying out the list creates its row views; without this, getChildAt(0) has
        // no row to return.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Row 0 is the first card in the response, id 1, so this click sends DELETE
        // /v4/user/bank-cards/1.
        list.getChildAt(0).findViewById<android.view.View>(R.id.credit_cards_item_remove).performClick()

        // The single row left comes from the second scripted listing response.
        FakeApiServer.awaitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(1, server.count("DELETE", "/v4/user/bank-cards/1"))
        assertNull(model.paymentService.paymentInterface)
    }
}
