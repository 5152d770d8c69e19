package com.dalsadex.api

/**
 * Where the data of a [PreloadedData] comes from.
 */
enum class PreloadedState {
    /** Read from the HTTP cache; a network fetch follows. */
    CACHED,
    /** Fetched from the network, and new or different from the cached copy. */
    FETCHED_UPDATED,
    /** Fetched from the network, and equal to the cached copy already delivered. */
    FETCHED_NOT_CHANGED
}
