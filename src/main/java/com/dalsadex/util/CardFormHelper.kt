/*
 * Splits a card expiry string into month and year parts for the payment form.
 */
package com.dalsadex.util

import android.text.TextUtils
import com.hipay.fullservice.screen.helper.FormHelper

fun getMonthFromExpiry(expiry: String?): String? {
    // The month is the first two characters, taken without checking that they are digits.
    return expiry?.takeIf { it.length >= 2 }?.substring(0, 2)
}

fun getYearFromExpiry(expiry: String?): String? {
    if (expiry.isNullOrEmpty()) {
        return null
    }
    val yearRaw = when {
        // Accepts 'MM/YY' or four digits, so '12/34' and '1234' both give '34' before
        // FormHelper.normalizeYear converts it.
        expiry.length == 5 && expiry[2] == '/' -> expiry.substring(3, 5)
        expiry.length == 4 && TextUtils.isDigitsOnly(expiry) -> expiry.substring(2, 4)
        else -> null
    }
    return yearRaw
        ?.let { FormHelper.normalizeYear(Integer.valueOf(it).toInt()) }
        ?.toString()
}
