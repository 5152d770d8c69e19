package com.dalsadex.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.dalsadex.util.AnalyticsEventHelper

/**
 * Reports each activity shown as a screen view and keeps the Adjust session in step with the
 * foreground activity.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        AnalyticsEventHelper.onScreenOpened(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        AnalyticsEventHelper.onScreenResumed()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
