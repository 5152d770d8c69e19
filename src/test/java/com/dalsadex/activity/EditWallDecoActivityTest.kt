/*
 * Opens each wall-decoration editor the way the gallery does, on JPEGs written to the files
 * folder, presses its save button and reads back the product the cart then holds. The private save
 * helper runs the shared support calls in a fixed order: config, photos, edit info, opened editor,
 * a check of which editor class the SKU maps to, the save click, a looper run, then waits for the
 * next screen and for the cart product. The inspirational poster test instead opens its editor
 * without photos and types text through the message dialog. It then waits until a save that
 * carries that text reaches the cart.
 */
package com.dalsadex.activity

import android.view.View
import com.dalsadex.Constant
import com.dalsadex.ProductConstants
import com.dalsadex.activity.EditorTestSupport.await
import com.dalsadex.activity.EditorTestSupport.awaitCartProduct
import com.dalsadex.activity.EditorTestSupport.config
import com.dalsadex.activity.EditorTestSupport.editInfo
import com.dalsadex.activity.EditorTestSupport.idle
import com.dalsadex.activity.EditorTestSupport.nextScreen
import com.dalsadex.activity.EditorTestSupport.openEditor
import com.dalsadex.activity.EditorTestSupport.photo
import com.dalsadex.fragment.EditMessageDialogFragment
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DialogEditMessageBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The editors whose photos fill the slots of one layout (framed prints, posters, canvases,
 * aluminium prints, greeting cards), opened by the gallery on picked photos: what each saves for
 * its product when the save button puts it in the cart.
 */
@RunWith(RobolectricTestRunner::class)
class EditWallDecoActivityTest {

    /** Opens the editor of [sku] on [photos], saves, and gives the cart's product. */
    private fun save(sku: String, editor: Class<*>, vararg photos: String, landscape: Boolean = false): com.dalsadex.data.model.Product {
        // The config holds one variant for the SKU with the support defaults: between 1 and 100
        // photos, no step.
        val config = config(sku)
        // Landscape photos are 400 by 300 and portrait ones 300 by 400, so the orientation test
        // can give the editor a wide or a tall photo; each name is both the file name and the
        // imageId the assertions read back.
        val sources = photos.map { if (landscape) photo(it, 400, 300) else photo(it, 300, 400) }
        val activity = openEditor<BaseEditProductActivity>(config, sku, editInfo(config, sku, sources)).get()
        // Fails at once if the SKU maps to another editor than expected, so a wrong editor is not
        // mistaken for a wrong save.
        assertEquals(editor, activity.javaClass)
        activity.findViewById<View>(R.id.edit_grid_layout_save).performClick()
        // The click's work is posted to the main looper; idle runs it, together with work delayed
        // by less than a second.
        idle()
        // nextScreen polls until the editor has started an activity, and the save is expected to
        // go to the cart screen.
        assertEquals(CartEditActivity::class.java.name, nextScreen(activity))
        // The cart is polled because the save is not done when the click returns; the first
        // product of that variant SKU is returned.
        return awaitCartProduct(sku)
    }

    @Test
    fun framedPrintsAndFramedPostersGetTheBlackWoodFrame() {
        // Each call opens a fresh editor on its own photo, and no frame is chosen in either, so
        // the colour checked is the one each editor sets by itself.
        val framedPrint = save(ProductConstants.PRODUCT_SKU_SQUARE_FRAMED_PRINT1, EditFramedPrintActivity::class.java, "f")
        assertEquals(Constant.FRAME_COLOR_WOOD_BLACK, framedPrint.frameColor)
        val framedPoster = save(ProductConstants.PRODUCT_SKU_FRAMED_POSTER1, EditPosterActivity::class.java, "p")
        assertEquals(Constant.FRAME_COLOR_WOOD_BLACK, framedPoster.frameColor)
    }

    @Test
    fun aluminiumPrintsTurnWithTheirPhoto() {
        // The 400x300 photo on the landscape SKU is expected to save orientation 2, the 300x400
        // photo on the square SKU orientation 1.
        assertEquals(2, save(ProductConstants.PRODUCT_SKU_LANDSCAPE_ALU_DIBOND, EditAluminiumPrintActivity::class.java, "l", landscape = true).orientation)
        assertEquals(1, save(ProductConstants.PRODUCT_SKU_SQUARE_ALU_DIBOND, EditAluminiumPrintActivity::class.java, "t").orientation)
    }

    @Test
    fun canvasesAndGreetingCardsKeepTheirPhotos() {
        // Three photos on the three-slot canvas: each sub product keeps its photo in the order
        // given, c1 to c3.
        val canvas = save(ProductConstants.PRODUCT_SKU_SQUARE_CANVAS3, EditCanvasActivity::class.java, "c1", "c2", "c3")
        assertEquals(listOf("c1", "c2", "c3"), canvas.subProducts.map { it.imageSource?.imageId })
        // The greeting card keeps its photo on the product itself rather than on a sub product.
        val card = save(ProductConstants.PRODUCT_SKU_GREETING_CARDS, EditGreetingCardActivity::class.java, "g")
        assertEquals("g", card.imageSource?.imageId)
    }

    @Test
    fun anInspirationalPosterSavesTheTextWrittenInItsSlot() {
        val sku = ProductConstants.PRODUCT_SKU_INSPIRATIONAL_POSTER
        val config = config(sku)
        // No photos are picked: the first child of the grid content, tapped below, is the one slot
        // that later holds the text.
        val activity = openEditor<EditPosterActivity>(config, sku, editInfo(config, sku, emptyList())).get()
        activity.findViewById<android.view.ViewGroup>(R.id.edit_grid_layout_content).getChildAt(0).performClick()
        idle()
        // Tapping the slot shows the dialog under the tag EditMessage; the cast fails the test if
        // another fragment holds that tag.
        val dialog = activity.supportFragmentManager.findFragmentByTag("EditMessage") as EditMessageDialogFragment
        val binding = DialogEditMessageBinding.bind(dialog.requireView())
        // The text is typed into the dialog's own views and saved there, so the editor has it
        // before its own save button is pressed.
        binding.editMessage.setText("Carpe diem")
        binding.editMessageSave.performClick()

        activity.findViewById<View>(R.id.edit_grid_layout_save).performClick()
        idle()

        assertEquals(CartEditActivity::class.java.name, nextScreen(activity))
        // An autosave may have put the poster in the cart before its text: the save with it follows.
        val text = await("the text saved") { awaitCartProduct(sku).subProducts.single().takeIf { it.message != null } }
        // Both the typed text and the slot's layout name come back on the single sub product.
        assertEquals("Carpe diem", text.message)
        assertEquals("layout_librebaskerville", text.layout)
    }
}
