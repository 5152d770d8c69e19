package com.dalsadex.util

/**
 * One page of an automatic book composition: how many photos it takes, and whether it is a full
 * page (one photo filling the page). Both change while the composition is balanced.
 */
class PageLayout(
    var size: Int,
    var isFullPage: Boolean
) {
    override fun toString(): String {
        return "PageLayout(size=$size, isFullPage=$isFullPage)"
    }
}
