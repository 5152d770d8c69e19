// Stand-in for Google Analytics of Play Services (play-services-analytics-impl, not served here): a tracker that
// adds its tracking id, screen name and flags to each hit it is sent and, with no backend to dispatch to, logs it.
package com.google.android.gms.analytics

import android.util.Log

class Tracker internal constructor(trackingId: String) {

    private val settings = mutableMapOf("&tid" to trackingId)

    @Synchronized
    fun setScreenName(screenName: String?) {
        if (screenName == null) settings.remove("&cd") else settings["&cd"] = screenName
    }

    @Synchronized
    fun enableAdvertisingIdCollection(enabled: Boolean) {
        settings["&aip"] = if (enabled) "0" else "1"
    }

    @Synchronized
    fun enableExceptionReporting(enabled: Boolean) {
        settings["&exr"] = if (enabled) "1" else "0"
    }

    @Synchronized
    fun send(params: Map<String, String>) {
        Log.d("GAv4", "hit: ${settings + params}")
    }
}
