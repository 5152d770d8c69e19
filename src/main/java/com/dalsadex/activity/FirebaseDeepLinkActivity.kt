package com.dalsadex.activity

import android.net.Uri
import android.os.Bundle
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.dalsadex.util.Logger

/**
 * This abstract class wraps the firebase deeplink initialization and parsing
 * and calls [onStartNavigation] with the processed deeplink URI, or without
 * one if processing failed
 */
abstract class FirebaseDeepLinkActivity : BaseActivity() {
    companion object {
        /**
         * Logging tag
         */
        private const val LOG_TAG = "Navigation"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listeners are activity-scoped, so they are dropped once the activity stops.
        // onStartNavigation is called later, after onCreate returns.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                onFirebaseDeepLinkSuccess(pendingDynamicLinkData)
            }
            .addOnFailureListener(this, ::onFirebaseDeepLinkFailure)
    }

    /**
     * Extract deeplink and call [onStartNavigation] accordingly
     */
    internal fun onFirebaseDeepLinkSuccess(pendingDynamicLinkData: PendingDynamicLinkData?) {
        // The data is null when the intent carries no dynamic link, so navigation starts without a
        // URI.
        onStartNavigation(pendingDynamicLinkData?.link)
    }

    /**
     * A failure still starts navigation, with no URI, so startup never waits on a broken link.
     */
    private fun onFirebaseDeepLinkFailure(e: Exception) {
        Logger.debug(LOG_TAG, "Failed to process firebase deeplink", e)
        onStartNavigation()
    }

    /**
     * Called when firebase deeplink processing is done, with the deeplink URI
     * or null if there is none or processing failed
     */
    abstract fun onStartNavigation(uri:Uri? = null)
}
