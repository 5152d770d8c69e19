/*
 * Tests the product format list. A product with two variants is built, with the first one
 * preselected. The test then checks that tapping a row returns that variant's sku, and that the
 * back control cancels. The activity is a property, so JUnit's fresh instance per test gives each
 * test its own screen.
 */
package com.dalsadex.activity

import android.app.Activity
import android.widget.LinearLayout
import com.dalsadex.data.api.local.v5.ImageSelectionConfig
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig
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
 * The chosen content format comes back as the result; the list's back button cancels. Runs with
 * the app's own injector (the content format fragment is injected).
 */
@RunWith(RobolectricTestRunner::class)
class SelectProductFormatActivityTest {

    /**
     * Only the sku varies: the name equals it and apiCode is derived from it, so
     * variant("print_13x18") has apiCode "code-print_13x18".
     */
    private fun variant(sku: String) = ProductVariantConfig(
        sku = sku, name = sku, apiCode = "code-$sku", apiAltCode = null, imagesPickerMethod = "multiple",
        imageSelectionConfig = ImageSelectionConfig(1, 1, 10, 0),
        imagesMinResolutionPx = 0, imagesOptimalResolutionPx = 0
    )

    /**
     * The last argument, "print_10x15", is the format selected when the screen opens.
     */
    private val activity = Robolectric.buildActivity(
        SelectProductFormatActivity::class.java,
        SelectProductFormatActivity.createIntent(
            RuntimeEnvironment.getApplication(),
            ProductConfig(sku = "prints", name = "Prints", description = null,
                variants = listOf(variant("print_10x15"), variant("print_13x18"))),
            "print_10x15"
        )
    ).setup().get()

    /**
     * A getter, so the view is looked up each time it is used rather than once at construction.
     */
    private val list get() = activity.findViewById<LinearLayout>(R.id.select_content_format_list)

    @Test
    fun choosingAnotherFormatReturnsItsContentSku() {
        // Rows follow the variant order, so child 1 is print_13x18, the format that was not
        // preselected.
        list.getChildAt(1).performClick()

        // The format click finishes the activity at once, with no looper step needed.
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("print_13x18", result.resultIntent.getStringExtra(SelectProductFormatActivity.EXTRA_CONTENT_SKU))
    }

    @Test
    fun backFromTheListCancels() {
        activity.findViewById<android.view.View>(R.id.select_content_format_back).performClick()
        // Runs queued main-looper work so the back action has taken effect before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
