// Stand-in for the card-vault SDK under com.elnerix.fullservice (served by no registry): card form helpers.
package com.elnerix.fullservice.screen.helper

object FormHelper {

    /** A card's two-digit expiry year as a full year of this century (24 -> 2024); a full year stays as it is. */
    @JvmStatic
    fun normalizeYear(year: Int) = if (year in 0..99) 2000 + year else year
}
