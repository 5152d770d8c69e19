/*
 * Opens photostrips from a gallery intent with 8 photos. It checks that the help overlay is
 * started only by the first open in a test. It also checks that a strip's caption is written into
 * its first photo's item and that dragging moves photos but keeps captions in place. open builds a
 * fresh activity each call and idles the looper, so its started intents are ready to read. The
 * edit info's item list is read before and after each action.
 */
package com.dalsadex.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dalsadex.ui.R
import com.dalsadex.activity.EditorLaunch.photo
import com.dalsadex.fragment.EditMessageDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Photostrips: the help overlay opens once; a strip's caption is the message of its first photo;
 * a photo dragged onto another slot swaps the photos while captions, fonts and colours stay in
 * their strips.
 */
@RunWith(RobolectricTestRunner::class)
class EditPhotostripsActivityTest {

    private fun open() = Robolectric.buildActivity(EditPhotostripsActivity::class.java,
        EditorLaunch.galleryIntent("print_photostrips", 8)).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun captionsStayWithTheirStripWhenPhotosAreDragged() {
        val strips = open()
        assertEquals(EditPhotostripsOverlayActivity::class.java.name, shadowOf(strips).nextStartedActivity.component!!.className)
        // A second activity opened in the same test starts nothing, so the overlay is not
        // repeated.
        assertNull(shadowOf(open()).nextStartedActivity)

        val items = strips.viewModel.productEditInfo.items
        // Strip 1's caption lands on items[4]: with 8 photos in strips of four items, strip 1
        // starts at index 1 × 4 = 4.
        strips.onItemTitleClick(1)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = strips.supportFragmentManager.findFragmentByTag("EditMessage") as EditMessageDialogFragment
        dialog.requireView().findViewById<EditText>(R.id.edit_message).setText("Beach")
        dialog.requireView().findViewById<View>(R.id.edit_message_save).performClick()
        assertEquals("Beach", items[4].message)

        // Message, font and background colour of each slot, taken before the drag so they can be
        // compared after it.
        val captions = items.map { Triple(it.message, it.font, it.bgColor) }
        // Dragging the item at index 4 onto the one at index 0 swaps their photos: photo(5) moves
        // to slot 0 and photo(1) to slot 4.
        strips.onItemEndDrag(items[4], items[0])
        val swapped = strips.viewModel.productEditInfo.items
        assertEquals(listOf(photo(5), photo(1)), listOf(swapped[0].imageSource, swapped[4].imageSource))
        // Every slot keeps the caption, font and colour it had before the drag, even though its
        // photo changed.
        assertEquals(captions, swapped.map { Triple(it.message, it.font, it.bgColor) })
    }
}
