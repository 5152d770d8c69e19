package com.dalsadex.initializer

import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.Config
import com.dalsadex.App
import com.dalsadex.service.PropertiesService
import com.dalsadex.tracking.AnalyticTracker
import com.dalsadex.ui.R

/**
 * Batch setup, run from the app's onCreate: the API key comes from a string resource, pushes show
 * [pushNotificationIcon], and the stored user is the Batch user.
 */
class BatchInitializer(
    private val propertiesService: PropertiesService,
    private val pushNotificationIcon: Int
) : AnalyticTracker {
    override fun onApplicationCreate(context: App) {
        Batch.setConfig(Config(context.getString(R.string.batch_api_key)))
        Batch.Push.setSmallIconResourceId(pushNotificationIcon)
        context.registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())
        Batch.User.editor()
            .setIdentifier(propertiesService.userId)
            .save()
    }
}
