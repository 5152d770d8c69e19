/*
 * Opens the frame picker with no current frame colour and checks that the first row's choice is
 * checked and the second's is not. Tapping the second row is then expected to finish the activity
 * at once with RESULT_OK and the colour wood-nature. It runs under the plain Application, so the
 * app's own start-up does not run.
 */
package com.dalsadex.activity

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.SelectProductOptionItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Without a frame color the default black wood frame is checked; the tapped frame comes back as
 * the result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FrameSelectionActivityTest {

    @Test
    fun defaultFrameIsCheckedAndTheTappedFrameIsReturned() {
        val activity = Robolectric.buildActivity(
            FrameSelectionActivity::class.java,
            FrameSelectionActivity.createIntent(RuntimeEnvironment.getApplication(), null)
        ).setup().get()
        // The rows are the direct children of this list, in the picker's order.
        val list = activity.findViewById<LinearLayout>(R.id.select_content_format_list)
        assertTrue(SelectProductOptionItemBinding.bind(list.getChildAt(0)).selectProductOptionItemChoice.isChecked)
        assertFalse(SelectProductOptionItemBinding.bind(list.getChildAt(1)).selectProductOptionItemChoice.isChecked)

        // No looper run follows the click: the picker is expected to have finished within the
        // click itself.
        list.getChildAt(1).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("wood-nature", shadowOf(activity).resultIntent.getStringExtra(FrameSelectionActivity.EXTRA_FRAME_COLOR))
    }
}
