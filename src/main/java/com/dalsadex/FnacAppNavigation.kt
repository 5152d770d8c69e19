/*
 * Maps navigation requests to this build's screens: two home tab ids get their own fragments,
 * other ids fall back to the AppNavigation default, and payment and authorization use
 * build-specific classes.
 */
package com.dalsadex

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.dalsadex.activity.FnacAuthorizeActivity
import com.dalsadex.fragment.FnacCheckoutPaymentFragment
import com.dalsadex.fragment.HomeMainTabFragment
import com.dalsadex.fragment.HomeProfileTabFragment

class FnacAppNavigation : AppNavigation {

    override fun createHomeTabFragment(tabId: String): Fragment = when (tabId) {
        "mainTab" -> HomeMainTabFragment()
        "profileTab" -> HomeProfileTabFragment()
        else -> super.createHomeTabFragment(tabId)
    }

    override fun createPaymentFragment(): Fragment = FnacCheckoutPaymentFragment()

    override fun createAuthorizeActivityIntent(context: Context, type: String?, email: String?, intentName: String?): Intent =
        Intent(context, FnacAuthorizeActivity::class.java).apply {
            // The new-task flag lets this intent start an activity even from a context that is not
            // an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
}
