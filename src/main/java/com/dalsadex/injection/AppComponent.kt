package com.dalsadex.injection

import com.dalsadex.App
import com.dalsadex.tracking.AnalyticTracker
import dagger.android.AndroidInjector

/**
 * The application graph every flavour's component extends: it injects [App] and hands it the
 * analytic trackers to start in onCreate.
 */
interface AppComponent : AndroidInjector<App> {

    fun getAnalyticTrackers(): Set<AnalyticTracker>

}
