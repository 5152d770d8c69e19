package com.dalsadex.activity

import android.content.Intent
import android.net.Uri
import com.dalsadex.service.PropertiesService
import com.dalsadex.util.Logger

/**
 * Receives a link that opens the app. The link is stored as the pending navigation deep link and
 * the home screen is opened; the home view model turns it into a [DeepLinkNavigationConfig][com.dalsadex.data.config.DeepLinkNavigationConfig]
 * and opens its screen.
 */
open class DeepLinkActivity : FirebaseDeepLinkActivity() {

    companion object {
        /**
         * Logging tag
         */
        private const val LOG_TAG = "Navigation"
    }

    override val isHasInjection: Boolean = true

    lateinit var propertiesService: PropertiesService

    override fun onStartNavigation(uri: Uri?) {
        saveNavigationDeepLink(uri)
        navigateNext()
    }

    /**
     * Stores the Firebase link, or else the link the activity was opened with. A start without a
     * link leaves any link stored earlier in place.
     */
    protected fun saveNavigationDeepLink(uri: Uri?) {
        val link = uri ?: intent?.data ?: return
        Logger.debug(LOG_TAG, "Deep link received: $link")
        propertiesService.navigationDeeplink = link.toString()
    }

    /**
     * Opens the home screen, which follows the stored link, and closes this one.
     */
    protected open fun navigateNext() {
        val intent = Intent(this, HomeActivity::class.java)
        // An open home screen is brought back instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }
}
