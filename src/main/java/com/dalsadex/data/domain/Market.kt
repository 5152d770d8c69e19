package com.dalsadex.data.domain

/**
 * The store the app is published in; it decides where the app is rated and updated.
 */
enum class Market {
    GOOGLE, AMAZON, SAMSUNG, HUAWEI
}
