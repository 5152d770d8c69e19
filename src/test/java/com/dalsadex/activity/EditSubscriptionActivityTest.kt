/*
 * Drives the subscription offers screen against a backend started for each test. The helper offers
 * checks that an intent targets the offers activity, builds it from that intent and waits until
 * its view model has a product config. Both tests pass their intents through it: the first gets
 * its intent from the home gifts tile and the category screen, the second builds it directly and
 * later takes one from the activation screen. Started activities are read from each activity's
 * shadow, and the cart is read through the App's cart service.
 */
package com.dalsadex.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.App
import com.dalsadex.backend.AppBackend
import com.dalsadex.lifecycle.viewmodel.EditSubscriptionViewModel
import com.dalsadex.service.FakeApiServer
import com.dalsadex.ui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The subscription offers of the backend stand-in's data file, reached from the home's gifts tile:
 * "next" puts the chosen offer in the cart; the offers link to the code activation and to the
 * conditions, and the activation screen's "learn more" comes back to the offers, whose link then only
 * returns. A code refused or accepted: SubscriptionActivityTest.
 */
@RunWith(RobolectricTestRunner::class)
class EditSubscriptionActivityTest {

    /**
     * Started at construction, so each test instance has its own backend; tearDown stops it.
     */
    private val server = AppBackend.start()
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun tearDown() = server.stop()

    private fun offers(intent: Intent): EditSubscriptionActivity {
        // Fails early with the wrong class name when a click led somewhere other than the offers.
        assertEquals(EditSubscriptionActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(EditSubscriptionActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[EditSubscriptionViewModel::class.java]
        // The offers are bound only once productConfig arrives, so reading them earlier would find
        // an empty list.
        FakeApiServer.awaitUntil { viewModel.productConfig != null }
        return activity
    }

    @Test
    fun theHomeGiftsTileLeadsToTheOfferAndNextPutsItInTheCart() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.awaitTile(R.id.home_item_overlay, "Cartes et cadeaux").performClick()
        val gifts = Robolectric.buildActivity(ProductCategoryActivity::class.java, nextScreen()).setup().get()
        gifts.awaitTile(R.id.product_category_item_overlay, "Abonnement 100 tirages").performClick()
        val offers = offers(nextScreen())
        val item = offers.findViewById<ViewGroup>(R.id.subscription_items).getChildAt(0)
        assertEquals("100 tirages par mois", item.findViewById<TextView>(R.id.select_subscription_title).text.toString())
        // The price is checked with a comma decimal separator, as the formatted price is written.
        assertTrue(item.findViewById<TextView>(R.id.select_subscription_price).text.contains("9,90"))

        offers.findViewById<View>(R.id.edit_subscription_next).performClick()
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it
        // with nextStartedActivity.
        FakeApiServer.awaitUntil { shadowOf(offers).peekNextStartedActivity() != null }
        assertEquals(CartEditActivity::class.java.name, shadowOf(offers).nextStartedActivity.component!!.className)
        // The chosen offer is the single product of cart 1, under the variant sku of the 100-print
        // offer.
        assertEquals("subscription_print_100", app.cartService.getCart(1).listProducts().single().variantSku)
    }

    @Test
    fun offersLinkToActivationAndConditions() {
        val offers = offers(Intent(app, EditSubscriptionActivity::class.java))
        offers.findViewById<View>(R.id.edit_subscription_activate).performClick()
        val activate = shadowOf(offers).nextStartedActivity
        assertEquals(ActivateSubscriptionActivity::class.java.name, activate.component!!.className)
        offers.findViewById<View>(R.id.edit_subscription_see_conditions).performClick()
        assertEquals(SubscriptionConditionsActivity::class.java.name, shadowOf(offers).nextStartedActivity.component!!.className)
        // The conditions screen must come up with an action bar when launched without extras.
        assertNotNull(Robolectric.buildActivity(SubscriptionConditionsActivity::class.java).setup().get().supportActionBar)

        val activation = Robolectric.buildActivity(ActivateSubscriptionActivity::class.java, activate).setup().get()
        activation.findViewById<View>(R.id.activate_subscription_learn_more).performClick()
        // The learn-more intent must again open the offers, checked by offers() like any other
        // entry.
        val back = offers(shadowOf(activation).nextStartedActivity)
        back.findViewById<View>(R.id.edit_subscription_activate).performClick()
        // Reached from activation, the offers' activate link finishes this screen instead of
        // opening another activation screen.
        assertTrue(back.isFinishing)
    }
}
