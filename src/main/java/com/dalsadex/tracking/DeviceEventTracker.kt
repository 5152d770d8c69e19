package com.dalsadex.tracking

/**
 * Receives the device settings changes that analytics report.
 */
interface DeviceEventTracker {
    fun onCurrencyChanged()
}
