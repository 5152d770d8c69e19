package com.dalsadex.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.dalsadex.util.AnalyticsEventHelper

/**
 * Receives the chooser callback naming the app the user picked to share a referral code.
 */
class ShareBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        @Suppress("DEPRECATION")
        val clickedComponent = intent?.getParcelableExtra<ComponentName?>(Intent.EXTRA_CHOSEN_COMPONENT)
        // Without a chosen component, nothing is logged.
        if (clickedComponent != null) {
            AnalyticsEventHelper.onShareReferralCode(clickedComponent.packageName)
        }
    }
}
