package com.dalsadex.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.lifecycle.viewmodel.ActivateSubscriptionViewModel
import com.dalsadex.lifecycle.viewmodel.EditSubscriptionViewModel
import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.PublicConfigAPIProvider
import com.dalsadex.ui.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The subscription offers link to the code activation and to the conditions; the activation
 * screen's "learn more" comes back to the offers, whose link then only returns. A refused code
 * is shown on the code field; an accepted one closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class EditSubscriptionActivityTest {

    private val api = FakeApiServer()

    @After
    fun tearDown() = api.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun offers(intent: Intent): EditSubscriptionActivity {
        api.on("GET", "/v5/backoffice/products", 200 to """[{"sku":"subscription_print","name_i18n":"Abonnement",
            "description_i18n":"","technical_infos":[],"variants":[{"sku":"subscription_print_100","name_i18n":"100 tirages",
            "old_product_code":"S100","image_selection_type":"none","image_selection_definition":{"id":1,"range_min":0},
            "alert_resolution":0,"optimal_resolution":0}]}]""")
        val controller = Robolectric.buildActivity(EditSubscriptionActivity::class.java, intent).create()
        val viewModel = ViewModelProvider(controller.get())[EditSubscriptionViewModel::class.java]
        viewModel.publicConfigApi = api.create(PublicConfigAPIProvider::class.java)
        val activity = controller.start().postCreate(null).resume().visible().get()
        FakeApiServer.awaitUntil { viewModel.productConfig != null }
        return activity
    }

    @Test
    fun offersLinkToActivationAndConditions() {
        val app = RuntimeEnvironment.getApplication()
        val offers = offers(Intent(app, EditSubscriptionActivity::class.java))
        offers.findViewById<View>(R.id.edit_subscription_activate).performClick()
        val activate = shadowOf(offers).nextStartedActivity
        assertEquals(ActivateSubscriptionActivity::class.java.name, activate.component!!.className)
        offers.findViewById<View>(R.id.edit_subscription_see_conditions).performClick()
        assertEquals(SubscriptionConditionsActivity::class.java.name, shadowOf(offers).nextStartedActivity.component!!.className)
        assertNotNull(Robolectric.buildActivity(SubscriptionConditionsActivity::class.java).setup().get().supportActionBar)

        val activation = Robolectric.buildActivity(ActivateSubscriptionActivity::class.java, activate).setup().get()
        activation.findViewById<View>(R.id.activate_subscription_learn_more).performClick()
        val back = offers(shadowOf(activation).nextStartedActivity)
        back.findViewById<View>(R.id.edit_subscription_activate).performClick()
        assertTrue(back.isFinishing)
    }

    @Test
    fun aRefusedCodeIsShownAndAnAcceptedOneCloses() {
        api.on("PUT", "/v4/subscription/activate", 400 to """{"message":"Code inconnu"}""", 200 to "{}")
        val controller = Robolectric.buildActivity(ActivateSubscriptionActivity::class.java)
        ViewModelProvider(controller.get())[ActivateSubscriptionViewModel::class.java].protectedApi =
            api.create(ProtectedAPIProvider::class.java)
        val activation = controller.setup().get()
        val field = activation.findViewById<TextInputLayout>(R.id.activate_subscription_code_layout)

        activation.findViewById<android.widget.EditText>(R.id.activate_subscription_code).setText(" ABC ")
        activation.findViewById<View>(R.id.activate_subscription_use).performClick()
        FakeApiServer.awaitUntil { field.error != null }
        assertFalse(activation.isFinishing)
        assertTrue(api.requests.first().endsWith("activationCode=ABC"))

        activation.findViewById<View>(R.id.activate_subscription_use).performClick()
        FakeApiServer.awaitUntil { activation.isFinishing }
        idle()
    }
}
