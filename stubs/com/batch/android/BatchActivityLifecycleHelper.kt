// Stand-in for the Batch SDK (com.batch.android:batch-sdk, not served here): the activity callbacks through which
// Batch follows the app's sessions. There is no Batch backend here to report sessions to, so each does nothing.
package com.batch.android

import android.app.Activity
import android.app.Application
import android.os.Bundle

class BatchActivityLifecycleHelper : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
