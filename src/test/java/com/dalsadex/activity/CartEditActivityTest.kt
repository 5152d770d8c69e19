/*
 * Each instance gets its own FakeApiServer, closed after the test, and the App from the manifest;
 * tests that go through real screens start AppBackend themselves and stop it in finally. The
 * pricing test seeds the cart's properties and saves a product through a CartEditViewModel whose
 * config API points at the server. It then opens CartEditActivity and redirects that model's APIs
 * to the same server before queueing the refresh and order answers. savedPrintCart chains the
 * print editor into the cart screen.
 */
package com.dalsadex.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.App
import com.dalsadex.ProductConstants
import com.dalsadex.activity.EditorTestSupport.await
import com.dalsadex.activity.EditorTestSupport.editInfo
import com.dalsadex.activity.EditorTestSupport.openEditor
import com.dalsadex.activity.EditorTestSupport.photo
import com.dalsadex.backend.AppBackend
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductSku
import com.dalsadex.fragment.HomeMainTabFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel
import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.PublicConfigAPIProvider
import com.dalsadex.ui.R
import com.dalsadex.util.ViewHelper
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The cart screen prices the cart on the server: the total and each product's promo come from its
 * answer; when it fails the cart shows its local total and no promo. "Purchase" goes on to the
 * checkout with an order, also for a cart filled before signing in. Runs on the app of the manifest.
 */
@RunWith(RobolectricTestRunner::class)
class CartEditActivityTest {

    private val server = FakeApiServer()
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun stop() = server.close()

    companion object {
        /** The cart that saving a print in its editor opens, on the backend stand-in's catalogue. */
        fun savedPrintCart(): CartEditActivity {
            // Callers start AppBackend first; the PRINT config is read through the view model's
            // product config service.
            val config = CartEditViewModel().productConfigService.requireProductConfig("PRINT")
            // The editor opens on variant print_10x15 with a single 2400x1600 photo.
            val editor = openEditor<EditPrintActivity>(config, "print_10x15", editInfo(config, "print_10x15", listOf(photo("p", 2400, 1600)))).get()
            editor.findViewById<View>(R.id.edit_print_save).performClick()
            // await polls until the editor has started its next screen, and that intent builds the
            // cart activity.
            return Robolectric.buildActivity(CartEditActivity::class.java, await("the cart") { shadowOf(editor).nextStartedActivity }).setup().get()
        }
    }

