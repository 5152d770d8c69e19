/*
 * Configures and starts the Adjust SDK when the application is created. It reads the OAID, builds
 * a config from the app-token and environment string resources, and forwards attribution changes
 * to AnalyticsEventHelper. The SDK starts only after all settings are in place.
 */
package com.dalsadex.initializer

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.adjust.sdk.oaid.AdjustOaid
import com.dalsadex.App
import com.dalsadex.tracking.AnalyticTracker
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper

class AdjustInitializer(private val defaultTrackerId: String?) : AnalyticTracker {
    override fun onApplicationCreate(context: App) {
        AdjustOaid.readOaid(context)
        val adjustConfig = AdjustConfig(
            context,
            context.getString(R.string.adjust_app_token),
            context.getString(R.string.adjust_environment)
        )
        adjustConfig.setOnAttributionChangedListener { AnalyticsEventHelper.onAdjustAttributionChanged(it) }
        // A null or empty id leaves the SDK's own default tracker untouched.
        if (!defaultTrackerId.isNullOrEmpty()) {
            adjustConfig.setDefaultTracker(defaultTrackerId)
        }
        adjustConfig.setLogLevel(LogLevel.WARN)
        Adjust.onCreate(adjustConfig)
    }
}
