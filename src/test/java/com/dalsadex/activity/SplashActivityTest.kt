/*
 * Tests the launch screens, built without their lifecycle and with a shared PropertiesService
 * injected, so each test drives navigation by calling the activities' methods directly. Which
 * screen is next is read from the shadow's started intent. The splash screen also gets a fixed
 * version and an update service, and the tests feed it update results by hand. The home's link
 * helper is checked for turning the kept link into a screen.
 */
package com.dalsadex.activity

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.dalsadex.data.api.local.UpdateCondition
import com.dalsadex.data.api.local.UpdateConfig
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.PublicConfigAPIProvider
import com.dalsadex.service.UpdateConfigService
import com.dalsadex.util.ProductNavigateHelper
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Where the launcher goes, and how the link it was opened with reaches its screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One instance is shared by every activity a test launches, so state written by one launch,
     * such as the walkthrough flag or the kept link, is seen by the next.
     */
    private lateinit var properties: PropertiesService

    @Before
    fun setUp() {
        // The forced update flag is read from Firebase Remote Config (its default is off).
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.dalsadex.ui.firebaseinitprovider")
        // Created after the Firebase provider is set up, in the order the comment above requires.
        properties = PropertiesService(app)
    }

    /**
     * buildActivity without setup() runs no lifecycle callbacks; the fields are injected on the
     * bare instance, and only a SplashActivity gets the version and update service.
     */
    private fun <T : DeepLinkActivity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).get().apply {
            propertiesService = properties
            if (this is SplashActivity) {
                // Compared with the update condition: with a condition of 7.3.0 the launcher is
                // held, with 7.2.1 it goes on to the home.
                appVersionName = "7.2.1"
                // The client is needed only to build the service; the tests pass update results
                // straight to onUpdateConfigChanged.
                val api = Retrofit.Builder().baseUrl("http://localhost/").build()
                    .create(PublicConfigAPIProvider::class.java)
                updateConfigService = UpdateConfigService(appVersionName, properties, api)
            }
        }

    /**
     * Null when nothing was started; reading nextStartedActivity also takes the intent off the
     * shadow's queue.
     */
    private fun nextScreen(activity: DeepLinkActivity): String? =
        shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun firstRunOpensTheWalkthroughThenTheHome() {
        val first = launch(SplashActivity::class.java)
        // A null argument means no Firebase link, so the choice rests only on the walkthrough
        // flag.
        first.onStartNavigation(null)
        assertEquals(WalkthroughActivity::class.java.name, nextScreen(first))

        // Stored in the shared properties, so the next launch skips the walkthrough.
        properties.setWalkthroughCompleted()
        val later = launch(SplashActivity::class.java)
        later.onStartNavigation(null)
        assertEquals(HomeActivity::class.java.name, nextScreen(later))
    }

    @Test
    fun aRequiredUpdateHoldsTheLauncher() {
        properties.setWalkthroughCompleted()
        // The maxVersion value is the only input that changes between the first two cases.
        fun result(maxVersion: String) = LoaderLiveDataResult.createFinishInstance(
            data = UpdateConfig(UpdateConfig.AppUpdateConfig(UpdateCondition(maxVersion)))
        )

        val outdated = launch(SplashActivity::class.java)
        outdated.onUpdateConfigChanged(result("7.3.0"))
        // A held launcher starts nothing and stays open.
        assertNull(nextScreen(outdated))
        assertFalse(outdated.isFinishing)

        val current = launch(SplashActivity::class.java)
        current.onUpdateConfigChanged(result("7.2.1"))
        assertEquals(HomeActivity::class.java.name, nextScreen(current))

        // An update config that failed to load lets the user in.
        val offline = launch(SplashActivity::class.java)
        // An error result, with no config data, lets the user through to the home.
        offline.onUpdateConfigChanged(LoaderLiveDataResult.createErrorInstance(error = Exception("offline")))
        assertEquals(HomeActivity::class.java.name, nextScreen(offline))
    }

    @Test
    fun theLaunchLinkIsKeptForTheHomeAndOpensItsScreen() {
        // The Firebase link wins over the intent's own link.
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse("fnacphoto://myorders"))
        val firebase = launch(DeepLinkActivity::class.java, viewIntent)
        // The link passed here replaces the custom-scheme link in the intent.
        firebase.onStartNavigation(Uri.parse("fnacphoto://about_us"))
        assertEquals("fnacphoto://about_us", properties.navigationDeeplink)
        assertEquals(HomeActivity::class.java.name, nextScreen(firebase))

        // Without one, the link the app was opened with is kept; a start without any keeps it.
        for (intent in listOf(viewIntent, Intent(app, DeepLinkActivity::class.java))) {
            // On the second pass the intent carries no link, yet the check below still finds the
            // link kept by the first pass in the shared properties.
            val activity = launch(DeepLinkActivity::class.java, intent)
            activity.onStartNavigation(null)
            assertEquals("fnacphoto://myorders", properties.navigationDeeplink)
            assertEquals(HomeActivity::class.java.name, nextScreen(activity))
        }

        // The home turns the kept link into its screen.
        val helper = ProductNavigateHelper().apply { propertiesService = properties }
        // navigateStatic starts from the application context, so the started screen is read from
        // the application's shadow.
        helper.getDeepLinkNavigationConfig(app, Uri.parse("fnacphoto://about_us"))!!.navigateStatic(app)
        assertEquals(AboutActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // So does a short link that wraps it.
        helper.getDeepLinkNavigationConfig(app, Uri.parse("https://ulink.example/?link=" + Uri.encode("fnacphoto://about_us")))!!.navigateStatic(app)
        // The wrapped link is URL-encoded in the link query parameter and leads to the same about
        // screen.
        assertEquals(AboutActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
