package com.dalsadex.data.domain

/**
 * Which pictures the editor's gallery drawer shows: all, those used in the product, or the others.
 */
enum class GalleryDrawerPhotoFilter {
    ALL, USED, UNUSED
}
