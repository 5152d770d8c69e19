package com.dalsadex.initializer

import com.dalsadex.App
import com.dalsadex.service.PropertiesService
import com.dalsadex.tracking.AnalyticTracker
import com.dalsadex.ui.R
import com.segment.analytics.Analytics

/**
 * Segment setup, run from the app's onCreate: the instance that Analytics.with returns from then
 * on. Nothing is sent while the user has not agreed to analytics.
 */
class SegmentInitializer(private val propertiesService: PropertiesService) : AnalyticTracker {
    override fun onApplicationCreate(context: App) {
        val analytics = Analytics.Builder(context, context.getString(R.string.analytics_write_key))
            .trackApplicationLifecycleEvents()
            .build()
        Analytics.setSingletonInstance(analytics)
        analytics.optOut(!propertiesService.gdprAnalytics)
        propertiesService.userId?.let { analytics.identify(it) }
    }
}
