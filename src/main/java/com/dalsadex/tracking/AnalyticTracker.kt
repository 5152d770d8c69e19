package com.dalsadex.tracking

import com.dalsadex.App

/**
 * An analytics SDK set up when the application starts.
 */
interface AnalyticTracker {
    fun onApplicationCreate(context: App)
}