    @Test
    fun theServerTotalAndPromosAreShownAndTheLocalTotalWhenItFails() {
        app.propertiesService.setEmail("ann@example.com")
        // Cart id 7 matches the refresh route /v3/carts/7/refresh queued further down.
        app.propertiesService.cartId = 7
        app.propertiesService.isNewCart = true
        // A product saved by an editor is in the cart when the cart screen opens.
        val sku = ProductConstants.PRODUCT_SKU_ORIGINAL_PRINT
        val picture = File(app.filesDir, "picture.jpg")
        // Writes a real 40x30 JPEG so the product's image source points at a decodable file.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val print = Product().apply {
            this.sku = ProductSku(sku, sku, sku)
            count = 3
            imageSource = ImageSource(GalleryPictureSource.PHONE, filePath = picture.path)
        }
        // Serves a catalogue entry for this sku, so the product config service can find its config
        // when the product is saved.
        server.on("GET", "/v5/backoffice/products", 200 to """[{"sku":"$sku","name_i18n":"Prints","description_i18n":null,
            "shipping_info":null,"reviews":null,"technical_infos":[],"slides":null,"product_skus":null,"default_pattern":null,
            "pricing_info":null,"type":null,"is_shipping_price_info_visible":true,"dimensions":null,"flyers":null,
            "variants":[{"sku":"$sku","original_product_view_sku":null,"original_product_sku":null,
            "original_product_variant_sku":null,"name_i18n":"10x15","old_product_code":"P10","old_product_code_alt":null,
            "image_selection_type":"single","image_selection_definition":{"id":1,"range_min":1,"range_max":100,"step":1},
            "alert_resolution":100,"optimal_resolution":200,"cart_preview":null,"tracking_category":null,"tracking_product":null,
            "tracking_facebook_catalog_id":null,"options":null,"upsells":null}]}]""")
        val editor = CartEditViewModel()
        // The API is swapped before saving, so the save reads the catalogue served above.
        editor.productConfigService.publicConfigApi = server.create(PublicConfigAPIProvider::class.java)
        editor.productService.saveDuplicateProducts(listOf(print))
        // Saving is asynchronous; the wait ends once the cart LiveData holds the one product.
        FakeApiServer.awaitUntil { app.cartService.getCartLiveData().value?.size == 1 }
        val activity = Robolectric.buildActivity(CartEditActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[CartEditViewModel::class.java]
        // The activity's own model is redirected, so the refreshes that follow reach the server.
        model.protectedApi = server.create(ProtectedAPIProvider::class.java)
        FakeApiServer.awaitUntil { model.cartItemsLiveData.value?.size == 1 }
        val bunch = model.cartItemsLiveData.value!!.single()
        val total = activity.findViewById<TextView>(R.id.cart_edit_total_price)

        // Two answers queue on one route. The first refresh gets the 200, which prices the product
        // at 12.5 with coupon SPRING10, and the next gets the 500. The product's uuid is the
        // bunch's uniqueId, which is how the promo is expected to reach this bunch.
        server.on("PUT", "/v3/carts/7/refresh", 200 to """{"id":7,"currency":"EUR","applied_price":12.5,"coupons":[],
            "products":[{"uuid":"${bunch.bunch.uniqueId}","sku":"${print.sku.variantSku}","variant_sku":"${print.sku.variantSku}",
            "quantity":3,"applied_price":12.5,"coupon_price":0.0,"from":null,"subscription":null,
            "promo":{"title":{"fr":"Promo"},"eligible_coupons":[{"coupon_code":"SPRING10","message":{"fr":"-10 %"}}]}}]}""",
            500 to "{}")
        // Advances the main looper by a second so work posted there with a delay runs before the
        // wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        FakeApiServer.awaitUntil { model.apiCartLiveData.value?.state == LiveDataState.FINISH }
        // The expected text goes through the same ViewHelper.getDisplayPrice, so currency
        // formatting is not hard-coded here.
        assertEquals(ViewHelper.getDisplayPrice("EUR", 12.5), total.text.toString())
        assertEquals("SPRING10", bunch.remotePromo!!.eligibleCoupons.single().couponCode)
        val list = activity.findViewById<RecyclerView>(R.id.cart_edit_products)
        // The list has no child views until it is measured and laid out; the 1000x2000 bounds make
        // room for the row.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.cart_edit_item_promo).visibility)

        // The second refresh takes the queued 500.
        model.refreshCartInApi()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        FakeApiServer.awaitUntil { model.apiCartLiveData.value?.state == LiveDataState.ERROR }
        assertNull(bunch.remotePromo)
        // On failure the total falls back to the bunch's local price, or to 0.0 when that is null.
        assertEquals(ViewHelper.getDisplayPrice("EUR", bunch.price.bunchPrice ?: 0.0), total.text.toString())

        // "Purchase" takes an order for the cart and opens the checkout with it.
        server.on("POST", "/v3/orders", 200 to """{"order_id":"ORD-1"}""")
        // The order service gets the same server API, so the POST queued above answers it.
        model.orderService.protectedApi = model.protectedApi
        activity.findViewById<View>(R.id.cart_edit_purchase).performClick()
        // peek waits without taking the intent, so the next line can still take it.
        FakeApiServer.awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(CheckoutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        FakeApiServer.awaitUntil { model.checkoutService.cartLiveData.value?.data?.orderId == "ORD-1" }
    }

    @Test
    fun aDuplicatedGroupLeavesItsPagesToTheOriginal() {
        val group = Product().apply { id = 5; subProducts = listOf(Product().apply { id = 6 }, Product().apply { id = 7 }) }
        // Only the clone's id changes to 9; the original's subproducts must still point back to
        // the group with parentId 5.
        group.clone().id = 9
        assertTrue(group.subProducts.all { it.parentProduct === group && it.parentId == 5L })
    }

    @Test
    fun addProductGoesBackToTheCatalogue() {
        val backend = AppBackend.start()
        try {
            val cart = savedPrintCart()

            cart.findViewById<View>(R.id.cart_edit_add_product).performClick()

            val home = shadowOf(cart).nextStartedActivity
            assertEquals(HomeActivity::class.java.name, home.component!!.className)
            // Going back to the catalogue also finishes the cart.
            assertTrue(cart.isFinishing)
            val shown = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
            assertTrue(shown.supportFragmentManager.findFragmentByTag("mainTab") is HomeMainTabFragment)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aCartFilledSignedOutIsOrderedOnceSignedIn() {
        val backend = AppBackend.start()
        try {
            val photo = File(app.cacheDir, "shared.jpg").apply {
                outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            val page = Robolectric.buildActivity(ProductActivity::class.java, ProductActivity.createIntent(app, "PRINT", Uri.fromFile(photo))).setup().get()
            await("the product page") { page.findViewById<View>(R.id.product_next).takeIf { it.isEnabled } }.performClick()
            // The cart intent is taken from the application's queue of started screens.
            val cart = Robolectric.buildActivity(CartEditActivity::class.java, await("the cart") { shadowOf(app).nextStartedActivity }).setup()
            val model = ViewModelProvider(cart.get())[CartEditViewModel::class.java]
            // Waits until the guest cart's server pricing has finished before purchase is clicked.
            await("the guest cart priced") { model.apiCartLiveData.value?.takeIf { it.state == LiveDataState.FINISH } }

            cart.get().findViewById<View>(R.id.cart_edit_purchase).performClick()
            // Without a signed-in user, purchase leads first to the FnacAuthorizeActivity login.
            assertEquals(FnacAuthorizeActivity::class.java.name, shadowOf(cart.get()).nextStartedActivity.component!!.className)
            // The outside login is played; its screen closes back onto the cart.
            AppBackend.signIn("gus@example.com")
            // Pausing and resuming plays the login screen closing, so the cart resumes with the
            // signed-in user.
            cart.pause().resume()

            cart.get().findViewById<View>(R.id.cart_edit_purchase).performClick()
            assertEquals(CheckoutActivity::class.java.name, await("the checkout") { shadowOf(cart.get()).nextStartedActivity }.component!!.className)
            // The backend's store must hold exactly one order with one line, of the print variant.
            assertEquals("print_10x15", backend.store.orders.values.single().lines.single().variantSku)
        } finally {
            backend.stop()
        }
    }
}
