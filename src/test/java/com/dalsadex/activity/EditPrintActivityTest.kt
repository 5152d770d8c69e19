/*
 * Opens the prints editor and the magnet and print box editors through EditorTestSupport helpers,
 * which build the product config, the edit info and the editor activity for a sku and picked
 * photos. The backend is one server for the whole class, started before the first test and stopped
 * after the last. The tests check the count limit with a worked case, the crop round trip through
 * a recorded activity result, and saving to the cart. A vintage print edited again from the cart
 * drops its border once that edit closes. One test also checks that the magnet and box SKUs open
 * their own editor subclasses.
 */
package com.dalsadex.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dalsadex.ProductConstants
import com.dalsadex.activity.EditorTestSupport.await
import com.dalsadex.activity.EditorTestSupport.awaitSaves
import com.dalsadex.activity.EditorTestSupport.awaitCartProduct
import com.dalsadex.activity.EditorTestSupport.config
import com.dalsadex.activity.EditorTestSupport.editInfo
import com.dalsadex.activity.EditorTestSupport.idle
import com.dalsadex.activity.EditorTestSupport.nextScreen
import com.dalsadex.activity.EditorTestSupport.openCartProduct
import com.dalsadex.activity.EditorTestSupport.openEditor
import com.dalsadex.activity.EditorTestSupport.photo
import com.dalsadex.activity.EditorTestSupport.startedScreens
import com.dalsadex.backend.AppBackend
import com.dalsadex.backend.BackendServer
import com.dalsadex.lifecycle.viewmodel.UpsellViewModel
import com.dalsadex.ui.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The prints editor and the two that edit like it (magnets, print boxes), opened by the gallery on
 * picked photos: the counts of all rows stay within the variant's limit, a row's photo is cropped
 * on the crop screen, and saving puts the product in the cart and goes on to it.
 */
@RunWith(RobolectricTestRunner::class)
class EditPrintActivityTest {

    companion object {
        /**
         * Shared by every test of the class, unlike the per-test servers of the other editor
         * tests.
         */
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

    /**
     * Idles after the click so the navigation and the cart write it causes are recorded before the
     * assertions read them.
     */
    private fun EditPrintActivity.save() {
        findViewById<View>(R.id.edit_print_save).performClick()
        idle()
    }

    @Test
    fun printCountsStayWithinTheVariantLimit() {
        val sku = ProductConstants.PRODUCT_SKU_ORIGINAL_PRINT
        // A limit of 3 prints summed over all rows.
        val config = config(sku, max = 3)
        val activity = openEditor<EditPrintActivity>(config, sku, editInfo(config, sku, listOf(photo("a"), photo("b")))).get()
        val (first, second) = activity.viewModel.productEditInfo.items

        // Both rows start at count 1 (total 2); the first add makes the first row 2 (total 3), and
        // the next two adds would pass 3, so both are refused.
        activity.onItemAddClick(first)
        activity.onItemAddClick(first)
        activity.onItemAddMoreClick(second)
        idle()
        assertEquals(listOf(2, 1), activity.viewModel.productEditInfo.items.map { it.count })
        // The refusal shows a snackbar whose text contains the limit, 3.
        assertTrue(activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.contains("3"))

        // The second row at count 1 leaves the list instead of dropping to 0, which frees room for
        // the first row to reach 3.
        activity.onItemRemoveClick(second)
        activity.onItemAddMoreClick(first)
        assertEquals(listOf(first), activity.viewModel.productEditInfo.items)
        assertEquals(3, first.count)
    }

    @Test
    fun savedPrintsGoToTheCart() {
        val sku = ProductConstants.PRODUCT_SKU_ORIGINAL_PRINT
        val config = config(sku)
        val activity = openEditor<EditPrintActivity>(config, sku, editInfo(config, sku, listOf(photo("c")))).get()
        awaitSaves()
        // The row starts at count 1, so one add gives the count 2 that the cart must hold.
        activity.onItemAddClick(activity.viewModel.productEditInfo.items.single())

        activity.save()

        // Saving starts the cart editor and nothing else.
        assertEquals(listOf(CartEditActivity::class.java.name), startedScreens(activity))
        assertEquals(2, awaitCartProduct(sku).count)
    }

    @Test
    fun aCroppedPhotoComesBackAsTheRowPhoto() {
        val sku = ProductConstants.PRODUCT_SKU_ORIGINAL_PRINT
        val config = config(sku)
        val activity = openEditor<EditPrintActivity>(config, sku, editInfo(config, sku, listOf(photo("e")))).get()
        val item = activity.viewModel.productEditInfo.items.single()

        activity.onItemEditClick(item)
        // The editor starts the crop screen for a result and passes the row's editId, so the
        // returned path goes to that row.
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PhotoCropActivity::class.java.name, crop.intent.component?.className)
        assertEquals(item.editId, crop.intent.getLongExtra(BaseEditProductActivity.EXTRA_EDIT_ID, 0))
        val cropped = photo("e-cropped").filePath
        // The RESULT_OK reply carries the cropped file's path in EXTRA_PHOTO_PATH, which must
        // become the row's editPath.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(BaseEditProductActivity.EXTRA_PHOTO_PATH, cropped))

        assertEquals(cropped, item.editPath)
    }

