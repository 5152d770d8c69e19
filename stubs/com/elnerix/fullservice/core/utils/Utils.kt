// Stand-in for the card-vault SDK under com.elnerix.fullservice (served by no registry): the screen size, in pixels,
// that goes into the browser information of a card payment.
package com.elnerix.fullservice.core.utils

import android.content.res.Resources

object Utils {

    @JvmStatic
    fun getScreenHeight() = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth() = Resources.getSystem().displayMetrics.widthPixels
}
