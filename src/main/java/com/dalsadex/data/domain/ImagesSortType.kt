package com.dalsadex.data.domain

/**
 * How the pictures of a product are ordered: by the date they were taken, or as the user arranged
 * them.
 */
enum class ImagesSortType {
    CHRONOLOGY, MANUALLY
}
