// Stand-in for HiPay's Fullservice SDK (com.hipay.fullservice), whose artifact the registry here does not serve: the screen
// size, in pixels, that goes into the browser information of a card payment.
package com.hipay.fullservice.core.utils

import android.content.res.Resources

object Utils {

    @JvmStatic
    fun getScreenHeight() = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth() = Resources.getSystem().displayMetrics.widthPixels
}
