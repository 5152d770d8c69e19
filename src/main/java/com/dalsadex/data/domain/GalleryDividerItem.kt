/*
 * A gallery section header that groups images sharing one date.
 */
package com.dalsadex.data.domain

import java.util.Date

class GalleryDividerItem(date: Date?) : GalleryItem(date) {
    val items: MutableList<GalleryImage> = mutableListOf()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // A header without a date never equals another header, not even another undated one.
        other !is GalleryDividerItem || date == null -> false
        else -> other.date == date
    }

    override fun hashCode(): Int = date?.hashCode() ?: 0
}
