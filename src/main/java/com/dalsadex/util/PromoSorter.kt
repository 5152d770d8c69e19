/*
 * Orders promos by discount percent, highest first.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.Promo

class PromoSorter : Comparator<Promo> {
    override fun compare(p1: Promo, p2: Promo): Int {
        // A null discount counts as the smallest positive double, so it ranks below positive
        // discounts but above zero ones.
        return ( p2.discountPercent ?: Double.MIN_VALUE) .compareTo( p1.discountPercent ?: Double.MIN_VALUE)
    }
}
