package com.dalsadex.activity

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.adapter.AutocompletePlacesSuggestionsRecyclerViewAdapter
import com.dalsadex.adapter.RelayAdapter
import com.dalsadex.App
import com.dalsadex.ProductConstants
import com.dalsadex.activity.EditorTestSupport.awaitCartProduct
import com.dalsadex.activity.EditorTestSupport.editInfo
import com.dalsadex.activity.EditorTestSupport.nextScreen
import com.dalsadex.activity.EditorTestSupport.openEditor
import com.dalsadex.activity.EditorTestSupport.photo
import com.dalsadex.backend.AppBackend
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductSku
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.KioskCartEditViewModel
import com.dalsadex.lifecycle.viewmodel.KioskSummaryViewModel
import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.ProtectedKioskAPIProvider
import com.dalsadex.service.PublicConfigAPIProvider
import com.dalsadex.service.UploadAPIProvider
import com.dalsadex.ui.R
import java.io.File
import java.time.Duration
import org.junit.After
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

    private val server = FakeApiServer()
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun stop() = server.close()

    @Test
    fun theKioskPrintEditorSavesThePrintsToTheKioskCart() {
        val backend = AppBackend.start()
        try {
            val sku = "kiosk_print_10x15"
            val config = KioskCartEditViewModel().productConfigService.requireProductConfig(sku)
            val editor = openEditor<EditPrintActivity>(config, sku, editInfo(config, sku, listOf(photo("kiosk", 2400, 1600)))).get()

            editor.findViewById<View>(R.id.edit_print_save).performClick()

            assertEquals(KioskCartEditActivity::class.java.name, nextScreen(editor))
            assertEquals(1, awaitCartProduct(sku).count)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun purchaseCreatesTheKioskOrderThePrintsGoUpAndTheStoreFinalizesIt() {
        app.propertiesService.setEmail("ann@example.com")
        val sku = ProductConstants.PRODUCT_SKU_KIOSK_ORIGINAL_PRINT
        server.on("GET", "/v5/backoffice/products", 200 to """[{"sku":"$sku","name_i18n":"Prints","description_i18n":null,
            "shipping_info":null,"reviews":null,"technical_infos":[],"slides":null,"product_skus":null,"default_pattern":null,
            "pricing_info":null,"type":null,"is_shipping_price_info_visible":true,"dimensions":null,"flyers":null,
            "variants":[{"sku":"$sku","original_product_view_sku":null,"original_product_sku":null,
            "original_product_variant_sku":null,"name_i18n":"10x15","old_product_code":"K10","old_product_code_alt":null,
            "image_selection_type":"single","image_selection_definition":{"id":1,"range_min":1,"range_max":100,"step":1},
            "alert_resolution":1,"optimal_resolution":1,"cart_preview":null,"tracking_category":null,"tracking_product":null,
            "tracking_facebook_catalog_id":null,"options":null,"upsells":null}]}]""")
        server.on("POST", "/v1/orders", 200 to """{"order_id":"K-7"}""")
        val picture = File(app.filesDir, "picture.jpg")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val print = Product().apply {
            this.sku = ProductSku(sku, sku, sku)
            count = 2
            imageSource = ImageSource(GalleryPictureSource.PHONE, filePath = picture.path)
        }
        val editor = KioskCartEditViewModel()
        editor.productConfigService.publicConfigApi = server.create(PublicConfigAPIProvider::class.java)
        editor.productService.saveDuplicateProducts(listOf(print))
        FakeApiServer.awaitUntil { app.cartService.getCartLiveData(2).value?.size == 1 }

        val activity = Robolectric.buildActivity(KioskCartEditActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[KioskCartEditViewModel::class.java]
        model.protectedKioskApi = server.create(ProtectedKioskAPIProvider::class.java)
        model.uploadService.protectedKioskApi = model.protectedKioskApi
        model.uploadService.uploadAPIProvider = server.create(UploadAPIProvider::class.java)
        val path = app.cartService.getCart(2).single().uniqueId + ".jpg"
        server.on("POST", "/v1/orders/K-7/generate-upload-urls", 200 to """[{"path":"$path","url":"${server.url}upload"}]""")
        server.on("PUT", "/upload", 200 to "")
        server.on("POST", "/v1/orders/K-7/finalize", 200 to """{"success":true}""")
        FakeApiServer.awaitUntil { model.cartItemsLiveData.value?.size == 1 }
        activity.findViewById<View>(R.id.cart_edit_purchase).performClick()

        FakeApiServer.awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(KioskCheckoutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("K-7", model.propertiesService.kioskOrderId)
        assertEquals("POST /v1/orders sku=$sku", server.requests.first { it.startsWith("POST /v1/orders") })

        // The prints go up to the kiosk order, which is then finalized at the store.
        FakeApiServer.awaitUntil { model.uploadService.isCompleted() }
        val summary = KioskSummaryViewModel(app)
        summary.protectedKioskApi = model.protectedKioskApi
        summary.finalizeOrder("S001")
        FakeApiServer.awaitUntil { summary.finalizeOrderLiveData.value?.state == LiveDataState.FINISH }
        assertEquals(1, server.count("PUT", "/upload"))
        assertNull(model.propertiesService.kioskOrderId)
    }

    @Test
    fun theStoreChoiceListsTheStoresNearTheSearchedAddress() {
        val backend = AppBackend.start()
        AppBackend.signIn("ann@example.com")
        val activity = Robolectric.buildActivity(KioskCheckoutActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.search_relay_list)
        fun row(index: Int) = list.apply { measure(0, 0); layout(0, 0, 1000, 2000) }.getChildAt(index)

        // A pause after typing searches HERE's suggestions; the picked one is located and its stores listed.
        activity.findViewById<EditText>(R.id.search_relay_edit_text).setText("avenue des ternes")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        FakeApiServer.awaitUntil { list.adapter is AutocompletePlacesSuggestionsRecyclerViewAdapter && list.adapter!!.itemCount == 1 }
        row(0).findViewById<View>(R.id.place_item_layout).performClick()
        FakeApiServer.awaitUntil { list.adapter is RelayAdapter && list.adapter!!.itemCount == 2 }
        assertEquals("Magasin Ternes", row(0).findViewById<TextView>(R.id.relay_point_item_name).text.toString())
        // Distances come in metres, shown in kilometres past one: Magasin Montparnasse is 4.35 km away.
        assertEquals("4,35km", row(1).findViewById<TextView>(R.id.relay_point_item_distance).text.toString())
        row(0).findViewById<View>(R.id.relay_point_item_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.select_relay_point_next).performClick()
        assertEquals("S001", app.propertiesService.lastKioskStoreId)
        backend.stop()
    }
}
