package com.dalsadex.view

import android.app.Application
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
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
 * The app theme lets AppCompat and Material widgets inflate; the manifest routes start, links and shares, and
 * starts Firebase with the components the code calls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppThemeResourcesTest {

    class ThemedActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.App_Theme)
            super.onCreate(savedInstanceState)
            setContentView(MaterialButton(this))
        }
    }

    @Test
    fun appThemeShowsActionBarAndLinkButtonReadsItsStyleable() {
        val activity = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()
        assertNotNull(activity.supportActionBar)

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
