/*
 * Opens a 10 × 15 postcard on one picked photo and checks both sides. The front shows that photo.
 * Saving with an empty back opens a confirmation dialog instead of saving. A message entered in
 * the edit dialog is stored on the edit item and rendered, asynchronously, into a preview that
 * replaces the placeholder. The card is built when the test class is constructed, so each test
 * starts from a new, unsaved postcard.
 */
package com.dalsadex.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dalsadex.fragment.ConfirmDialogFragment
import com.dalsadex.fragment.EditMessageDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.service.FakeApiServer
import com.dalsadex.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A postcard carries the photo on its front and the message on its back: a blank back asks before
 * saving, and a written message is rendered onto the back.
 */
@RunWith(RobolectricTestRunner::class)
class EditPostcardActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Built in the initializer, so JUnit's new instance for each test gives each test its own
     * card.
     */
    private val card = Robolectric.buildActivity(EditPostcardActivity::class.java,
        EditorLaunch.galleryIntent("postcard_10x15", 1)).setup().get().also { idle() }

    @Test
    fun theFrontHoldsThePhotoAndABlankBackAsksBeforeSaving() {
        // The front holds the first of the photos passed in the gallery intent.
        assertEquals(EditorLaunch.photo(1), card.viewModel.editItem.imageSource)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.edit_postcard_message_placeholder).visibility)

        card.findViewById<View>(R.id.edit_postcard_save).performClick()
        idle()
        // The save click shows the dialog tagged NoMessage, which asks before a postcard with a
        // blank back is saved.
        assertTrue(card.supportFragmentManager.findFragmentByTag("NoMessage") is ConfirmDialogFragment)
    }

    @Test
    fun aWrittenMessageIsRenderedOnTheBack() {
        card.findViewById<View>(R.id.edit_postcard_message_content).performClick()
        idle()
        val dialog = card.supportFragmentManager.findFragmentByTag("EditMessage") as EditMessageDialogFragment
        // The title and the message go into two separate fields of the same dialog; only the
        // message is checked on the edit item.
        dialog.requireView().findViewById<EditText>(R.id.edit_message_title).setText("Paris")
        dialog.requireView().findViewById<EditText>(R.id.edit_message).setText("Greetings")
        dialog.requireView().findViewById<View>(R.id.edit_message_save).performClick()

        val preview = card.viewModel.messagePreviewLiveData
        // The preview is rendered off the main thread, so the test polls until its LiveData
        // reaches FINISH.
        FakeApiServer.awaitUntil { preview.value?.state == LiveDataState.FINISH }
        assertTrue(preview.value!!.data!!.length() > 0)
        assertEquals("Greetings", card.viewModel.editItem.message)
        // Once a message exists the placeholder hides and the rendered preview shows in its place.
        assertEquals(View.GONE, card.findViewById<View>(R.id.edit_postcard_message_placeholder).visibility)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.edit_postcard_message_preview).visibility)
    }
}
