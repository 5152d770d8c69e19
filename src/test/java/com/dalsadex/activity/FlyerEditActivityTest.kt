/*
 * Opens the flyer editor directly with a variant SKU and a flyer config, types a title and a
 * message, taps a font and saves, then reads the intent the activity finishes with. That result is
 * expected to carry back the flyer SKU, the two texts, the font number and the layout name. It
 * also carries the path of a preview image written to disk.
 */
package com.dalsadex.activity

import android.app.Activity
import android.content.Intent
import com.dalsadex.ProductConstants
import com.dalsadex.activity.EditorTestSupport.await
import com.dalsadex.data.api.local.v5.FlyerConfig
import com.dalsadex.ui.databinding.FlyerEditBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The "lovely message" flyer of a mini vintage order: the texts written in the chosen font come back
 * with the flyer's layout and a rendered preview.
 */
@RunWith(RobolectricTestRunner::class)
class FlyerEditActivityTest {

    @Test
    fun theWrittenFlyerComesBackWithItsLayoutAndPreview() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FlyerEditActivity::class.java)
            .putExtra(FlyerEditActivity.EXTRA_VARIANT_SKU, ProductConstants.PRODUCT_SKU_MINIVINTAGE_PRINT)
            .putExtra(FlyerEditActivity.EXTRA_FLYER_CONFIG, FlyerConfig(ProductConstants.FLYER_SKU_LOVELY_MESSAGE_MINIVINTAGE, type = "LovelyMessage"))
        // setup runs create, start and resume, so the views exist when they are bound below.
        val activity = Robolectric.buildActivity(FlyerEditActivity::class.java, intent).setup().get()
        // The binding is made on the first child of the content view, the root of the layout the
        // activity set.
        val binding = FlyerEditBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        binding.flyerEditTitle.setText("Pour toi")
        binding.flyerEditMessage.setText("Joyeux anniversaire")
        // The font at child index 1 is tapped; the result below expects it to come back as font 2.
        binding.flyerEditFonts.getChildAt(1).performClick()

        binding.flyerEditSave.performClick()

        // The save is not done when the click returns, so the test polls, running the looper,
        // until the activity finishes.
        await("saving the flyer") { activity.isFinishing.takeIf { it } }
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(ProductConstants.FLYER_SKU_LOVELY_MESSAGE_MINIVINTAGE, result.getStringExtra(FlyerEditActivity.EXTRA_FLYER_SKU))
        assertEquals("Pour toi", result.getStringExtra(FlyerEditActivity.EXTRA_TITLE))
        assertEquals("Joyeux anniversaire", result.getStringExtra(FlyerEditActivity.EXTRA_MESSAGE))
        assertEquals(2, result.getIntExtra(FlyerEditActivity.EXTRA_FONT, 0))
        assertEquals("lovely_message_minivintage", result.getStringExtra(FlyerEditActivity.EXTRA_LAYOUT))
        // A non-empty file at the returned path shows the preview was really written, not only
        // named.
        assertTrue(File(result.getStringExtra(FlyerEditActivity.EXTRA_PREVIEW_PATH)!!).length() > 0)
    }
}
