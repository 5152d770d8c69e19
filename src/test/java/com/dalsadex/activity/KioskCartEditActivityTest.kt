package com.dalsadex.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.adapter.AutocompletePlacesSuggestionsRecyclerViewAdapter
import com.dalsadex.adapter.RelayAdapter
import com.dalsadex.App
import com.dalsadex.activity.EditorTestSupport.await
import com.dalsadex.activity.EditorTestSupport.awaitCartProduct
import com.dalsadex.activity.EditorTestSupport.idle
import com.dalsadex.backend.AppBackend
import com.dalsadex.fragment.KioskCheckoutSummaryFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.KioskCartEditViewModel
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutSelectStoreViewModel
import com.dalsadex.ui.R
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The kiosk cart's "purchase" creates the kiosk order for its prints (kept until it is finalized)
 * and opens the kiosk checkout; the prints are uploaded to the order's addresses, and the order is
 * finalized for the store; the store is chosen near a searched address. Runs on the app of the
 * manifest.
 */
@RunWith(RobolectricTestRunner::class)
class KioskCartEditActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun theKioskPrintEditorSavesThePrintsToTheKioskCartWhoseOrderIsSentAndFinalizedAtTheStore() {
        val backend = AppBackend.start()
        try {
            AppBackend.signIn("ann@example.com")
            val sku = "kiosk_print_10x15"
            // From the launcher: Tirages > Tirage en magasin > next > the device's newest camera photo > next, into the print editor.
            val gallery = GalleryActivityTest().run { addDevicePhotos(); galleryOfProductPage("Tirages", "Tirage en magasin", 1) }
            await("the print editor") { gallery.isFinishing.takeIf { it } }
            val editor = Robolectric.buildActivity(EditPrintActivity::class.java, shadowOf(gallery).nextStartedActivity).setup().get()

            editor.findViewById<View>(R.id.edit_print_save).performClick()

            val cartIntent = await("the kiosk cart") { shadowOf(editor).nextStartedActivity }
            assertEquals(KioskCartEditActivity::class.java.name, cartIntent.component!!.className)
            assertEquals(1, awaitCartProduct(sku).count)

            // "Commander" creates the kiosk order for the print and opens the kiosk checkout, which asks for a store.
            val cart = Robolectric.buildActivity(KioskCartEditActivity::class.java, cartIntent).setup().get()
            await("the cart listed") { ViewModelProvider(cart)[KioskCartEditViewModel::class.java].cartItemsLiveData.value?.takeIf { it.size == 1 } }
            cart.findViewById<View>(R.id.cart_edit_purchase).performClick()
            val checkout = Robolectric.buildActivity(KioskCheckoutActivity::class.java, await("the kiosk checkout") { shadowOf(cart).nextStartedActivity }).setup().get()
            val orderId = app.propertiesService.kioskOrderId!!
            assertEquals(sku, backend.store.kioskOrders.getValue(orderId).first)
            val list = checkout.findViewById<RecyclerView>(R.id.search_relay_list)
            fun row(index: Int) = list.apply { measure(0, 0); layout(0, 0, 1000, 2000) }.getChildAt(index)
            checkout.findViewById<EditText>(R.id.search_relay_edit_text).setText("avenue des ternes")
            await("the suggestions") { (list.adapter as? AutocompletePlacesSuggestionsRecyclerViewAdapter)?.takeIf { it.itemCount == 1 } }
            row(0).findViewById<View>(R.id.place_item_layout).performClick()
            await("the stores") { (list.adapter as? RelayAdapter)?.takeIf { it.itemCount == 2 } }
            assertEquals("Magasin Ternes", row(0).findViewById<TextView>(R.id.relay_point_item_name).text.toString())
            // Distances come in metres, shown in kilometres past one: Magasin Montparnasse is 4.35 km away.
            assertEquals("4,35km", row(1).findViewById<TextView>(R.id.relay_point_item_distance).text.toString())
            row(0).findViewById<View>(R.id.relay_point_item_layout).performClick()
            idle()
            checkout.findViewById<View>(R.id.select_relay_point_next).performClick()
            assertEquals("S001", app.propertiesService.lastKioskStoreId)

            // "Continuer": the print goes up to the kiosk order (the stand-in keeps the file), then the summary shows the store's map.
            val summary = await("the kiosk summary") { checkout.supportFragmentManager.findFragmentById(R.id.checkout_content) as? KioskCheckoutSummaryFragment }
            val files = backend.store.kioskOrders.getValue(orderId).second
            assertEquals(listOf(app.cartService.getCart(2).single().uniqueId + ".jpg"), files.keys.toList())
            // The device's newest camera photo, the one picked, went up as it is.
            assertArrayEquals(File(app.cacheDir, "photo3.jpg").readBytes(), files.values.single())
            await("the map image") { summary.requireView().findViewById<ImageView>(R.id.address_map_image_view).drawable }

            // Its order button finalizes the order at the store, which is then forgotten.
            summary.requireView().findViewById<View>(R.id.checkout_summary_next).performClick()
            await("the order confirmed") { checkout.supportFragmentManager.findFragmentByTag("OrderSuccess") }
            assertNull(app.propertiesService.kioskOrderId)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun suggestionsAnsweredAfterANewerSearchStartedAreDropped() {
        val backend = AppBackend.start()
        try {
            val viewModel = KioskCheckoutSelectStoreViewModel()
            viewModel.searchSuggestions("avenue des ternes")
            // Its answer waits on the main thread when the newer search starts, and is handled first.
            while (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(5)
            viewModel.searchSuggestions("place bellecour")
            shadowOf(Looper.getMainLooper()).idle()
            val result = await("the suggestions") { viewModel.searchSuggestionsLiveData.value?.takeIf { it.state == LiveDataState.FINISH } }
            assertEquals("10 Place Bellecour, 69002 Lyon, France", result.data!!.single().title)
        } finally {
            backend.stop()
        }
    }
}
