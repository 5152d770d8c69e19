package com.dalsadex.data.domain

/**
 * How far the current order has gone, from entering the address to its completion.
 */
enum class OrderPhase {
    ADD_ADDRESS, UPLOAD, SUMMARY, COMPLETED
}
