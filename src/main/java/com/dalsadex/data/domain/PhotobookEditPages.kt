/*
 * Represents a spread of up to two page sides and answers whether a page id or side belongs to it.
 */
package com.dalsadex.data.domain

class PhotobookEditPages(
    val leftPage: CreatorPageSide?,
    val rightPage: CreatorPageSide?,
) {
    /**
     * Prefers the right side and throws if both sides are null.
     */
    val lastPage: CreatorPageSide get() = rightPage ?: leftPage!!

    /**
     * Returns only the non-null sides in left-to-right order and throws if both are null.
     */
    val pages: Array<CreatorPageSide> get() = when {
        leftPage == null -> arrayOf(rightPage!!)
        rightPage == null -> arrayOf(leftPage)
        else -> arrayOf(leftPage, rightPage)
    }

    /**
     * A null side counts as not holding the id.
     */
    operator fun contains(pageId: Long): Boolean = leftPage?.contains(pageId) == true || rightPage?.contains(pageId) == true

    operator fun contains(side: CreatorPageSide?): Boolean = side != null && (leftPage == side || rightPage == side)

    override fun toString(): String {
        return "PhotobookEditPages(left=$leftPage, right=$rightPage)"
    }
}
