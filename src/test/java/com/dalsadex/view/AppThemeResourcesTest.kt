package com.dalsadex.view

import android.app.Application
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.View
import com.dalsadex.activity.EditPhotostripsOverlayActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.provider.FirebaseInitProvider
import com.dalsadex.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A present screen opens under the app theme with its action bar; the manifest routes start, links and shares, and
 * starts Firebase with the components the code calls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppThemeResourcesTest {

    @Test
    fun appThemeShowsActionBarAndLinkButtonReadsItsStyleable() {
        // The manifest gives this screen the application theme, whose window action bar it uses.
        val activity = Robolectric.buildActivity(EditPhotostripsOverlayActivity::class.java).setup().get()
        assertNotNull(activity.supportActionBar)
        activity.findViewById<View>(R.id.edit_photostrips_overlay_close).performClick()
        assertTrue(activity.isFinishing)

        val underlined = Robolectric.buildAttributeSet().addAttribute(R.attr.underlined, "true").build()
        assertTrue(LinkButton(activity, underlined).paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)
        val plain = Robolectric.buildAttributeSet().addAttribute(R.attr.underlined, "false").build()
        assertFalse(LinkButton(activity, plain).paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)
    }

    @Test
    fun splashTakesLauncherDeepLinksAndSharedImages() {
        val pm = RuntimeEnvironment.getApplication().packageManager
        val splash = "com.dalsadex.activity.SplashActivity"
        val intents = listOf(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.dalsadex.ui"),
            Intent(Intent.ACTION_VIEW, Uri.parse("fnacphoto://myorders")).addCategory(Intent.CATEGORY_BROWSABLE),
            Intent(Intent.ACTION_SEND).setType("image/jpeg"),
        )
        for (intent in intents) {
            assertEquals(intent.toString(), listOf(splash), pm.queryIntentActivities(intent, 0).map { it.activityInfo.name })
        }
    }

    @Test
    fun firebaseStartsFromTheManifestProviderWithTheComponentsTheCodeCalls() {
        // Robolectric creates manifest providers only on demand, so the test starts it as the system would.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.dalsadex.ui.firebaseinitprovider")
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("test"))
        assertNotNull(FirebaseDynamicLinks.getInstance().getDynamicLink(Intent()))
    }
}
