/*
 * Loads the gift card's config from a FakeApiServer and checks that one step of the value slider
 * reaches the cart. The activity is driven through its lifecycle by hand: it is created first so
 * its view model exists, the view model's publicConfigApi is pointed at the server, and only then
 * are start, postCreate, resume and visible run, so the config loads from the canned product list.
 * Clicking next then opens the cart editor, and the cart's gift card product must hold the chosen
 * value.
 */
package com.dalsadex.activity

import android.view.View
import com.dalsadex.ProductConstants
import com.dalsadex.activity.EditorTestSupport.await
import com.dalsadex.activity.EditorTestSupport.awaitCartProduct
import com.dalsadex.activity.EditorTestSupport.nextScreen
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.lifecycle.viewmodel.EditGiftCardViewModel
import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.PublicConfigAPIProvider
import com.dalsadex.ui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The gift card screen loads the gift card's config, and the value chosen with the slider's steps
 * is what the cart's gift card holds.
 */
@RunWith(RobolectricTestRunner::class)
class EditGiftCardActivityTest {

    private val server = FakeApiServer()

    @After
    fun stop() = server.close()

    @Test
    fun theChosenValueIsTheGiftCardInTheCart() {
        // One product whose only variant is the giftcard sku, with image selection type none, so
        // the screen needs no photos.
        server.on("GET", "/v5/backoffice/products", 200 to """[{"sku":"giftcard","name_i18n":"Carte cadeau",
            "description_i18n":"Offrez des photos","technical_infos":[],"product_skus":["giftcard"],"variants":[{"sku":"giftcard","name_i18n":"Carte cadeau",
            "old_product_code":"GIFT","image_selection_type":"none","image_selection_definition":{"id":1,"range_min":0},
            "alert_resolution":0,"optimal_resolution":0}]}]""")
        // setup() is not used because it would run the whole lifecycle before the API could be
        // swapped in.
        val controller = Robolectric.buildActivity(EditGiftCardActivity::class.java).create()
        val activity = controller.get()
        val viewModel = ViewModelProvider(activity)[EditGiftCardViewModel::class.java]
        viewModel.publicConfigApi = server.create(PublicConfigAPIProvider::class.java)
        controller.start().postCreate(null).resume().visible()
        // Blocks until productConfig is non-null, so the value buttons act on a loaded config.
        await("loading the gift card") { viewModel.productConfig }

        // A single press of increase; the cart product's extra must then be 60.
        activity.findViewById<View>(R.id.edit_gift_card_value_increase).performClick()
        activity.findViewById<View>(R.id.edit_gift_card_next).performClick()

        assertEquals(CartEditActivity::class.java.name, nextScreen(activity))
        // The value is stored in extra of the gift card cart product, as an integer.
        assertEquals(60, awaitCartProduct(ProductConstants.PRODUCT_SKU_GIFT_CARD).extra)
    }
}
