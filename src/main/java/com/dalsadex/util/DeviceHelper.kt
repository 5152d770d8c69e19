/*
 * Device and environment helpers: Play Services and network availability checks, a display name
 * for the device model, numeric comparison of app version strings, and opening the app's page in
 * one of four stores.
 */
package com.dalsadex.util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.widget.Toast

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.dalsadex.App
import com.dalsadex.data.domain.Market

private const val LOG_TAG = "DeviceUtils"

fun isGooglePlayServicesAvailable(): Boolean {
    return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(App.instance) == ConnectionResult.SUCCESS
}

/**
 * Returns false when there is no connectivity service or active network. On API 23 and later, any
 * Wi‑Fi, cellular or Ethernet transport counts, without checking whether the network actually
 * reaches the internet.
 */
fun isInternetAvailable(): Boolean {
    val connectivityManager = App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } else {
        connectivityManager.activeNetworkInfo?.isConnected == true
    }
}

fun getDeviceModelName(): String {
    val model = Build.MODEL ?: ""
    val manufacturer = Build.MANUFACTURER ?: ""
    // The manufacturer is left out when the model already contains it, ignoring case. With
    // manufacturer Acme, model "acme X1" stays as is, while model "X1" becomes "Acme X1".
    return if (model.contains(manufacturer, true)) model else "$manufacturer $model".trim()
}

/**
 * Returns 1 when other is null or empty, and 0 when the strings are identical. Otherwise it
 * compares the first three numeric parts in order, so "1.2.10" against "1.3" is [1,2,10] against
 * [1,3,0], which gives -1.
 */
fun compareAppVersion(original: String, other: String?): Int {
    if (other.isNullOrEmpty()) {
        return 1
    }
    if (other == original) {
        return 0
    }
    val originalVersion = parseVersion(original)
    val otherVersion = parseVersion(other)
    for (i in originalVersion.indices) {
        val originalPart = originalVersion[i]
        val otherPart = otherVersion[i]
        if (originalPart > otherPart) {
            return 1
        } else if (originalPart < otherPart) {
            return -1
        }
    }
    return 0
}

private fun parseVersion(version: String): IntArray {
    val result = intArrayOf(0, 0, 0)
    // Only a trailing run of non-digits is removed, so "2.1.0-beta" parses as 2.1.0. In "1.0-rc1"
    // the part "0-rc1" fails, is logged and stays 0. Parts after the third are ignored.
    val value = version.replaceFirst("[^\\d]+$".toRegex(), "").split('.')
    for (i in 0 until 3.coerceAtMost(value.size)) {
        try {
            result[i] = value[i].toInt()
        } catch (ex: NumberFormatException) {
            Logger.error(LOG_TAG, "Failed to parse version $version", ex)
        }
    }
    return result
}

/**
 * Tries the store app's own URI scheme first, then the web page, and shows a toast when neither
 * can be resolved.
 */
fun openAppMarket(context: Context, market: com.dalsadex.data.domain.Market) {
    val marketUrl: String
    val storeUrl: String
    when(market) {
        Market.GOOGLE -> {
            marketUrl = "market://details?id=${context.packageName}"
            storeUrl = "http://play.google.com/store/apps/details?id=${context.packageName}"
        }
        Market.AMAZON -> {
            marketUrl = "amzn://apps/android?p=${context.packageName}"
            storeUrl = "http://www.amazon.com/gp/mas/dl/android?p=${context.packageName}"
        }
        Market.SAMSUNG -> {
            marketUrl = "samsungapps://ProductDetail/${context.packageName}"
            storeUrl = "http://www.samsungapps.com/appquery/appDetail.as?appId=${context.packageName}"
        }
        Market.HUAWEI -> {
            marketUrl = "appmarket://${context.packageName}"
            storeUrl = "https://appgallery7.huawei.com/#/app/C100541065"
        }
    }
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl))
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    } else {
        val fallbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
        if (fallbackIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(fallbackIntent)
        } else {
            Toast.makeText(context, "Can't open app market", Toast.LENGTH_SHORT).show()
        }
    }
}
