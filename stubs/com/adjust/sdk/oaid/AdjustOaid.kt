// Stand-in for Adjust's OAID plugin (com.adjust.sdk:adjust-android-oaid), which no registry here serves. The OAID is
// a device identifier read from a vendor's identifier service; this device has none, so nothing is read.
package com.adjust.sdk.oaid

import android.content.Context

object AdjustOaid {

    @JvmStatic
    fun readOaid(context: Context) {
    }
}
