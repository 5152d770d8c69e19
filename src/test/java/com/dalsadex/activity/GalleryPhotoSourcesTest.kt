/*
 * Drives one gallery activity, opened for a single-variant prints product, through each outside
 * photo source tab, checking only the login each tab starts and how the gallery reacts to the
 * answer. Each test opens a tab through openTab, which drains the main looper so the tab's
 * fragment commit has run before the newest fragment is taken as the tab. errorView reaches into
 * that fragment's view by child position, so it depends on the layout's order. The sources'
 * answers are fed straight into fragments or the web view's client instead of coming from their
 * servers.
 */
package com.dalsadex.activity

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalsadex.data.api.local.v5.ImageSelectionConfig
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.fragment.GalleryDropboxAlbumsFragment
import com.dalsadex.fragment.GalleryGooglePhotosAllAlbumsFragment
import com.dalsadex.fragment.InstagramLoginDialogFragment
import com.dalsadex.service.GooglePhotosService
import com.dalsadex.ui.R
import com.dropbox.core.android.AuthActivity
import com.facebook.FacebookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The outside photo sources as far as they go without their servers: the login each one starts
 * from the gallery, and what the gallery shows of its answer.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryPhotoSourcesTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The extras carry one product with one variant, and VariantSku names that variant; setup()
     * takes the activity through create, start and resume, so its tabs exist before any click.
     */
    private val gallery = Robolectric.buildActivity(
        GalleryActivity::class.java,
        Intent(app, GalleryActivity::class.java)
            .putExtra("ProductConfig", ProductConfig(sku = "prints", name = "Prints", description = null, variants = listOf(
                ProductVariantConfig(
                    sku = "print_10x15", name = "10x15", apiCode = "p", apiAltCode = null, imagesPickerMethod = "multiple",
                    imageSelectionConfig = ImageSelectionConfig(1, 1, 10, 0), imagesMinResolutionPx = 0, imagesOptimalResolutionPx = 0
                )
            )))
            .putExtra("VariantSku", "print_10x15")
    ).setup().get()

    /**
     * Runs every task queued on the main looper, so posted fragment transactions and callbacks
     * have taken effect before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openTab(id: Int): Fragment {
        gallery.findViewById<View>(id).performClick()
        idle()
        // The last fragment in the manager is taken as the tab just opened, which holds only while
        // that tab's commit is the newest one.
        return gallery.supportFragmentManager.fragments.last()
    }

    /** The grid's error line and its retry button (GalleryFragment's layout). */
    private fun Fragment.errorView() = (requireView() as ViewGroup).getChildAt(2) as ViewGroup

    @Test
    fun facebookLogsInThroughItsSdkAskingForThePhotos() {
        openTab(R.id.gallery_tab_facebook)
        // Pops the next activity started for a result and expects it to be the Facebook SDK's
        // login activity.
        val login = shadowOf(gallery).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, login.intent.component!!.className)
    }

    @Test
    fun instagramLoginOpensItsAuthorizePageAndShowsARefusal() {
        val tab = openTab(R.id.gallery_tab_instagram)
        assertEquals(app.getString(R.string.gallery_instagram_login), (tab.errorView().getChildAt(0) as TextView).text.toString())
        (tab.errorView().getChildAt(1) as Button).performClick()
        idle()

        // The retry button raises the login dialog under this tag; the !! fails the test if the
        // dialog was never added.
        val login = gallery.supportFragmentManager.findFragmentByTag(InstagramLoginDialogFragment.FRAGMENT_TAG)!!
        val web = login.requireView() as WebView
        val authorize = Uri.parse(shadowOf(web).lastLoadedUrl)
        // Clearing the query compares only scheme, host and path, so the query parameters don't
        // affect this check.
        assertEquals("https://api.instagram.com/oauth/authorize", authorize.buildUpon().clearQuery().build().toString())
        val redirect = app.getString(R.string.instagram_redirect_uri)
        assertEquals(redirect, authorize.getQueryParameter("redirect_uri"))

        // The refusal is the redirect address with OAuth error parameters; each + in the
        // description decodes to a space, which the last assertion expects.
        val refusal = Uri.parse("$redirect?error=access_denied&error_description=The+user+denied+your+request.")
        // Calls the web view's client directly with a hand-built request for the redirect; a true
        // result means the client took the URL itself instead of loading it.
        val handled = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = refusal
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        idle()
        assertTrue(handled)
        assertNull(gallery.supportFragmentManager.findFragmentByTag(InstagramLoginDialogFragment.FRAGMENT_TAG))
        assertEquals("The user denied your request.", (tab.errorView().getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun googlePhotosTakesTheChosenDeviceAccountToItsAlbums() {
        val tab = openTab(R.id.gallery_tab_google_photo)
        // The login button lets a tap through once 1.5 s have passed since the last.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        tab.requireView().findViewById<View>(R.id.gallery_google_photo_login).performClick()
        idle()
        // This device has no Play services: the app shows their error instead of the account chooser.
        assertNotNull(gallery.supportFragmentManager.findFragmentByTag("GooglePlayServicesErrorDialog"))

        // The account is added before the result arrives, so the chosen name matches an account on
        // the device.
        shadowOf(AccountManager.get(app)).addAccount(Account("user@example.com", "com.google"))
        // The chooser's result is delivered to the tab by hand with request code 1000, since no
        // chooser ever opened.
        @Suppress("DEPRECATION")
        tab.onActivityResult(1000, Activity.RESULT_OK, Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "user@example.com"))
        idle()
        // single() fails unless the result left exactly one child fragment in the tab.
        val albums = tab.childFragmentManager.fragments.single() as GalleryGooglePhotosAllAlbumsFragment
        assertEquals("user@example.com", GooglePhotosService.selectedAccountName)
        // Without Play services no token is had: the albums fail with a retry.
        repeat(400) { if (albums.errorView().visibility != View.VISIBLE) { Thread.sleep(25); idle() } }
        assertEquals(View.VISIBLE, albums.errorView().visibility)
    }

    @Test
    fun dropboxTabShowsItsAlbumsAndStartsTheSdkLogin() {
        assertEquals(View.VISIBLE, gallery.findViewById<View>(R.id.gallery_tab_dropbox).visibility)
        val tab = openTab(R.id.gallery_tab_dropbox)
        assertTrue(tab is GalleryDropboxAlbumsFragment)
        assertEquals(View.VISIBLE, gallery.findViewById<View>(R.id.gallery_dropbox_container).visibility)
        // Opening the tab starts the Dropbox SDK's AuthActivity at once, without asking for a
        // result.
        assertEquals(AuthActivity::class.java.name, shadowOf(gallery).nextStartedActivity.component!!.className)
    }
}