    @Test
    fun vintagePrintsKeepTheirMessageAndDropTheirBorderOnceTheEditCloses() {
        val sku = ProductConstants.PRODUCT_SKU_VINTAGE_PRINT
        val config = config(sku)
        val activity = openEditor<EditPrintActivity>(config, sku, editInfo(config, sku, listOf(photo("d")))).get()
        val item = activity.viewModel.productEditInfo.items.single()
        item.borderColor = "#000000"
        activity.onItemMessageChange(item, "Bisous")
        activity.save()
        nextScreen(activity)
        // The border chosen before saving is kept in the cart.
        assertEquals("#000000", awaitCartProduct(sku).borderColor)

        val again = openCartProduct<EditPrintActivity>(config, awaitCartProduct(sku)).get()
        // Reopens the cart product in a new editor and leaves it with back; once that edit closes
        // the border is cleared while the message stays.
        again.onBackPressedDispatcher.onBackPressed()

        // takeIf turns false into null, so await keeps polling until the activity is finishing.
        await("closing the edit") { again.isFinishing.takeIf { it } }
        val product = awaitCartProduct(sku)
        assertEquals("Bisous", product.message)
        assertNull(product.borderColor)
    }

    @Test
    fun magnetsAndPrintBoxesOpenTheirEditorsAndSaveAGroup() {
        for ((sku, editor) in listOf(
            ProductConstants.PRODUCT_SKU_SQUARE_MAGNETS to EditMagnetActivity::class.java,
            ProductConstants.PRODUCT_SKU_CLASSIC_BOX to EditLalaBoxActivity::class.java
        )) {
            // A limit of 9 with a step of 2, the same for both SKUs.
            val config = config(sku, max = 9, step = 2)
            val activity = openEditor<EditPrintActivity>(config, sku, editInfo(config, sku, listOf(photo("$sku-1"), photo("$sku-2")))).get()
            // openEditor is typed EditPrintActivity, but the class actually built for each sku
            // must be that sku's own editor subclass.
            assertEquals(editor, activity.javaClass)

            activity.save()

            assertEquals(listOf(CartEditActivity::class.java.name), startedScreens(activity))
            // Each picked photo becomes its own sub-product of the one cart product.
            assertEquals(2, awaitCartProduct(sku).subProducts.size)
        }
    }

    @Test
    fun theStandInsMagnetsOpenTheirEditorWhichAsksForAFullSet() {
        val sku = ProductConstants.PRODUCT_SKU_SQUARE_MAGNETS
        // Uses the app's real MAGNET config from the product config service rather than one built
        // by the config helper.
        val config = UpsellViewModel().productConfigService.requireProductConfig("MAGNET")
        val activity = openEditor<EditPrintActivity>(config, sku, editInfo(config, sku, listOf(photo("m1"), photo("m2")))).get()
        activity.save()
        val dialog = activity.supportFragmentManager.findFragmentByTag("EditValidation") as DialogFragment
        // Saving two photos is refused: the EditValidation dialog shows the odd-selection message
        // formatted with 9 and 7.
        assertEquals(activity.getString(R.string.edit_magnets_odd_selection_limit, 9, 7),
            dialog.requireView().findViewById<TextView>(R.id.dialog_message).text.toString())
    }
}
