// Stand-in for Google Analytics of Play Services (com.google.android.gms:play-services-analytics), whose classes
// (play-services-analytics-impl) no registry here serves. There is no analytics backend here: trackers write their
// hits to the log.
package com.google.android.gms.analytics

import android.content.Context

class GoogleAnalytics private constructor() {

    /** Seconds between dispatches of stored hits; each hit is logged when sent instead. */
    @Volatile
    private var dispatchPeriod = 1800

    fun setLocalDispatchPeriod(seconds: Int) {
        dispatchPeriod = seconds
    }

    fun newTracker(trackingId: String): Tracker = Tracker(trackingId)

    companion object {
        @Volatile
        private var instance: GoogleAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): GoogleAnalytics =
            instance ?: synchronized(this) {
                instance ?: GoogleAnalytics().also { instance = it }
            }
    }
}
