/*
 * One backend serves the whole class, while each test builds screens itself and follows them
 * through the helpers at the end. nextScreen waits on the application's queue of started intents,
 * and awaitView polls a measured layout. Because that queue is shared, intents left by earlier
 * steps are cleared or taken before the screen a test wants is read.
 */
package com.dalsadex.activity

import android.app.Activity
import android.content.ComponentName
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.allViews
import com.dalsadex.App
import com.dalsadex.backend.AppBackend
import com.dalsadex.backend.BackendServer
import com.dalsadex.service.FakeApiServer
import com.dalsadex.ui.R
import com.dalsadex.view.PreloaderView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Browsing the catalogue served by the backend: the home tiles and warm zone, a category, a product
 * page and its next step, and a product made from a photo shared to the app's launcher. Runs on the app of the
 * manifest against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogueTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = AppBackend.start()
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun homeTilesOpenTheirCategoryAndTheWarmZoneItsCouponAndLink() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        // The first tile's overlay is expected to open the prints category.
        home.awaitView(R.id.home_item_overlay).performClick()
        // nextScreen takes the intent that the tile click started.
        val category = nextScreen()
        assertEquals(ProductCategoryActivity::class.java.name, category.component!!.className)
        assertEquals("prints", category.getStringExtra(ProductCategoryActivity.EXTRA_CATALOG_ID))

        // The warm-zone item counts as ready once its tag is set; clicking it copies coupon
        // PRINT100 to the clipboard and opens a product page.
        home.awaitView(R.id.home_warmzone_item) { it.tag != null }.performClick()
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("PRINT100", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(ProductActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun aPreloaderKeepsItsOwnBackgroundAndDrawsAtItsLayoutsElevation() {
        // A black background given in the attributes must survive the view's own setup.
        val attributes = Robolectric.buildAttributeSet().addAttribute(android.R.attr.background, "#FF000000").build()
        val preloader = PreloaderView(app, attributes)
        assertEquals(Color.BLACK, (preloader.background as ColorDrawable).color)
        assertTrue(preloader.elevation > 0f)
    }

    @Test
    fun aCategoryListsItsProductsWhichOpenTheProductPage() {
        val category = Robolectric.buildActivity(ProductCategoryActivity::class.java,
            ProductCategoryActivity.createIntent(app, "prints", "Tirages")).setup().get()

        category.awaitView(R.id.product_category_item_overlay).performClick()
        val product = nextScreen()
        assertEquals(ProductActivity::class.java.name, product.component!!.className)
        assertEquals("PRINT", product.getStringExtra(ProductActivity.EXTRA_SKU))
    }

    @Test
    fun aProductLinkOpensItsPageWithPriceAndShippingAndNextGoesToTheGallery() {
        // The launcher loads the prices.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash is built only for its price load; the wait ends once the PRINT price is
        // known.
        FakeApiServer.awaitUntil { app.pricesService.getPrice("PRINT") != null }
        // Drops whatever the splash started, so nextScreen below sees the screen the home opens.
        shadowOf(app).clearNextStartedActivities()
        // The stored deep link is read when HomeActivity is built, which then starts the product
        // page.
        app.propertiesService.navigationDeeplink = "fnacphoto://products/print"
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val page = Robolectric.buildActivity(ProductActivity::class.java, nextScreen()).setup().get()

        page.awaitView(R.id.product_title) { (it as TextView).text.isNotEmpty() }
        assertEquals("Tirage photo", page.findViewById<TextView>(R.id.product_title).text)
        // The price is expected with a comma decimal separator.
        assertTrue(page.findViewById<TextView>(R.id.product_price).text.contains("0,25"))
        // The free store delivery, then the backend's two services for France.
        page.awaitView(R.id.product_shipping_items) { (it as ViewGroup).childCount == 3 }

        page.findViewById<View>(R.id.product_next).performClick()
        val gallery = nextScreen()
        assertEquals(GalleryActivity::class.java.name, gallery.component!!.className)
        assertEquals("print_10x15", gallery.getStringExtra("VariantSku"))
    }

    @Test
    fun aPhotoSharedToTheLauncherGoesWithTheProductPickedInTheCatalogueIntoTheCart() {
        // A real 60x40 JPEG in the cache gives the share a file to point at.
        val photo = java.io.File(app.cacheDir, "shared.jpg").apply {
            outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The system's share sheet finds the launcher by its filter.
        val share = Intent(Intent.ACTION_SEND).setType("image/jpeg").setPackage(app.packageName)
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo))
        // Resolving with the package set keeps the match inside this app; the component is then
        // set as a chooser would.
        share.component = app.packageManager.resolveActivity(share, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
        assertEquals(SplashActivity::class.java.name, share.component!!.className)
        // Marking the walkthrough done sends the splash on to the home instead of the walkthrough.
        app.propertiesService.setWalkthroughCompleted()
        Robolectric.buildActivity(SplashActivity::class.java, share).setup()

        val home = Robolectric.buildActivity(HomeActivity::class.java, nextScreen()).setup().get()
        home.awaitView(R.id.home_item_overlay).performClick()
        val category = Robolectric.buildActivity(ProductCategoryActivity::class.java, nextScreen()).setup().get()
        category.awaitView(R.id.product_category_item_overlay).performClick()
        val page = Robolectric.buildActivity(ProductActivity::class.java, nextScreen()).setup().get()
        page.awaitView(R.id.product_next) { it.isEnabled }.performClick()

        assertEquals(CartEditActivity::class.java.name, nextScreen().component!!.className)
        // Cart 1 must hold a single product with the picked variant and the shared photo's file
        // Uri as its original path.
        val product = app.cartService.getCart(1).listProducts().single()
        assertEquals("print_10x15", product.variantSku)
        assertEquals(Uri.fromFile(photo).toString(), product.originalFilePath)
    }
}

/** The first view with this id that is [ready] once the screen shows it (lists are laid out on each look). */
internal fun Activity.awaitView(id: Int, ready: (View) -> Boolean = { true }): View {
    var found: View? = null
    FakeApiServer.awaitUntil {
        val root = window.decorView
        // Each poll measures the decor view at exactly 1080x4000 and lays it out, so list rows
        // exist before the search; found carries the match out of the lambda.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        // allViews walks the whole tree, so the first view in that order with the id that passes
        // ready wins.
        found = root.allViews.firstOrNull { it.id == id && ready(it) }
        found != null
    }
    return found!!
}

/** The overlay [id] of the list tile that reads [name]. */
internal fun Activity.awaitTile(id: Int, name: String) =
    awaitView(id) { (it.parent.parent as View).allViews.any { v -> v is TextView && v.text.toString() == name } }

/** The next screen the app started, once it has. */
internal fun nextScreen(): Intent {
    val app = RuntimeEnvironment.getApplication()
    // Peeking leaves the intent in place until one is there; the return then takes it, so each
    // call consumes one started screen.
    FakeApiServer.awaitUntil { shadowOf(app).peekNextStartedActivity() != null }
    return shadowOf(app).nextStartedActivity
}
