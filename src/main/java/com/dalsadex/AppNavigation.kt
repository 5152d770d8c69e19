/*
 * Default factories for navigation targets: an intent to the authorization screen, and fragments
 * for the home tabs and the checkout payment step, which implementers can override.
 */
package com.dalsadex

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.dalsadex.activity.AuthorizeActivity
import com.dalsadex.fragment.CheckoutPaymentFragment
import com.dalsadex.fragment.HomeCartTabFragment
import com.dalsadex.fragment.HomeProjectsTabFragment

interface AppNavigation {

    /**
     * Absent extras are put as null; setFlags replaces any existing flags with NEW_TASK, which
     * lets a non-activity context start the activity.
     */
    fun createAuthorizeActivityIntent(context: Context, navigatePage: String? = null, authCode: String? = null, authSecret: String? = null): Intent {
        return Intent(context, AuthorizeActivity::class.java)
            .putExtra("NavigatePage", navigatePage)
            .putExtra("AuthCode", authCode)
            .putExtra("AuthSecret", authSecret)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * Only the two listed ids are known; any other id throws.
     */
    fun createHomeTabFragment(tabId: String): Fragment {
        return when (tabId) {
            "projectsTab" -> HomeProjectsTabFragment()
            "cartTab" -> HomeCartTabFragment()
            else -> throw IllegalStateException("No home tab by id $tabId")
        }
    }

    fun createPaymentFragment(): Fragment {
        return CheckoutPaymentFragment()
    }
}
