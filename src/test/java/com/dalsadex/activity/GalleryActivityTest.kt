/*
 * Drives the gallery screen against a MediaStore served from an in-memory SQLite table and a
 * backend started once for the class. Before each test five JPEGs are inserted into two albums.
 * Helpers find the shown grid and lay it out so its cells exist, tap album and photo cells, read
 * the next button and the message dialog, and reach the gallery's view model. Later tests walk
 * from the launcher through the home, category and product pages into the gallery and answer the
 * options or frame screen it starts for a result. They then follow the editor's save to the
 * upsell, the cart, the checkout and the order list.
 */
package com.dalsadex.activity

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel
import com.dalsadex.lifecycle.viewmodel.GalleryViewModel
import com.dalsadex.lifecycle.viewmodel.PlacedOrdersTest
import com.dalsadex.activity.EditorTestSupport.rows
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.App
import com.dalsadex.backend.AppBackend
import com.dalsadex.backend.BackendServer
import com.dalsadex.data.api.local.v5.ImageSelectionConfig
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.ui.R
import com.dalsadex.util.createEditProductIntent
import com.dalsadex.util.getProductBunches
import com.dalsadex.util.getStoragePermission
import com.dalsadex.util.ViewHelper
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import android.app.Activity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Picking device photos for a product, as the app opens the gallery: MediaStore albums and photos,
 * the product's selection limits, "next" into the product's editor, a new product kept as a
 * project on leaving and continued from the cart with its photos (ordered by date on request), a
 * photo's full-screen preview, the options and frame of a product that offers a choice, and the
 * upsell its editor offers on saving.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    /**
     * The backend lives for the whole class, so its store is shared by every test; the last test
     * marks an order paid there.
     */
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

    /** The device's MediaStore images, answering the app's queries with its own selection and order. */
    class MediaProvider : ContentProvider() {
        /**
         * create builds an in-memory database, so each provider instance starts with an empty
         * images table holding only the columns listed here.
         */
        private val db = SQLiteDatabase.create(null).apply {
            execSQL(
                "CREATE TABLE images (_id INTEGER PRIMARY KEY, bucket_id TEXT, bucket_display_name TEXT, _data TEXT," +
                    " width INTEGER, height INTEGER, orientation INTEGER, mime_type TEXT, date_added INTEGER)"
            )
        }

        override fun onCreate() = true
        /**
         * The app's projection, selection and sort go straight to SQLite, so album grouping and
         * date order come from the app's own clauses; the URI is not used.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            db.query("images", projection, selection, args, null, null, sort)
        /**
         * The new row id is appended to the given URI, as an insert into a content provider
         * returns.
         */
        override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, db.insert("images", null, values))
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * Updates and deletes change nothing and report zero rows.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Camera: four photos added on days 3, 1, 4, 2 (ids 1-4); Screenshots: one. */
    @Before
    fun addDevicePhotos() {
        // Registering under the MediaStore authority makes the app's content resolver queries
        // reach this provider.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        // The storage permission is granted up front, so the gallery loads photos without asking
        // for it.
        shadowOf(app).grantPermissions(*getStoragePermission())
        // Each triple is bucket id, album name and day added; the index names the file, so the
        // Camera photos of days 3, 1, 4, 2 are photo0 to photo3 and Screenshots holds photo4.
        listOf(Triple("1", "Camera", 3), Triple("1", "Camera", 1), Triple("1", "Camera", 4), Triple("1", "Camera", 2),
            Triple("2", "Screenshots", 5)).forEachIndexed { index, (bucket, name, day) ->
            val file = File(app.cacheDir, "photo$index.jpg")
            // A real 40 by 30 JPEG is written so that each _data path points at a readable file.
            ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file)
            app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put("bucket_id", bucket)
                put("bucket_display_name", name)
                put("_data", file.path)
                put("mime_type", "image/jpeg")
                // date_added is in seconds: day 3 gives 3 × 86400 = 259200.
                put("date_added", day * 86_400L)
            })
        }
    }

    /**
     * A single-variant config whose selection takes the given minimum and maximum photo counts,
     * with no step.
     */
    private fun config(sku: String, min: Int, max: Int) = ProductConfig(
        sku = sku, name = sku, description = null,
        variants = listOf(ProductVariantConfig(
            sku = sku, name = sku, apiCode = "code-$sku", apiAltCode = null, imagesPickerMethod = "multiple",
            imageSelectionConfig = ImageSelectionConfig(1, min, max, 0),
            imagesMinResolutionPx = 0, imagesOptimalResolutionPx = 0
        ))
    )

    /** A new product, as the product screen opens the gallery. */
    private fun newProductIntent(config: ProductConfig) = Intent(app, GalleryActivity::class.java)
        .putExtra("ProductConfig", config)
        .putExtra("VariantSku", config.variants.first().sku)

    /**
     * Unlike the shared helper, this runs only what is due now and does not move the clock
     * forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 400 times, 25 ms apart (about 10 seconds of sleep), running the looper before
     * each check so that posted results of background loads are handled.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(400) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }

    /**
     * Only shown RecyclerViews are collected, depth first, and the last one found is taken as the
     * current grid; with none shown, last() throws.
     */
    private fun GalleryActivity.grid(): RecyclerView {
        val grids = mutableListOf<RecyclerView>()
        fun find(view: View) {
            if (view is RecyclerView && view.isShown) grids.add(view)
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        find(window.decorView)
        return grids.last()
    }

    /** The grid's views with [id], in order, once the grid holds [count] of them. */
    private fun GalleryActivity.cells(id: Int, count: Int): List<View> {
        var cells = emptyList<View>()
        waitUntil {
            val grid = grid()
            // Without a measure and layout at a fixed 1080 by 4000, the RecyclerView would have no
            // child views in which to look for cells.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 1080, 4000)
            // Children without a view of the given id are skipped.
            cells = (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewById<View>(id) }
            // The poll ends only at the exact count, so a grid that is still loading is laid out
            // again on the next pass.
            cells.size == count
        }
        return cells
    }

    private fun GalleryActivity.openCameraAlbum(): List<View> {
        // Albums in the order of their newest photo: Screenshots, then Camera.
        cells(R.id.gallery_album_item_tap_listener, 2)[1].performClick()
        // The Camera album holds four photos, returned in grid order.
        return cells(R.id.gallery_image_item_tap_listener, 4)
    }

    private fun GalleryActivity.nextText() = findViewById<Button>(R.id.gallery_next).text.toString()

    /** The message dialog shown, in the activity or any of its fragments. */
    private fun GalleryActivity.message(): MessageDialogFragment? {
        // Child fragment managers are searched recursively, since the dialog may be shown by a
        // fragment rather than by the activity.
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // singleOrNull gives null when no dialog is shown and also when more than one is, so a
        // duplicate dialog fails the !! in the tests too.
        return all(supportFragmentManager).filterIsInstance<MessageDialogFragment>().singleOrNull()
    }

    /**
     * The message is read from the fragment's arguments, not from its views.
     */
    private val MessageDialogFragment.text get() = requireArguments().getString(MessageDialogFragment.PARAM_MESSAGE)

    private fun MessageDialogFragment.accept() {
        requireView().findViewById<View>(R.id.dialog_message_accept).performClick()
        idle()
    }

    /**
     * ViewModelProvider on the activity returns the GalleryViewModel the screen itself uses, so
     * its state can be read directly.
     */
    private fun GalleryActivity.model() = ViewModelProvider(this)[GalleryViewModel::class.java]

    private fun GalleryActivity.next() {
        findViewById<View>(R.id.gallery_next).performClick()
        idle()
    }

    @Test
    fun devicePhotosWithinTheLimitsOpenTheEditor() {
        // This config allows 2 to 3 photos, so one photo is too few and a fourth tap goes past the
        // maximum.
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, newProductIntent(config("print_10x15", 2, 3))).setup().get()
        val photos = gallery.openCameraAlbum()

        photos[0].performClick()
        // With one photo picked of a minimum of two, next is expected to show a message containing
        // "at least 1 photo".
        gallery.next()
        gallery.message()!!.run {
            assertTrue(text!!.contains("at least 1 photo"))
            accept()
        }

        photos[1].performClick()
        photos[2].performClick()
        idle()
        // The third pick reaches the maximum of 3, and the maximum message is shown.
        assertEquals(app.getString(R.string.selectall_popup_maximum, 3), gallery.message()!!.text)
        photos[3].performClick()
        // The fourth tap is refused: the next button still counts 3.
        assertEquals(app.getString(R.string.gallery_next_count, 3), gallery.nextText())

        // The edit info is read before next, so its id can be matched against the extra of the
        // editor intent.
        val editInfo = gallery.model().productEditInfo!!
        gallery.next()
        waitUntil { gallery.isFinishing }
        val editor = shadowOf(gallery).nextStartedActivity
        assertEquals(EditPrintActivity::class.java.name, editor.component!!.className)
        assertEquals(editInfo.id, editor.getLongExtra("ProductEditId", 0))
        // The items keep the order in which the photos were tapped; the expected paths show the
        // first three Camera cells are photo3, photo2 and photo1.
        assertEquals(listOf("photo3.jpg", "photo2.jpg", "photo1.jpg").map { File(app.cacheDir, it).path },
            editInfo.items.map { it.imageSource!!.filePath })
    }

    @Test
    fun aNewProductKeptAsProjectContinuesFromTheCartWithItsPhotos() {
        // Between 1 and 10 photos are allowed here, so two picks are within the limits.
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, newProductIntent(config("print_10x15", 1, 10))).setup().get()
        val photos = gallery.openCameraAlbum()
        photos[0].performClick()
        // Cells 0 and 3 hold photo3 and photo0, the two paths the continued gallery has to
        // restore.
        photos[3].performClick()

        // Back closes the album, then asks whether to keep the project.
        gallery.onBackPressedDispatcher.onBackPressed()
        idle()
        gallery.onBackPressedDispatcher.onBackPressed()
        idle()
        gallery.message()!!.run {
            assertEquals(app.getString(R.string.gallery_keep_project_message), text)
            accept()
        }
        waitUntil { gallery.isFinishing }

        val cartService = (app as App).cartService
        // The wait is for two project entries; getProductBunches must then group them into exactly
        // one bunch, as single() checks.
        waitUntil { cartService.getCartLiveData().value?.listProjects()?.size == 2 }
        val bunch = cartService.getCart().listProjects().getProductBunches().single()
        val intent = createEditProductIntent(app, null, config("print_10x15", 1, 10), bunch)
        // A kept print project is continued by reopening the gallery, not the editor.
        assertEquals(GalleryActivity::class.java.name, intent.component!!.className)

        val continued = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        // The continued gallery restores both picks, shown by the next button's count of 2.
        assertEquals(app.getString(R.string.gallery_next_count, 2), continued.nextText())
        // The selected images come back in the order they were picked.
        assertEquals(listOf("photo3.jpg", "photo0.jpg"), continued.model().getSelectedImages().map { it.source.filePath.substringAfterLast('/') })
    }

    @Test
    fun aKeptCalendarContinuesAsAnExistingProductAndItsPhotosCanBeSortedByDate() {
        // The calendar takes exactly 12 photos; only 3 are picked before the project is kept.
        val calendar = config("calendar_square", 12, 12)
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, newProductIntent(calendar)).setup().get()
        // Photos of days 2, 4 and 1, in the order picked.
        gallery.openCameraAlbum().take(3).forEach { it.performClick() }
        // Back closes the album, then asks whether to keep the project.
        gallery.onBackPressedDispatcher.onBackPressed()
        idle()
        gallery.onBackPressedDispatcher.onBackPressed()
        idle()
        gallery.message()!!.accept()

        val cartService = (app as App).cartService
        // Here the cart is expected to hold a single project entry.
        waitUntil { cartService.getCartLiveData().value?.listProjects()?.size == 1 }
        val bunch = cartService.getCart().listProjects().getProductBunches().single()
        val intent = createEditProductIntent(app, null, calendar, bunch)
        // This intent carries the main product's id, so the gallery continues an existing product.
        assertEquals(bunch.mainProduct.id, intent.getLongExtra("ProductId", 0))

        val continued = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        // Here next first shows a sort list, whose first item is the chronological order.
        continued.next()
        val sort = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.gallery_sort_chronology), sort.listView.adapter.getItem(0))
        // Choosing it orders the photos by date_added: photo1 (day 1), photo3 (day 2), photo2 (day
        // 4).
        sort.listView.performItemClick(null, 0, 0)

        waitUntil { continued.isFinishing }
        assertEquals(EditCalendarActivity::class.java.name, shadowOf(continued).nextStartedActivity.component!!.className)
        // mapNotNull skips the calendar's items without a photo, so only the three picked paths
        // remain.
        assertEquals(listOf("photo1.jpg", "photo3.jpg", "photo2.jpg"),
            continued.model().productEditInfo!!.items.mapNotNull { it.imageSource?.filePath?.substringAfterLast('/') })
    }

    @Test
    fun aLongPressedPhotoOpensItsPreview() {
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, newProductIntent(config("print_10x15", 1, 10))).setup().get()
        // The long press goes to the second Camera cell, photo2, as the preview's title shows
        // below.
        gallery.openCameraAlbum()[1].performLongClick()

        val intent = shadowOf(gallery).nextStartedActivity
        // The preview is built from the intent the gallery started, so it gets the gallery's own
        // extras.
        val preview = Robolectric.buildActivity(GalleryPhotoPreviewActivity::class.java, intent).setup().get()
        assertEquals("photo2.jpg", preview.title)
        // Tapping the preview's root view is expected to close it.
        preview.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        assertTrue(preview.isFinishing)
    }

    /** The [screen] that [activity] starts for a result, built from the intent the app started, and that intent. */
    private fun <T : Activity> requested(activity: Activity, screen: Class<T>): Pair<T, Intent> {
        var request: Intent? = null
        waitUntil {
            // Drains the started-for-result intents until one targets the screen; intents for
            // other screens are taken off the queue on the way.
            request = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.firstOrNull { it.component!!.className == screen.name }
            request != null
        }
        // The screen is returned with its intent, so the caller can hand the result back through
        // receiveResult.
        return Robolectric.buildActivity(screen, request).setup().get() to request!!
    }

    /** Taps the choice titled [title], with the list laid out wide enough to show every option. */
    private fun Activity.tapChoice(title: String) {
        val root = window.decorView
        // A 6000 pixel wide root lets a wide option list lay out every choice, so the searched
        // title has a view.
        root.measure(View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 6000, 2000)
        fun find(view: View): View? = if (view is TextView && view.text == title) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        (find(root)!!.parent as View).performClick()
        // The tap's work is run before the next choice is tapped.
        idle()
    }

    /** From the launcher, the home's [category] tile, its [product] tile, the page's "next", the gallery it opens, [photos] picked, "next". */
    internal fun galleryOfProductPage(category: String, product: String, photos: Int): GalleryActivity {
        (app as App).propertiesService.setWalkthroughCompleted()
        // Started screens are cleared first, so screens started earlier are not read as the next
        // screen of this walk.
        shadowOf(app).clearNextStartedActivities()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Each page is built from the intent the previous one started: the home tile of the
        // category is tapped, then the category page's tile of the product.
        Robolectric.buildActivity(HomeActivity::class.java, nextScreen()).setup().get().awaitTile(R.id.home_item_overlay, category).performClick()
        Robolectric.buildActivity(ProductCategoryActivity::class.java, nextScreen()).setup().get()
            .awaitTile(R.id.product_category_item_overlay, product).performClick()
        // The product page's next is pressed only once it is enabled.
        Robolectric.buildActivity(ProductActivity::class.java, nextScreen()).setup().get().awaitView(R.id.product_next) { it.isEnabled }.performClick()
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, nextScreen()).setup().get()
        // The count takes Camera cells in grid order, so 1 picks photo3 and 2 adds photo2.
        gallery.openCameraAlbum().take(photos).forEach { it.performClick() }
        gallery.next()
        return gallery
    }

    /** The editor the gallery opens once the chosen result came back to it. */
    private fun GalleryActivity.editorAfter(request: Intent, result: Intent): Intent {
        // The chosen result is passed back as RESULT_OK, after which the gallery is expected to
        // finish and start the editor.
        shadowOf(this).receiveResult(request, Activity.RESULT_OK, result)
        waitUntil { isFinishing }
        // Started intents are drained until one carries ProductEditId, skipping any other screen
        // started on the way.
        return generateSequence { shadowOf(this).nextStartedActivity }.first { it.hasExtra("ProductEditId") }
    }

    @Test
    fun aProductsFormatPaperAndFrameAreAskedOnNextAndLandOnTheSavedProduct() {
        // Two photos from the large-print page; next starts the options screen for a result.
        val prints = galleryOfProductPage("Tirages", "Tirage grand format", 2)
        val (options, optionsRequest) = requested(prints, OptionsSelectionActivity::class.java)
        options.tapChoice("Tirage 20x20")
        options.tapChoice("Mat")
        options.findViewById<View>(R.id.option_selection_next).performClick()
        // The options screen's result intent goes back to the gallery, and the variant it chose is
        // checked on the editor intent.
        val printEditor = prints.editorAfter(optionsRequest, shadowOf(options).resultIntent)
        assertEquals("print_20x20", printEditor.getStringExtra("VariantSku"))
        val editor = Robolectric.buildActivity(EditPrintActivity::class.java, printEditor).setup().get()
        editor.findViewById<View>(R.id.edit_print_save).performClick()
        // The paper choice is found on the saved cart product of the chosen variant.
        assertEquals("matte", EditorTestSupport.awaitCartProduct("print_20x20").paperType)

        val framed = galleryOfProductPage("Décoration", "Tirage encadré", 1)
        val (frames, frameRequest) = requested(framed, FrameSelectionActivity::class.java)
        // The second frame row, as in the frame picker test, gives wood-nature.
        frames.findViewById<ViewGroup>(R.id.select_content_format_list).getChildAt(1).performClick()
        val framedEditor = Robolectric.buildActivity(EditFramedPrintActivity::class.java,
            framed.editorAfter(frameRequest, shadowOf(frames).resultIntent)).setup().get()
        framedEditor.findViewById<View>(R.id.edit_grid_layout_save).performClick()
        assertEquals("wood-nature", EditorTestSupport.awaitCartProduct("framed_print_30x30_layout1").frameColor)
    }

    /** One save opens one screen, however long the editor was looked at (its autosave has run). */
    @Test
    fun savedPrintsFromTheLauncherGoToTheCartOnceOrFirstOfferTheirUpsellWhoseAddPutsTheTargetInTheCartAndNoThanksKeepsThem() {
        CheckoutPaymentFlowTest.signInWithAddress()
        // Run twice: skipping the upsell leaves only the 15x20 print, adding it puts both
        // print_15x20 and print_20x27 in the cart.
        for ((button, cart) in listOf(R.id.upsell_selection_skip to listOf("print_15x20"),
                R.id.upsell_selection_add to listOf("print_15x20", "print_20x27"))) {
            val prints = galleryOfProductPage("Tirages", "Tirage grand format", 1)
            waitUntil { (app as App).pricesService.getPrice("PRINT_20X27") != null } // the launcher loads the prices
            val (options, optionsRequest) = requested(prints, OptionsSelectionActivity::class.java)
            // Next without tapping a choice keeps the defaults, which give the 15x20 print.
            options.findViewById<View>(R.id.option_selection_next).performClick()
            val editor = Robolectric.buildActivity(EditPrintActivity::class.java,
                prints.editorAfter(optionsRequest, shadowOf(options).resultIntent)).setup().get()
            // Clearing and then waiting for the saves leaves only the screens started by the save
            // click itself to be asserted.
            shadowOf(app).clearNextStartedActivities()
            EditorTestSupport.awaitSaves()
            editor.findViewById<View>(R.id.edit_print_save).performClick()
            // With an upsell on offer, the save starts only the upsell screen and the editor stays
            // open.
            assertEquals(listOf(UpsellSelectionActivity::class.java.name), EditorTestSupport.startedScreens(editor))
            assertFalse(editor.isFinishing)
            val (upsell, upsellRequest) = requested(editor, UpsellSelectionActivity::class.java)
            waitUntil { upsell.findViewById<View>(R.id.upsell_selection_add).isEnabled }
            // The 20x27 is a product of its own, dearer than the 15x20 print.
            assertEquals("+ " + ViewHelper.getDisplayPrice("EUR", 1.0),
                upsell.findViewById<TextView>(R.id.upsell_selection_price_difference).text.toString())
            upsell.findViewById<View>(button).performClick()
            // The upsell's own result code and intent go back to the editor, whichever button was
            // pressed.
            shadowOf(editor).receiveResult(upsellRequest, shadowOf(upsell).resultCode, shadowOf(upsell).resultIntent)

            // After that result the editor starts the cart once and finishes.
            assertEquals(listOf(CartEditActivity::class.java.name), EditorTestSupport.startedScreens(editor))
            assertTrue(editor.isFinishing)
            // The variant SKUs are sorted, so the comparison ignores the cart's order.
            assertEquals(cart, (app as App).cartService.getCart("print_20x27").listProducts().map { it.variantSku }.sorted())
        }
        // The server prices the upsold print as a 20x27: the cart's total is the kept 15x20 and the 20x27.
        val cartScreen = Robolectric.buildActivity(CartEditActivity::class.java).setup().get()
        val cartModel = ViewModelProvider(cartScreen)[CartEditViewModel::class.java]
        // The total is taken only once the API cart has reached FINISH, so a total shown before
        // loading is not used.
        EditorTestSupport.await("the cart priced") { cartModel.refreshedTotalPrice.value?.takeIf { cartModel.apiCartLiveData.value?.state == LiveDataState.FINISH } }
        // The kept 15x20 at 1.5 and the 20x27 at 2.5 give 4.0, which matches the 1.0 difference
        // the upsell showed.
        assertEquals(ViewHelper.getDisplayPrice("EUR", 1.5 + 2.5), cartScreen.findViewById<TextView>(R.id.cart_edit_total_price).text.toString())

        // Ordered, the upsold print is listed in My orders as the 20x27, and its reorder is priced as one.
        // The user goes back from the checkout, then to the profile.
        CheckoutPaymentFlowTest.leave(CheckoutPaymentFlowTest.summaryOf(cartScreen))
        val orders = PlacedOrdersTest.myOrders()
        // The order list is laid out and polled until it holds exactly one order; that order's
        // products are keyed by their shown name.
        val products = EditorTestSupport.await("the order") { orders.findViewById<RecyclerView>(R.id.my_orders_list).rows().singleOrNull() }
            .findViewById<RecyclerView>(R.id.my_order_item_products).rows()
            .associateBy { it.findViewById<TextView>(R.id.my_order_product_item_name).text.toString() }
        assertEquals(setOf("Tirage grand format", "Tirage 20x27"), products.keys)
        // The reorder button of the 20x27 row is awaited until it is shown.
        EditorTestSupport.await("the reorder offered") { products.getValue("Tirage 20x27").findViewById<View>(R.id.my_order_product_item_reorder).takeIf { it.isShown } }.performClick()
        // Running the pending transactions makes the Reorder fragment exist before it is looked
        // up.
        orders.supportFragmentManager.executePendingTransactions()
        orders.supportFragmentManager.findFragmentByTag("Reorder")!!.requireView().findViewById<View>(R.id.reorder_cart_button).performClick()
        val reorder = Robolectric.buildActivity(CheckoutActivity::class.java, EditorTestSupport.await("the reorder's checkout") { shadowOf(orders).nextStartedActivity }).setup().get()
        // The reorder's products price is expected to be 2.5, the 20x27 alone.
        val price = reorder.getString(R.string.checkout_payment_products_price, ViewHelper.getDisplayPrice("EUR", 2.5))
        EditorTestSupport.await("the reorder priced") { reorder.findViewById<TextView>(R.id.checkout_payment_products_price)?.takeIf { it.text.toString() == price } }
        // Paid, the reorder (of another cart) leaves the cart's products there.
        val choice = SelectPaymentMethodActivityTest.choose(reorder, "PayPal")
        // The payment method screen finishes, and its OK result is passed back to the checkout.
        waitUntil { choice.isFinishing }
        shadowOf(reorder).receiveResult(choice.intent, Activity.RESULT_OK, Intent())
        // The order is marked paid in the server's store under the id the checkout's cart holds,
        // before Pay is pressed.
        server.store.orders.getValue(reorder.checkoutService.cartLiveData.value!!.data!!.orderId).paid = true
        EditorTestSupport.await("Pay enabled") { reorder.findViewById<View>(R.id.checkout_payment_pay_button).takeIf { it.isEnabled } }.performClick()
        // The OrderComplete fragment shows that the payment went through.
        EditorTestSupport.await("the reorder complete") { reorder.supportFragmentManager.findFragmentByTag("OrderComplete") }

        // Prints without an upsell go to the cart, once.
        val plain = galleryOfProductPage("Tirages", "Tirage photo", 2)
        // This product asks for no options, so the gallery is expected to go straight to the
        // editor.
        waitUntil { plain.isFinishing }
        val plainEditor = Robolectric.buildActivity(EditPrintActivity::class.java, shadowOf(plain).nextStartedActivity).setup().get()
        shadowOf(app).clearNextStartedActivities()
        EditorTestSupport.awaitSaves()
        plainEditor.findViewById<View>(R.id.edit_print_save).performClick()
        // Without an upsell, one save starts only the cart screen.
        assertEquals(listOf(CartEditActivity::class.java.name), EditorTestSupport.startedScreens(plainEditor))
        // containsAll checks that both earlier prints are still in the cart after the reorder was
        // paid.
        assertTrue((app as App).cartService.getCart().listProducts().map { it.variantSku }.containsAll(listOf("print_15x20", "print_20x27")))
    }
}
