// Stand-in for HiPay's Fullservice SDK (com.hipay.fullservice), whose artifact the registry here does not serve: card form
// helpers.
package com.hipay.fullservice.screen.helper

object FormHelper {

    /** A card's two-digit expiry year as a full year of this century (24 -> 2024); a full year stays as it is. */
    @JvmStatic
    fun normalizeYear(year: Int) = if (year in 0..99) 2000 + year else year
}
