/*
 * A gallery row for one image, linked to its divider if it has one.
 */
package com.dalsadex.data.domain

class GalleryImageItem(
    val divider: GalleryDividerItem?,
    val image: GalleryImage
) : GalleryItem(image.date) {

    /**
     * Two rows are equal when their images share an imageId.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is GalleryImageItem -> false
        else -> other.image == image
    }

    override fun hashCode(): Int = image.hashCode()
}
