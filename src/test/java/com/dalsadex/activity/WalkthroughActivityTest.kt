package com.dalsadex.activity

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import com.dalsadex.App
import com.dalsadex.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Skipping to the terms, accepting them and validating ends the walkthrough for good and opens the
 * home. Runs on the app of the manifest (it needs the injection graph).
 */
@RunWith(RobolectricTestRunner::class)
class WalkthroughActivityTest {

    @Test
    fun acceptingTheTermsCompletesTheWalkthroughAndOpensTheHome() {
        val app = RuntimeEnvironment.getApplication() as App
        val walkthrough = Robolectric.buildActivity(WalkthroughActivity::class.java).setup().get()

        walkthrough.findViewById<View>(R.id.walkthrough_skip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        walkthrough.findViewById<CompoundButton>(R.id.walkthrough_tos_service).isChecked = true
        walkthrough.findViewById<View>(R.id.walkthrough_tos_validate).performClick()

        assertEquals(HomeActivity::class.java.name, shadowOf(walkthrough).nextStartedActivity.component!!.className)
        assertTrue(walkthrough.isFinishing)
        assertTrue(app.propertiesService.isWalkthroughCompleted())
        assertTrue(app.propertiesService.gdprTerms)
    }
}
